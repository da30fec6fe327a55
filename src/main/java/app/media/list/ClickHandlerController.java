package app.media.list;

import app.util.AppUtils;
import com.velbevel.devplayer.ndplayer.models.FileModel;

/**
 * The file list's row actions that need the list itself: a confirmed delete removes the file and
 * its row.
 */
public final class ClickHandlerController {
    public final FileListAdapter adapter;

    public ClickHandlerController(FileListAdapter adapter) {
        this.adapter = adapter;
    }

    /** Asks to confirm, then deletes the file at position (FileDeleteTask). */
    public final void delete(FileModel model, int position) {
        AppUtils.showDeleteConfirmDialog(adapter.context, new FileDeleteTask(position, adapter, model.getPath()));
    }
}
