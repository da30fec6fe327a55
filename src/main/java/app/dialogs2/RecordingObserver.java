/*
 * Watches a recording download and drives its notification and retry flow through static state on
 * RecordingController. On subscribe it stores the recording flag, clears old notifications, posts
 * an indeterminate Recording notification with id 12345 and starts a RecordingStartTimer. Each
 * boolean item either marks the notification completed or, while isRecordingFinished is set,
 * schedules a RetryDownloadRunnable after 10 seconds until notificationId reaches 5, when the
 * notification is switched to failed. Errors are only printed and completion does nothing.
 */
package app.dialogs2;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;

import app.compat.NotificationBuilder;
import app.notification.NotificationHelper;
import app.observers.ResultObserver;
import app.privirix.AppPreferences;
import app.subscriptions.Subscription;
import app.ui.PlayerSettings;
import app.util3.CastSessionHolder;
import com.velbevel.devplayer.activities.AppActivity;
import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;
import coroutine.context.SqlFormatter;

public final class RecordingObserver implements ResultObserver {
    public final Context context;
    public final long durationMs;
    /**
     * Only whether its value is null is checked; null selects the retry path that uses mode 1 and
     * shows no failure toast.
     */
    public final CastSessionHolder primaryHolder;
    /**
     * The holder itself, not its value, is handed to RetryDownloadRunnable, which reads the value
     * only when the retry runs.
     */
    public final CastSessionHolder secondaryHolder;
    public final String fileName;

    public RecordingObserver(Context context, long durationMs, CastSessionHolder primaryHolder, CastSessionHolder secondaryHolder, String fileName) {
        this.context = context;
        this.durationMs = durationMs;
        this.primaryHolder = primaryHolder;
        this.secondaryHolder = secondaryHolder;
        this.fileName = fileName;
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        k_2.p(subscription, "d");
        // recording_status is written as true before any notification work; the step is skipped
        // when the shared editor is null.
        SharedPreferences.Editor editor = AppPreferences.prefsEditor;
        if (editor != null) {
            editor.putBoolean("recording_status", true);
            editor.apply();
        }
        // Both managers are cleared so notifications from an earlier recording or download do not
        // stay next to the new one.
        NotificationManager nm = RecordingController.notificationManager;
        if (nm != null) nm.cancelAll();
        NotificationManager nm2 = RecordingController.downloadNotificationManager;
        if (nm2 != null) nm2.cancelAll();

        // The start toast is shown only while isRecordingFinished is false; once onNext has set it
        // during retries, a new subscription shows no start toast.
        if (!RecordingController.isRecordingFinished) {
            int duration = CustomToast.defaultDuration;
            AppActivity instance = AppActivity.instance;
            SqlFormatter.showToast(3000, 1, "Recording Started");
        }

        Context ctx = context;
        // The manager is fetched again from the context and stored in the shared field, which
        // RecordingTickTimer later uses to update and cancel notifications.
        RecordingController.notificationManager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        String channelIdCompat = "ksjadf87";
        // Created on every API level because it is also handed to the timers; RecordingTickTimer
        // uses it below API 26 to change the text.
        NotificationBuilder lowNotificationBuilder = new NotificationBuilder(ctx, channelIdCompat);

        // From API 26 the notification is built first, then its channel is created on the manager,
        // then it is posted with id 12345, the same id the tick timer later updates in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationHelper.prepareChannel();
            NotificationChannel channel = NotificationHelper.createChannel();
            RecordingController.notification = NotificationHelper.configure(
                    NotificationHelper.createBuilder(ctx)
                            .setContentTitle("Recording")
                            .setContentText("Recording...")
                            .setSmallIcon(R.mipmap.ic_launcher)
            ).setProgress(100, 0, true).build();
            if (RecordingController.notificationManager != null) {
                RecordingController.notificationManager.createNotificationChannel(channel);
            }
            if (RecordingController.notificationManager != null) {
                RecordingController.notificationManager.notify(12345, RecordingController.notification);
            }
        } else {
            // Below API 26 the compat builder's fields are set directly: indeterminate progress
            // with max 100, and title and text passed through limitLength.
            lowNotificationBuilder.contentTitle = NotificationBuilder.limitLength("Recording");
            lowNotificationBuilder.progressMax = 100;
            lowNotificationBuilder.progress = 0;
            lowNotificationBuilder.progressIndeterminate = true;
            lowNotificationBuilder.contentText = NotificationBuilder.limitLength("Recording...");
            lowNotificationBuilder.notification.icon = R.drawable.ic_record;
            if (RecordingController.notificationManager != null) {
                RecordingController.notificationManager.notify(12345, lowNotificationBuilder.build());
            }
        }

