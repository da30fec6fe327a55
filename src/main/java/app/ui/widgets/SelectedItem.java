/*
 * Holds one chosen track: the group looked up by index in the player's track groups, a position
 * within that group and a tag.
 */
package app.ui.widgets;

import m1.PlayerTracks;
import m1.TrackGroupInfo;

public final class SelectedItem {
    public final TrackGroupInfo item;
    public final int position;
    public final String tag;

    public SelectedItem(PlayerTracks mappedTrackInfo, int index, int position, String tag) {
        super();
        this.tag = tag;
        item = mappedTrackInfo.getGroups().get(index);
        this.position = position;
    }
}
