package app.sheet;

import android.view.View;

import androidx.core.view.ViewCompat;

import app.player.tasks.ScheduledTask;

/**
 * The Material side sheet's settle tracker (its StateSettlingTracker): posts ScheduledTask kind 4
 * on the sheet's view each animation frame until the sheet has settled at targetState.
 */
public final class SheetSettleTracker {
    public final Object behavior;
    public final View view;
    public int targetState;
    public boolean pending;
    private final ScheduledTask settleTask = new ScheduledTask(this, 4);

    public SheetSettleTracker(Object behavior, View view) {
        this.behavior = behavior;
        this.view = view;
    }

    public void settleTo(int targetState) {
        this.targetState = targetState;
        if (!pending) {
            ViewCompat.postOnAnimation(view, settleTask);
            pending = true;
        }
    }
}
