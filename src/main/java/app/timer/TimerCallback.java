package app.timer;

import java.util.Timer;
import java.util.TimerTask;

import app.callbacks.ActionCallback;
import app.callbacks.ResultListener;
import app.player.PlayerControlsManager;

/**
 * The exo controls' sleep-timer dialogs' answers, built as (controls, mode) in
 * PlayerControlsManager.showSleepTimer: mode 0 (the timer choice) starts the controls' sleep
 * timer, which closes the player screen when it runs out; mode 2 (the "timer already set"
 * message) cancels the running timer on yes.
 */
public final class TimerCallback implements ResultListener, ActionCallback {
    public final PlayerControlsManager controls;
    public final int mode;

    public TimerCallback(PlayerControlsManager controls, int mode) {
        this.controls = controls;
        this.mode = mode;
    }

    @Override
    public void onTimerSelected(int minutes) {
        if (mode != 0) {
            return;
        }
        Timer timer = new Timer();
        controls.sleepTimer = timer;
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                controls.getActivity().runOnUiThread(controls.getActivity()::finish);
            }
        }, minutes * 60_000L);
    }

    @Override
    public void onConfirm() {
        if (mode != 2) {
            return;
        }
        if (controls.sleepTimer != null) {
            controls.sleepTimer.cancel();
        }
        controls.sleepTimer = null;
    }
}
