package app.diff;

import androidx.recyclerview.widget.DiffUtil;

import com.velbevel.devplayer.models.CategoryModel;
import com.velbevel.devplayer.models.StreamDataModel;

import java.util.Objects;

/**
 * How the list adapters tell rows apart: mode 0 compares categories (by category id; the same
 * object is the same content), mode 1 streams (by stream id and category, then also name, icon
 * and address).
 */
public final class DiffCallback extends DiffUtil.ItemCallback<Object> {
    public final int mode;

    public DiffCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        if (mode == 0) {
            return Objects.equals(((CategoryModel) oldItem).getCategoryId(), ((CategoryModel) newItem).getCategoryId());
        }
        StreamDataModel a = (StreamDataModel) oldItem;
        StreamDataModel b = (StreamDataModel) newItem;
        return Objects.equals(a.getStreamId(), b.getStreamId()) && Objects.equals(a.getCategoryId(), b.getCategoryId());
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        if (mode == 0) {
            // The rename dialog sets the new name on the shown row's own category before the
            // reload, and the row's bind caches its count there, so the shown item's fields already
            // match the reloaded one: a category row is unchanged only when it is the same object.
            return oldItem == newItem;
        }
        StreamDataModel a = (StreamDataModel) oldItem;
        StreamDataModel b = (StreamDataModel) newItem;
        return areItemsTheSame(oldItem, newItem)
                && Objects.equals(a.getName(), b.getName())
                && Objects.equals(a.getStreamIcon(), b.getStreamIcon())
                && Objects.equals(a.getUrl(), b.getUrl());
    }
}
