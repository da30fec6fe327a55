package d2;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.graphics.drawable.Icon;

/**
 * R8 API outlines for picture-in-picture (API 26): the players build their PiP parameters and
 * the play/pause remote action through these. {@link #o()} and {@link #z()} stand where the
 * outlined class checks ran; they have no effect of their own.
 */
public final class b_2 {
    /** Title and description of the PiP play/pause action. */
    static final String ACTION_TITLE = "Play/Pause";

    private b_2() {
    }

    /** Class check before a RemoteAction is built. */
    public static void o() {
    }

    /** Class check before PictureInPictureParams are built. */
    public static void z() {
    }

    /** A remote action that sends {@code intent}. */
    public static RemoteAction g(Icon icon, PendingIntent intent) {
        return new RemoteAction(icon, ACTION_TITLE, ACTION_TITLE, intent);
    }

    /** A new PictureInPictureParams.Builder. */
    public static PictureInPictureParams.Builder b() {
        return new PictureInPictureParams.Builder();
    }

    /** Activity.enterPictureInPictureMode(params). */
    public static boolean p(Activity activity, PictureInPictureParams params) {
        return activity.enterPictureInPictureMode(params);
    }
}
