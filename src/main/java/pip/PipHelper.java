/*
 * Static entry points for picture-in-picture: each method hands its arguments straight to the
 * matching static method of b_2 and returns its result unchanged.
 */
package pip;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.graphics.drawable.Icon;

import d2.b_2;

/** The IJK player's picture-in-picture calls; the same outlines as {@link b_2}. */
public final class PipHelper {
    /**
     * No instances; the class only holds static forwarders.
     */
    private PipHelper() {
    }

    public static PictureInPictureParams.Builder newParamsBuilder() {
        return b_2.b();
    }

    public static RemoteAction createRemoteAction(Icon icon, PendingIntent intent) {
        return b_2.g(icon, intent);
    }

    public static boolean enterPictureInPicture(Activity activity, PictureInPictureParams params) {
        return b_2.p(activity, params);
    }
}
