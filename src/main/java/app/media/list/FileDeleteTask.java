package app.media.list;

import java.io.File;
import java.util.ArrayList;

import app.tasks.Task;

public final class FileDeleteTask implements Task {
    public final FileListAdapter adapter;
    public final int position;
    public final String path;

    public FileDeleteTask(int position, FileListAdapter adapter, String path) {
        this.path = path;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void run() {
        File file = new File(this.path);
        if (file.exists()) {
            // The result of delete() is checked. The row below is removed only when the file
            // went away.
            if (!file.delete()) {
                return;
            }
        }
        FileListAdapter adapter = this.adapter;
        ArrayList items = adapter.items;
        if (!items.isEmpty()) {
            // An int argument selects ArrayList.remove(int), which removes by index. The captured
            // position must still match the list. The row also leaves the search's full list.
            adapter.filteredItems.remove(items.remove(this.position));
            adapter.notifyDataSetChanged();
        }
    }
}
