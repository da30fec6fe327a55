package config;

import app.executor.ThreadDefaults;

/**
 * A thread pool's policy for a throwable its task lets out (Glide's
 * GlideExecutor.UncaughtThrowableStrategy, R8-merged, picked by mode): mode 28 is the default, log
 * it (applied by the thread wrapper, androidx.appcompat.widget.j_2 mode 13).
 */
public final class Settings implements ThreadDefaults {
    public final int mode;

    public Settings(int mode) {
        this.mode = mode;
    }
}
