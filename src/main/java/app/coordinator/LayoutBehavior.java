package app.coordinator;

import android.graphics.Rect;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * A CoordinatorLayout behaviour whose dependency test needs only the child and the other view
 * (the progress button's snackbar behaviour).
 */
public abstract class LayoutBehavior extends CoordinatorLayout.Behavior<View> {

    public abstract boolean layoutDependsOn(View child, View dependency);

    @Override
    public final boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return layoutDependsOn(child, dependency);
    }

    /**
     * The bounds of a view inside the layout, in the layout's coordinates (what the layout's own
     * getDescendantRect gives, which is not reachable from outside it).
     */
    public static void getDescendantRect(CoordinatorLayout parent, View descendant, Rect out) {
        out.set(0, 0, descendant.getWidth(), descendant.getHeight());
        parent.offsetDescendantRectToMyCoords(descendant, out);
    }
}
