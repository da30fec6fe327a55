package app.compat;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * Builds the recording notification (AndroidX NotificationCompat.Builder under the member names
 * the recording code uses): the title, text and progress fields and the icon of the notification
 * template are applied when build() is called.
 */
public final class NotificationBuilder extends NotificationCompat.Builder {
    public CharSequence contentTitle;
    public CharSequence contentText;
    public int progressMax;
    public int progress;
    public boolean progressIndeterminate;
    /** The template of the notification; its icon is the small icon. */
    public final Notification notification = new Notification();

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    /** The text cut to the length a notification shows. */
    public static CharSequence limitLength(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    @Override
    public Notification build() {
        setContentTitle(contentTitle);
        setContentText(contentText);
        setProgress(progressMax, progress, progressIndeterminate);
        if (notification.icon != 0) {
            setSmallIcon(notification.icon);
        }
        return super.build();
    }
}
