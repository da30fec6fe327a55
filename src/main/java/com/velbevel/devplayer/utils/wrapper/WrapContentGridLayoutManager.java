/*
 * GridLayoutManager whose child layout catches exceptions, so a failed layout pass is logged and
 * dropped instead of crashing the app.
 */
package com.velbevel.devplayer.utils.wrapper;

import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.q1_2;

import com.google.android.material.internal.k_2;

import androidx.recyclerview.widget.RecyclerView;

public final class WrapContentGridLayoutManager extends GridLayoutManager {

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
     * Protected on a final class, so only code in this package can construct it.
     */
    protected WrapContentGridLayoutManager(android.content.Context context, int spanCount) {
        super(context, spanCount);
    }


}
