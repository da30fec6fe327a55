/*
 * Counts down the recording length in one-second ticks, redrawing notification 12345 on each tick
 * with elapsed and total time. Elapsed seconds come from RecordingController.pattern[0], which
 * each tick advances, so the count is shared state and not reset by this class. When the download
 * completes or the countdown ends, it clears all notifications and cancels the timer stored in
 * RecordingController.countDownTimer.
 */
package app.dialogs2;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.CountDownTimer;

import app.compat.NotificationBuilder;
import app.notification.NotificationHelper;
import com.velbevel.kobralive.R;

public final class RecordingTickTimer extends CountDownTimer {
    public final long totalMs;
    public final Context context;
    public final NotificationBuilder builder;

    public RecordingTickTimer(long totalMs, Context context, NotificationBuilder builder) {
        super(totalMs, 1000);
        this.totalMs = totalMs;
        this.context = context;
        this.builder = builder;
    }

    @Override
    public final void onFinish() {
        NotificationManager nm = RecordingController.notificationManager;
        if (nm != null) nm.cancelAll();
        CountDownTimer t = RecordingController.countDownTimer;
        if (t != null) t.cancel();
        // The shared stop flag is set only when the full duration has elapsed, not when the
        // download completes early.
        RecordingController.isStopRequested = true;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Post-increment, so the shown value is the one before the step: if the counter starts at
        // 0 the ticks show 0, 1, 2. The total is totalMs / 1000 in whole seconds, so 90500 ms
        // passes 90 to formatDuration.
        long elapsedSeconds = RecordingController.pattern[0]++;
        int sdkInt = Build.VERSION.SDK_INT;
        // From API 26 a fresh notification is built each tick with setSound(null, null), and the
        // channel is created again before each notify.
        if (sdkInt >= 26) {
            RecordingController.notification = NotificationHelper.configure(
                    NotificationHelper.createBuilder(this.context)
                            .setContentTitle("Recording.. " + RecordingController.formatDuration(elapsedSeconds) + " - " + RecordingController.formatDuration(this.totalMs / 1000))
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setProgress(100, 0, true)
            ).setSound(null, null).build();
            NotificationHelper.prepareChannel();
            NotificationChannel channel = NotificationHelper.createChannel();
            NotificationManager nmLocal = RecordingController.notificationManager;
            if (nmLocal != null) nmLocal.createNotificationChannel(channel);
            NotificationManager nmLocal2 = RecordingController.notificationManager;
            if (nmLocal2 != null) nmLocal2.notify(12345, RecordingController.notification);
        } else {
            // Below API 26 only the text of the builder handed over by RecordingObserver is
            // changed, and that same builder is built again.
            String text = "Recording..." + RecordingController.formatDuration(elapsedSeconds) + " - " + RecordingController.formatDuration(this.totalMs / 1000);
            builder.contentText = NotificationBuilder.limitLength(text);
            NotificationManager nm3 = RecordingController.notificationManager;
            if (nm3 != null) nm3.notify(12345, builder.build());
        }
        // The check runs after the update, so on the tick where the download is found completed
        // the new notification is posted and then removed at once.
        if (RecordingController.isDownloadCompleted) {
            NotificationManager nmCancel = RecordingController.notificationManager;
            if (nmCancel != null) nmCancel.cancelAll();
            CountDownTimer t = RecordingController.countDownTimer;
            if (t != null) t.cancel();
        }
    }
}
