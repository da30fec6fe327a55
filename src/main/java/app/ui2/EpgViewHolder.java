/*
 * Holds an EPG row's title, time and description TextViews, looked up once from the row view,
 * together with the ContentAdapter passed in.
 */
package app.ui2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velbevel.kobralive.R;

public final class EpgViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE = 0;

    public final TextView    description;
    public final TextView    time;
    public final TextView    title;

    public final ContentAdapter parent;

    public EpgViewHolder(ContentAdapter contentAdapterIn, View view) {
        super(view);

        this.parent = contentAdapterIn;
        // The lookups are not null-checked, so a layout without these ids leaves the fields null.
        this.title       = view.findViewById(R.id.tvTitle);
        this.time        = view.findViewById(R.id.tvTime);
        this.description = view.findViewById(R.id.tvDescription);
    }
}
