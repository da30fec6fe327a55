package com.velbevel.devplayer.players.viewmodels;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.player.tasks.ScheduledTask;

/**
 * The autoplay dialog's countdown: {@code progressTask} ticks every 70 ms on the main thread,
 * counting {@code progress} up and publishing it; at the 120th tick {@code autoPlayNext} says to
 * play the next item.
 */
public final class AutoPlayViewModel extends ViewModel {
    public int progress;
    public final MutableLiveData<Float> progressLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> autoPlayNext = new MutableLiveData<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public ScheduledTask progressTask;

    /** Stops the countdown: the next tick is not run. */
    public final void stopCountdown() {
        ScheduledTask task = progressTask;
        if (task != null) {
            handler.removeCallbacks(task);
        }
    }

    @Override
    protected void onCleared() {
        stopCountdown();
    }
}
