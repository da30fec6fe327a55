package app.tasks;

import android.os.Handler;

/** Holds the playback thread's messenger (media3 ExoPlayerImplInternal's handler). */
public final class StatusHolder {
    public final Messenger messenger;

    public StatusHolder(Handler handler) {
        this.messenger = new Messenger(handler);
    }

    /** Sends empty messages by their code (22: the playlist was updated). */
    public static final class Messenger {
        public final Handler handler;

        public Messenger(Handler handler) {
            this.handler = handler;
        }

        public void send(int what) {
            handler.sendEmptyMessage(what);
        }
    }
}
