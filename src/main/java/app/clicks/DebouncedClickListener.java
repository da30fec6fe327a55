package app.clicks;

import android.os.SystemClock;
import android.view.View;

/**
 * Hands a click on to the wrapped listener unless the previous one it passed came less than
 * intervalMs before it.
 */
public final class DebouncedClickListener implements View.OnClickListener {
    public final long intervalMs;
    public final View.OnClickListener listener;
    private long lastClickAt = Long.MIN_VALUE;

    public DebouncedClickListener(long intervalMs, View.OnClickListener listener) {
        this.intervalMs = intervalMs;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickAt != Long.MIN_VALUE && now - lastClickAt < intervalMs) {
            return;
        }
        lastClickAt = now;
        listener.onClick(view);
    }
}
