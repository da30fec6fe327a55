/*
 * Holds a settings row's text label and check mark views, looked up once by id; on SDK versions
 * below 26 the row view is explicitly made focusable.
 */
package app.ui.widgets;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velbevel.kobralive.R;

import p1.BuildVersion;

public final class TextCheckHolder extends RecyclerView.ViewHolder {
    public final TextView label;
    public final View checkmark;

    public TextCheckHolder(View root) {
        super(root);
        if(BuildVersion.sdkInt < 26) {
            root.setFocusable(true);
        }

        this.label = root.findViewById(R.id.exo_text);
        this.checkmark = root.findViewById(R.id.exo_check);
    }
}
