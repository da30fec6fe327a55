/*
 * LinearLayoutManager whose child layout catches exceptions, so a failed layout pass is logged and
 * dropped instead of crashing the app.
 */
package com.velbevel.devplayer.utils.wrapper;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.q1_2;

import com.google.android.material.internal.k_2;

import androidx.recyclerview.widget.RecyclerView;

public final class WrapContentLinearLayoutManager extends LinearLayoutManager {


    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        k_2.p(recycler, "recycler");
        k_2.p(state, "state");
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e("Error", "IndexOutOfBoundsException in RecyclerView happens");
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Orientation 0 is LinearLayoutManager's HORIZONTAL; false keeps items in normal, non-reversed
     * order.
     */
    protected WrapContentLinearLayoutManager(android.content.Context context) {
        super(context, 0, false);
    }


}
