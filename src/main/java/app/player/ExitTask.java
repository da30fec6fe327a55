/*
 * TimerTask that, when it fires, sends the activity's task to the background and then ends the
 * process with System.exit(1). kind 0 reads the Activity from a PlayerControlsManager's activity
 * field. Any other kind treats target itself as an ExoPlayerActivity. The task is moved back
 * before exit so that it is hidden first.
 */
package app.player;

import android.app.Activity;

import com.velbevel.devplayer.players.exo.ExoPlayerActivity;
import com.google.android.material.internal.k_2;

import java.util.TimerTask;

public final class ExitTask extends TimerTask {

    public final Object target;
    public final int kind;

    public ExitTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            default: {
                ((ExoPlayerActivity) target).moveTaskToBack(true);
                System.exit(1);
                // Reached only if System.exit returns, which it does not in normal operation. The
                // throw also ends the branch.
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            }
            case 0: {
                Activity activity = ((PlayerControlsManager) target).activity;
                // A null activity leads to k_2.e0("activity") followed by throw null, so the task
                // fails instead of exiting.
                if (activity != null) {
                    activity.moveTaskToBack(true);
                    System.exit(1);
                    throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
                } else {
                    k_2.e0("activity");
                    throw null;
                }
            }
        }
    }
}
