package app.tasks;

import androidx.media3.common.Player;

import m1.i_2;

import media.NoticeEvent;
import media.PlayerTracks;

/** A player whose tracks the track selection dialog shows: its current tracks and its track selection parameters. */
public abstract class TrackHostBase extends i_2 {
    protected TrackHostBase(Player player) {
        super(player);
    }

    /** Player.getCurrentTracks. */
    public PlayerTracks getTracks() {
        return new PlayerTracks(getCurrentTracks());
    }

    /** Player.getTrackSelectionParameters. */
    public NoticeEvent getNoticeEvent() {
        return new NoticeEvent(getTrackSelectionParameters());
    }
}
