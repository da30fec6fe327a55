package sleeptimer;

import java.util.Timer;
import java.util.TimerTask;

import app.callbacks.ActionCallback;
import app.callbacks.ResultListener;
import com.velbevel.devplayer.players.exo.ExoPlayerActivity;

/**
 * The exo screen's sleep-timer dialogs' answers, built as (activity, mode) in
 * ExoPlayerActivity.onSleepTimerClick: mode 1 (the timer choice) starts the screen's sleep timer,
 * which closes the screen when it runs out; mode 3 (the "timer already set" message) cancels the
 * running timer on yes.
 */
public final class SleepTimerCallback implements ResultListener, ActionCallback {
    public final ExoPlayerActivity activity;
    public final int mode;

    public SleepTimerCallback(ExoPlayerActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onTimerSelected(int minutes) {
        if (mode != 1) {
            return;
        }
        Timer timer = new Timer();
        activity.sleepTimer = timer;
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                activity.runOnUiThread(activity::finish);
            }
        }, minutes * 60_000L);
    }

    @Override
    public void onConfirm() {
        if (mode != 3) {
            return;
        }
        Timer timer = activity.sleepTimer;
        if (timer != null) {
            timer.cancel();
        }
        activity.sleepTimer = null;
    }
}
