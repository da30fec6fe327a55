package app.pool;

import android.graphics.Rect;

import androidx.core.util.Pools;

/**
 * A small pool of scratch rectangles (the one CoordinatorLayout keeps for itself, which is not
 * reachable from outside it).
 */
public final class ObjectPool {
    public static final ObjectPool RECTS = new ObjectPool(12);

    private final Pools.SynchronizedPool<Rect> pool;

    public ObjectPool(int size) {
        this.pool = new Pools.SynchronizedPool<>(size);
    }

    public static Rect acquireTempRect() {
        Rect rect = RECTS.pool.acquire();
        return rect != null ? rect : new Rect();
    }

    public final boolean release(Rect rect) {
        return pool.release(rect);
    }
}
