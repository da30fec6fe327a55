package app.callbacks;

import com.velbevel.devplayer.models.StreamDataModel;

/**
 * What the channel list (ChannelListAdapter) tells the screen holding it: a channel tapped
 * (isSelected when it is the one already playing) and a change that needs the list reloaded
 * (a favourite toggled from a row's menu).
 */
public interface ChannelCallback {
    void onChannelSelected(StreamDataModel channel, boolean isSelected);

    void onRefresh();
}
