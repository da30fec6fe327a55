package app.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.RequiresApi;

/**
 * The recording notification's API 26+ pieces (RecordingObserver, RecordingTickTimer): its quiet
 * channel and a builder on it that stays on screen and alerts once. The recording posts it as
 * notification 12345 and rewrites it every second.
 */
@RequiresApi(Build.VERSION_CODES.O)
public final class NotificationHelper {
    /** The channel the compat builder of older devices names as well. */
    public static final String CHANNEL_ID = "ksjadf87";

    private NotificationHelper() {
    }

    /** Called before each channel is made; the channel needs no setup beyond createChannel. */
    public static void prepareChannel() {
    }

    public static NotificationChannel createChannel() {
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "Recording", NotificationManager.IMPORTANCE_LOW);
        channel.setSound(null, null);
        return channel;
    }

    public static Notification.Builder createBuilder(Context context) {
        return new Notification.Builder(context, CHANNEL_ID);
    }

    public static Notification.Builder configure(Notification.Builder builder) {
        return builder.setOngoing(true).setOnlyAlertOnce(true);
    }
}
