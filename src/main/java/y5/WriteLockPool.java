package y5;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Keeps released disk-cache write locks for reuse, ten at most (Glide's
 * DiskCacheWriteLocker.WriteLockPool, package-private there).
 */
public final class WriteLockPool {
    private static final int MAX_POOL_SIZE = 10;
    private final Queue<WriteLock> pool = new ArrayDeque<>();

    /** The argument is the shrunk class's variant number; this pool has only the one. */
    public WriteLockPool(int variant) {
    }

    public void offer(WriteLock writeLock) {
        synchronized (pool) {
            if (pool.size() < MAX_POOL_SIZE) {
                pool.offer(writeLock);
            }
        }
    }
}
