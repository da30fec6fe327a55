/*
 * Keeps the delete label and delete button of a row, each looked up by ID once at construction,
 * plus the MultiTypeAdapter passed in, so binding code can reach them without searching the view
 * again.
 */
package app.ui2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velbevel.kobralive.R;

public final class DeleteViewHolder extends RecyclerView.ViewHolder {
    public final MultiTypeAdapter listener;

    public static final int initialDeleteState = 0;
    public final Button deleteButton;
    public final TextView deleteLabel;

    public DeleteViewHolder(MultiTypeAdapter listener, View view) {
        super(view);
        this.listener = listener;

        View labelView = view.findViewById(R.id.textDelete);
        this.deleteLabel = (TextView) labelView;

        this.deleteButton = (Button) view.findViewById(R.id.buttonDelete);
    }
}
