package app.listeners;

import app.callbacks.ChannelCallback;
import com.velbevel.devplayer.models.StreamDataModel;

/**
 * The live screen's channel list (LiveCategoryDialog) as the channel list's callback: a tapped
 * channel is selected, or, when it is the one already playing, the list only closes
 * (dismissOnly); onCancelled is its answer to a closed list.
 */
public interface StreamClickListener extends ChannelCallback {
    void onStreamSelected(StreamDataModel streamDataModel, boolean dismissOnly);

    void onCancelled();

    @Override
    default void onChannelSelected(StreamDataModel channel, boolean isSelected) {
        onStreamSelected(channel, isSelected);
    }

    /** The live dialog shows one category's channels as loaded; a row's change needs no reload. */
    @Override
    default void onRefresh() {
    }
}
