package app.accessibility;

import android.view.View;

/**
 * An accessibility action's command (androidx AccessibilityViewCommand in the form the swipe-dismiss
 * behaviour registers it): perform the action on the view, true when it was handled.
 */
public interface ValueListener {
    boolean perform(View view);
}
