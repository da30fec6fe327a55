/*
 * Caches the title, time and description views of a guide row, found by ID once at construction,
 * and keeps the EpgAdapter whose compact flag and context binding reads through this holder.
 */
package app.ui2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velbevel.kobralive.R;

public final class EpgViewHolder2 extends RecyclerView.ViewHolder {
    public final EpgAdapter adapter;

    public final TextView titleView;
    public final TextView timeView;
    public final TextView descriptionView;

    public EpgViewHolder2(EpgAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;

        this.titleView = (TextView) view.findViewById(R.id.tvTitle);
        this.timeView = (TextView) view.findViewById(R.id.tvTime);
        this.descriptionView = (TextView) view.findViewById(R.id.tvDescription);
    }
}
