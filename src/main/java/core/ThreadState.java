/*
 * Hands the Configuration held in a WorkManagerConfig to WorkManager.initialize. That call may
 * succeed only once per process, before WorkManager is first used, and throws
 * IllegalStateException if WorkManager is already initialized.
 */
package core;

import android.content.Context;

import androidx.work.WorkManager;

import work.WorkManagerConfig;

/** Starts WorkManager with the app's configuration (androidx.work.WorkManager.initialize). */
public final class ThreadState {
    private ThreadState() {
    }

    public static void initialize(Context context, WorkManagerConfig configuration) {
        WorkManager.initialize(context, configuration.configuration);
    }
}
