/*
 * Holds the thumbnail, name, size and duration views of one file row, and FileListAdapter creates
 * it for both grid and list layouts. A view is null when the inflated layout lacks its id, which
 * is why the adapter checks each one before use.
 */
package app.media.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velbevel.kobralive.R;

public final class FileViewHolder extends RecyclerView.ViewHolder {
    public final FileListAdapter adapter;
    public final TextView durationView;
    public final TextView nameView;
    public final TextView sizeView;
    public final ImageView thumbnail;

    public FileViewHolder(FileListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.thumbnail = (ImageView) view.findViewById(R.id.iv_video_image);
        this.nameView = (TextView) view.findViewById(R.id.tv_name);
        this.sizeView = (TextView) view.findViewById(R.id.tv_size);
        this.durationView = (TextView) view.findViewById(R.id.tvDuration);
    }
}
