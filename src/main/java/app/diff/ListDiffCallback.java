package app.diff;

import androidx.recyclerview.widget.DiffUtil;

import com.velbevel.devplayer.models.ExternalPlayerModelClass;
import com.velbevel.devplayer.ndplayer.models.FileModel;
import com.velbevel.devplayer.ndplayer.models.FolderModel;

import java.util.List;
import java.util.Objects;

/**
 * Diffs a list an adapter shows (oldList) against the list it gets (newList). A row is the same
 * when its key matches: mode 0 a media file (by path), mode 1 a folder (by path), mode 2 an
 * external player (by package); its contents are the same when the two objects are equal.
 */
public final class ListDiffCallback extends DiffUtil.Callback {
    public final List newList;
    public final List oldList;
    public final int mode;

    public ListDiffCallback(List newList, List oldList, int mode) {
        this.newList = newList;
        this.oldList = oldList;
        this.mode = mode;
    }

    @Override
    public int getOldListSize() {
        return oldList == null ? 0 : oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList == null ? 0 : newList.size();
    }

    private Object key(Object item) {
        switch (mode) {
            case 0:
                return ((FileModel) item).getPath();
            case 1:
                return ((FolderModel) item).getFolderPath();
            default:
                return ((ExternalPlayerModelClass) item).getPackageName();
        }
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return Objects.equals(key(oldList.get(oldItemPosition)), key(newList.get(newItemPosition)));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return Objects.equals(oldList.get(oldItemPosition), newList.get(newItemPosition));
    }
}
