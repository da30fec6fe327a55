/*
 * Caches the title and icon views of a menu row, looked up by id once at creation, together with
 * the MultiTypeAdapter that created the row.
 */
package app.channels;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velbevel.kobralive.R;

import app.ui2.MultiTypeAdapter;

public final class MenuViewHolder extends RecyclerView.ViewHolder {
    public final MultiTypeAdapter adapter;
    public final TextView titleView;
    public final ImageView iconView;

    public MenuViewHolder(MultiTypeAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // Either view is null if the inflated layout lacks that id.
        this.titleView = (TextView) itemView.findViewById(R.id.tvTitle);
        this.iconView = (ImageView) itemView.findViewById(R.id.ivIcon);
    }
}
