/*
 * Keeps a row's tvTitle text view, looked up once at construction, and the MultiTypeAdapter passed
 * in; the field is null if the layout lacks that ID.
 */
package app.ui2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velbevel.kobralive.R;

public final class TitleViewHolder3 extends RecyclerView.ViewHolder {
    public static final int initialState = 0;
    public final MultiTypeAdapter listener;

    public final TextView titleView;

    public TitleViewHolder3(MultiTypeAdapter listener, View view) {
        super(view);
        this.listener = listener;

        View titleView = view.findViewById(R.id.tvTitle);
        this.titleView = (TextView) titleView;
    }
}
