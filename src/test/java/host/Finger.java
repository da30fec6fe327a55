package host;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.robolectric.shadows.ShadowLooper;

/**
 * Taps a view as a finger does: the view is brought into its window as the window is laid out (its scrolling parents
 * scroll to it), it must be shown and take room there, and the window gets a down and an up touch at the view's
 * middle, so the tap reaches whatever a user's finger would reach at that spot.
 */
public final class Finger {

    private Finger() {
    }

    /** Touches the view's middle and lifts the finger at once. */
    public static void tap(View view) {
        touch(view, 0);
    }

    /** Touches the view's middle and holds the finger past the long-press time. */
    public static void longPress(View view) {
        touch(view, ViewConfiguration.getLongPressTimeout() + 100);
    }

    private static void touch(View view, long holdMillis) {
        ShadowLooper.idleMainLooper();
        if (!view.isShown()) {
            throw new AssertionError(name(view) + " is not shown");
        }
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        ShadowLooper.idleMainLooper();
        View window = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        Rect shown = new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
        if (shown.isEmpty()) {
            throw new AssertionError(name(view) + " takes no room");
        }
        if (!shown.intersect(0, 0, window.getWidth(), window.getHeight())) {
            throw new AssertionError(name(view) + " lies outside its window at " + shown.toShortString());
        }
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        if (!shown.contains((int) x, (int) y)) {
            throw new AssertionError(name(view) + "'s middle lies outside its window");
        }
        long down = SystemClock.uptimeMillis();
        send(window, MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        ShadowLooper.idleMainLooper(Math.max(holdMillis, ViewConfiguration.getTapTimeout() / 2), TimeUnit.MILLISECONDS);
        send(window, MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        // A list takes the tap as a click once its pressed state has shown, a moment after the finger lifts.
        ShadowLooper.idleMainLooper(ViewConfiguration.getPressedStateDuration(), TimeUnit.MILLISECONDS);
    }

    private static void send(View window, MotionEvent event) {
        window.dispatchTouchEvent(event);
        event.recycle();
    }

    private static String name(View view) {
        try {
            return view.getClass().getSimpleName() + "#" + view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException noName) {
            return view.getClass().getSimpleName() + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "");
        }
    }
}
