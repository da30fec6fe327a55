package com.velbevel.devplayer.utils.wrapper;

import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.q1_2;

import com.google.android.material.internal.k_2;

import recycling.ViewRecycler;

/**
 * Grid manager whose inherited o0 pass is wrapped so any exception is logged instead of thrown. A
 * failed pass simply stops partway.
 */
public final class WrapContentGridLayoutManager extends GridLayoutManager {

    @Override
    public final void o0(ViewRecycler recycler, q1_2 state) {
        k_2.p(recycler, "recycler");
        k_2.p(state, "state");
        try {
            super.o0(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e("Error", "IndexOutOfBoundsException in RecyclerView happens");
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected WrapContentGridLayoutManager() {
        super(0);
    }


}
