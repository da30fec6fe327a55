/*
 * Holds a section header's title TextView and outer LinearLayout, looked up once from the item
 * view so that binding needs no further searches.
 */
package app.ui2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velbevel.kobralive.R;

public final class TitleViewHolder extends RecyclerView.ViewHolder {

    public final TextView title;
    public final LinearLayout outerLayout;

    public TitleViewHolder(View view) {
        super(view);

        // Both lookups go through k_2.n with a label naming the lookup, before the result is cast
        // and stored.
        View findViewById = view.findViewById(R.id.tvTitle);
        com.google.android.material.internal.k_2.n(findViewById, "itemView.findViewById(R.id.tvTitle)");
        this.title = (TextView)findViewById;

        View findViewById2 = view.findViewById(R.id.ll_outer);
        com.google.android.material.internal.k_2.n(findViewById2, "itemView.findViewById(R.id.ll_outer)");
        this.outerLayout = (LinearLayout)findViewById2;
    }
}
