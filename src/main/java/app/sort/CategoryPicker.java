package app.sort;

import java.util.Comparator;

import com.velbevel.devplayer.models.StreamDataModel;

/**
 * The channel list's order for its sort setting (ChannelListAdapter.submitChannels): mode 4 by
 * channel number rising, 5 falling, as the database sorts those settings.
 */
public final class CategoryPicker implements Comparator<StreamDataModel> {
    public final int mode;

    public CategoryPicker(int mode) {
        this.mode = mode;
    }

    @Override
    public int compare(StreamDataModel first, StreamDataModel second) {
        int byNumber = Integer.compare(first.getNum(), second.getNum());
        return mode == 5 ? -byNumber : byNumber;
    }
}
