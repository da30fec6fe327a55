package v4;

import android.view.View;

/** An accessibility action on a view (androidx AccessibilityViewCommand); true when handled. */
public interface Observer2 {
    boolean onViewAction(View view);
}
