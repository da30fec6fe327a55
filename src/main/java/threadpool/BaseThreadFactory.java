package threadpool;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

/**
 * Makes the image-loading pools' threads (Glide's DefaultPriorityThreadFactory): each sets itself to
 * a background priority, one step more favourable, before it runs its task.
 */
public final class BaseThreadFactory implements ThreadFactory {
    private static final int DEFAULT_PRIORITY = Process.THREAD_PRIORITY_BACKGROUND + Process.THREAD_PRIORITY_MORE_FAVORABLE;

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable) {
            @Override
            public void run() {
                Process.setThreadPriority(DEFAULT_PRIORITY);
                super.run();
            }
        };
    }
}
