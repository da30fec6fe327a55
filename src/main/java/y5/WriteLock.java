package y5;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The lock of one disk-cache key and how many threads want it (Glide's
 * DiskCacheWriteLocker.WriteLock, package-private there).
 */
public final class WriteLock {
    public final Lock lock = new ReentrantLock();
    public int interestedThreads;
}