        // A timer left from an earlier subscription is cancelled before the new
        // RecordingStartTimer replaces it in the shared field, so the old one stops ticking.
        CountDownTimer t = RecordingController.timer;
        if (t != null) t.cancel();
        RecordingController.timer = new RecordingStartTimer(durationMs, ctx, lowNotificationBuilder).start();
    }

    @Override
    public final void onNext(Object o) {
        // Each item is read as a Boolean, with true meaning the download has finished.
        boolean is_downloaded = (Boolean) o;
        Context ctx = context;
        try {
            // With a non-null primary value, true marks the notification completed; false leads to
            // a retry or a failure only while isRecordingFinished is set, otherwise nothing
            // happens.
            if (primaryHolder.value != null) {
                if (is_downloaded) {
                    RecordingController.updateNotification(ctx, "completed");
                } else {
                    if (RecordingController.isRecordingFinished) {
                        // notificationId counts retries, since RetryDownloadRunnable raises it
                        // before each attempt. Example: at 4 a retry is scheduled, that retry
                        // raises it to 5, and the next false item reaches this failure branch.
                        if (RecordingController.notificationId >= 5) {
                            int duration = CustomToast.defaultDuration;
                            AppActivity instance = AppActivity.instance;
                            // Only this branch shows the failed toast; the null-holder branch
                            // below fails without one.
                            PlayerSettings.makeToast(PlayerSettings.requireContext(), 3000, 3, "failed").show();
                            // Clearing isRecordingFinished stops further retries, because both
                            // retry paths require it to be set.
                            RecordingController.isRecordingFinished = false;
                            RecordingController.isRecordingActive = true;
                            RecordingController.updateNotification(ctx, "failed");
                        } else {
                            RecordingController.isRecordingFinished = true;
                            // The retry is posted to the main looper with a 10000 ms delay, using
                            // mode 0 for this branch.
                            Handler handler = new Handler(Looper.getMainLooper());
                            Context retryContext = context;
                            CastSessionHolder retryFile = secondaryHolder;
                            long retryDur = durationMs;
                            String retryName = fileName;
                            handler.postDelayed(new RetryDownloadRunnable(retryContext, retryFile, retryDur, retryName, 0), 10000L);
                        }
                    }
                }
            } else {
                // With a null primary value the same retry count rules apply, but true items are
                // ignored, failure shows no toast and the retry uses mode 1.
                if (RecordingController.isRecordingFinished) {
                    if (RecordingController.notificationId >= 5) {
                        RecordingController.isRecordingFinished = false;
                        RecordingController.isRecordingActive = true;
                        RecordingController.updateNotification(ctx, "failed");
                    } else {
                        RecordingController.isRecordingFinished = true;
                        Handler handler = new Handler(Looper.getMainLooper());
                        Context retryContext = context;
                        CastSessionHolder retryFile = secondaryHolder;
                        long retryDur = durationMs;
                        String retryName = fileName;
                        handler.postDelayed(new RetryDownloadRunnable(retryContext, retryFile, retryDur, retryName, 1), 10000L);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            RecordingController.isRecordingActive = true;
            RecordingController.updateNotification(ctx, "failed");
        }
    }

    @Override
    public final void onError(Throwable e) {
        // Errors are only printed; no flag or notification changes here.
        k_2.p(e, "e");
        e.printStackTrace();
    }

    @Override
    public final void onComplete() {
        // no-op
    }
}
