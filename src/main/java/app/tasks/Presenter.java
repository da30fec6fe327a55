package app.tasks;

import player.NoticeEvent;

/**
 * The player whose listeners CallbackBridge notifies: notice is its current playback-parameters
 * notice, read when an event is delivered.
 */
public class Presenter {
    public NoticeEvent notice;
}
