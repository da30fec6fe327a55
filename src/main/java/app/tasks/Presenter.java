package app.tasks;

import player.NoticeEvent;

/**
 * The player whose listeners CallbackBridge notifies: notice is its current playback-parameters
 * notice, read when an event is delivered.
 */
public class Presenter {
    public NoticeEvent notice;

    /** Takes a new playback-parameters notice; listeners read it when their event is delivered. */
    public void onNotice(NoticeEvent event) {
        this.notice = event;
    }
}
