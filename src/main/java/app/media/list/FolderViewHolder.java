/*
 * Holds the folder-name and item-count views of one folder row, and FolderListAdapter builds it
 * for grid and list layouts alike. Either view is null when the layout lacks its id, so the
 * adapter checks before use.
 */
package app.media.list;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velbevel.kobralive.R;

public final class FolderViewHolder extends RecyclerView.ViewHolder {
    public static final int ZERO = 0;
    public final FolderListAdapter adapter;
    public final TextView folderNameView;
    public final TextView totalItemView;

    public FolderViewHolder(FolderListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.folderNameView = (TextView) view.findViewById(R.id.tv_folder_name);
        this.totalItemView = (TextView) view.findViewById(R.id.tv_total_item);
    }
}
