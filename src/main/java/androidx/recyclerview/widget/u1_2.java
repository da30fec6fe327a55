package androidx.recyclerview.widget;

import android.view.View;

/**
 * A list row's view holder (RecyclerView.ViewHolder under its shrunk name): a is its itemView, c and d
 * its shrunk position getters.
 */
public abstract class u1_2 extends RecyclerView.ViewHolder {
    public final View a;

    public u1_2(View itemView) {
        super(itemView);
        this.a = itemView;
    }

    /** getBindingAdapterPosition: the row's position in its adapter, or -1 (NO_POSITION). */
    public final int c() {
        return getBindingAdapterPosition();
    }

    /** getAbsoluteAdapterPosition: the row's position as the RecyclerView sees it, or -1. */
    public final int d() {
        return getAbsoluteAdapterPosition();
    }
}
