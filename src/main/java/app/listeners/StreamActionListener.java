package app.listeners;

import com.velbevel.devplayer.models.StreamDataModel;

/**
 * StreamCategoryFragment as the callback of its stream lists: a tapped stream opens (isLive for
 * the channel list), and onRefresh reloads after a row's change.
 */
public interface StreamActionListener {
    void onStreamClick(StreamDataModel stream, boolean isLive);

    void onRefresh();
}
