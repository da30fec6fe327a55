/*
 * Creates pool threads. Each task is wrapped in a j_2 built with this factory and 13, the delegate
 * creates the thread, and the thread is renamed glide-<poolName>-thread-<n>. The atomic counter
 * starts at 0 and gives each call its own number, so pool "disk" yields glide-disk-thread-0 and
 * then glide-disk-thread-1.
 */
package app.executor;

import androidx.appcompat.widget.j_2;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import threadpool.BaseThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String poolName;
    public final boolean daemon;
    public final ThreadDefaults defaults;
    public final ThreadFactory delegate;
    public final AtomicInteger threadCount = new AtomicInteger();

    public NamedThreadFactory(BaseThreadFactory baseThreadFactory, String poolName, boolean daemon) {
        this.delegate = baseThreadFactory;
        this.poolName = poolName;
        this.defaults = ThreadDefaults.DEFAULTS;
        this.daemon = daemon;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable r) {
        j_2 wrapper = new j_2(this, r, 13);
        Thread newThread = delegate.newThread(wrapper);
        newThread.setName("glide-" + poolName + "-thread-" + threadCount.getAndIncrement());
        return newThread;
    }
}
