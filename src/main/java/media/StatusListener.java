package media;

import player.StatusEvent;

/** Told when a media source has a new timeline (media3 MediaSource.MediaSourceCaller). */
public interface StatusListener {
    void onStatus(StatusSource source, StatusEvent event);
}
