package androidx.recyclerview.widget;

import android.view.View;

/**
 * A list's layout manager (RecyclerView.LayoutManager under its shrunk name): x() is its child
 * count, N(child) the adapter position a child was laid out for.
 */
public final class e1_2 {
    public final RecyclerView.LayoutManager layoutManager;

    public e1_2(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public final int x() {
        return layoutManager.getChildCount();
    }

    public static int N(View child) {
        return ((RecyclerView.LayoutParams) child.getLayoutParams()).getViewLayoutPosition();
    }
}
