package app.ui.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velbevel.kobralive.R;

/**
 * A row of the settings popup: title, current value and icon; a tap opens that setting's list
 * (OnClickDispatcher kind 1 with the row's position).
 */
public final class SettingsItemHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final TextView subtitle;
    public final ImageView icon;

    public SettingsItemHolder(SettingsDialog dialog, View itemView) {
        super(itemView);
        this.title = itemView.findViewById(R.id.exo_main_text);
        this.subtitle = itemView.findViewById(R.id.exo_sub_text);
        this.icon = itemView.findViewById(R.id.exo_icon);
        itemView.setOnClickListener(view -> new OnClickDispatcher(new PopupHolder(dialog, getBindingAdapterPosition()), 1).onClick(view));
    }
}
