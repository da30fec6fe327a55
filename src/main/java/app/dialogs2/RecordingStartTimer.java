/*
 * Waits up to 20 seconds, ticking each second, for RecordingController.isRecordingRunning to
 * become true. When it does, the timer cancels itself and starts a RecordingTickTimer for the full
 * recording length. If the wait runs out while a recording is active and not finished, the
 * notification is marked failed.
 */
package app.dialogs2;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.Log;

import app.compat.NotificationBuilder;

public final class RecordingStartTimer extends CountDownTimer {
    /**
     * Not this timer's own length, which is fixed at 20000 ms; it is passed on as the
     * RecordingTickTimer duration.
     */
    public final long totalMs;
    public final Context context;
    public final NotificationBuilder builder;

    public RecordingStartTimer(long totalMs, Context context, NotificationBuilder builder) {
        super(20000L, 1000L);
        this.totalMs = totalMs;
        this.context = context;
        this.builder = builder;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        Log.e("onTick", "Testing:" + millisUntilFinished);
        // The flag is checked on every tick, so the tick timer starts within about one second of
        // the recording running.
        if (RecordingController.isRecordingRunning) {
            Log.e("download started", "Testing:" + millisUntilFinished);
            this.cancel();
            Context ctx = context;
            NotificationBuilder b = builder;
            long tms = totalMs;
            RecordingController.countDownTimer = new RecordingTickTimer(tms, ctx, b).start();
        }
    }

    @Override
    public final void onFinish() {
        this.cancel();
        if (!RecordingController.isRecordingFinished && RecordingController.isRecordingActive) {
            RecordingController.updateNotification(context, "failed");
        }
    }
}
