package app.util2;

import android.os.SystemClock;

/**
 * Guards a save button against double taps: a click is allowed when the last allowed one is at
 * least 500 ms old (the interval the debounced click listeners use).
 */
public final class ClickHelper {
    public static final long INTERVAL_MS = 500L;

    private static long lastAllowedAt = Long.MIN_VALUE;

    private ClickHelper() {
    }

    public static synchronized boolean isClickAllowed() {
        long now = SystemClock.elapsedRealtime();
        if (lastAllowedAt != Long.MIN_VALUE && now - lastAllowedAt < INTERVAL_MS) {
            return false;
        }
        lastAllowedAt = now;
        return true;
    }
}
