package app.diff;

import androidx.recyclerview.widget.DiffUtil;

import com.velbevel.devplayer.models.CategoryModel;
import com.velbevel.devplayer.models.StreamDataModel;

import java.util.Objects;

/**
 * How the list adapters tell rows apart: mode 0 compares categories (by category id, then id and
 * name), mode 1 streams (by stream id and category, then also name, icon and address).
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
            CategoryModel a = (CategoryModel) oldItem;
            CategoryModel b = (CategoryModel) newItem;
            return Objects.equals(a.getCategoryId(), b.getCategoryId())
                    && Objects.equals(a.getCategoryName(), b.getCategoryName());
        }
        StreamDataModel a = (StreamDataModel) oldItem;
        StreamDataModel b = (StreamDataModel) newItem;
        return areItemsTheSame(oldItem, newItem)
                && Objects.equals(a.getName(), b.getName())
                && Objects.equals(a.getStreamIcon(), b.getStreamIcon())
                && Objects.equals(a.getUrl(), b.getUrl());
    }
}
