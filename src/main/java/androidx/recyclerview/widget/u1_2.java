package androidx.recyclerview.widget;

import android.view.View;

/**
 * A list row's view holder (RecyclerView.ViewHolder under its shrunk name); a is its itemView.
 */
public abstract class u1_2 extends RecyclerView.ViewHolder {
    public final View a;

    public u1_2(View itemView) {
        super(itemView);
        this.a = itemView;
    }
}
