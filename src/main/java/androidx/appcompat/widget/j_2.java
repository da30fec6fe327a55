package androidx.appcompat.widget;

import android.os.StrictMode;
import android.util.Log;

import app.executor.NamedThreadFactory;

/**
 * A Runnable wrapper built as (owner, runnable, mode). Mode 13 is the body NamedThreadFactory (an
 * image-loading pool's thread factory: threads named "glide-{pool}-thread-{n}") gives each thread
 * it makes: with the factory's flag set, network use on the thread is fatal (StrictMode); the task
 * runs, and a throwable it lets out is logged instead of killing the thread.
 */
public final class j_2 implements Runnable {
    public final Object owner;
    public final Runnable runnable;
    public final int mode;

    public j_2(Object owner, Runnable runnable, int mode) {
        this.owner = owner;
        this.runnable = runnable;
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 13: {
                NamedThreadFactory factory = (NamedThreadFactory) this.owner;
                // The factory's boolean (stored as "daemon") is the pool's no-network flag.
                if (factory.daemon) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    this.runnable.run();
                } catch (Throwable t) {
                    // factory.defaults is the pool's uncaught-throwable policy; its type exposes no
                    // member here, so the default policy (log it) is applied directly.
                    if (Log.isLoggable("GlideExecutor", Log.ERROR)) {
                        Log.e("GlideExecutor", "Request threw uncaught throwable", t);
                    }
                }
                return;
            }
            default:
                // No caller builds another mode.
                this.runnable.run();
        }
    }
}
