/*
 * Row holder that finds its title TextView and outer LinearLayout once, at construction, and keeps
 * them in final fields.
 */
package app.ui2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;

public final class TitleViewHolder2 extends RecyclerView.ViewHolder {
    public final TextView title;
    public final LinearLayout layout;

    public TitleViewHolder2(View view) {
        super(view);
        // Each lookup result goes through k_2.n, with a message naming the expected view, before
        // the cast; the layout must contain both tvTitle and ll_outer.
        View findViewById = view.findViewById(R.id.tvTitle);
        k_2.n(findViewById, "itemView.findViewById<TextView>(R.id.tvTitle)");
        this.title = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.ll_outer);
        k_2.n(findViewById2, "itemView.findViewById<LinearLayout>(R.id.ll_outer)");
        this.layout = (LinearLayout) findViewById2;
    }

}
