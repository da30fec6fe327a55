package d2;

import androidx.media3.common.PlaybackException;

/**
 * A player error (media3 PlaybackException): {@code a} is the error code, {@link #a()} its name;
 * message and text are the player's own.
 */
public final class n_2 extends Exception {
    public final PlaybackException error;
    public final int a;

    public n_2(PlaybackException error) {
        super(error.getMessage(), error);
        this.error = error;
        this.a = error.errorCode;
    }

    public String a() {
        return error.getErrorCodeName();
    }

    @Override
    public String toString() {
        return error.toString();
    }
}
