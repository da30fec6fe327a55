/*
 * Hands the androidx Configuration held in the app's WorkConfiguration to WorkManager's manual
 * initialization.
 */
package app.state;

import android.content.Context;

import androidx.work.WorkManager;

import app.work.WorkConfiguration;

/** Starts WorkManager with the app's configuration (androidx.work.WorkManager.initialize). */
public final class ThreadState {
    private ThreadState() {
    }

    /**
     * WorkManager throws if it is initialized a second time in the same process.
     */
    public static void initialize(Context context, WorkConfiguration configuration) {
        WorkManager.initialize(context, configuration.configuration);
    }
}
