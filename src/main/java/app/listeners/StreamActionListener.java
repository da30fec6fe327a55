package app.listeners;

import app.callbacks.ChannelCallback;

import com.velbevel.devplayer.models.StreamDataModel;

/**
 * StreamCategoryFragment as the callback of its stream lists: a tapped stream opens (isLive for
 * the channel list), and onRefresh (ChannelCallback's) reloads after a row's change. The channel
 * list talks to it as its ChannelCallback.
 */
public interface StreamActionListener extends ChannelCallback {
    void onStreamClick(StreamDataModel stream, boolean isLive);

    @Override
    default void onChannelSelected(StreamDataModel channel, boolean isSelected) {
        onStreamClick(channel, isSelected);
    }
}
