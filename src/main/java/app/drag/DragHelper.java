package app.drag;

import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.sidesheet.SideSheetInternals;

/** The side sheet's ViewDragHelper (ScheduledTask kind 4), keeping a settle going. */
public final class DragHelper {
    private final ViewDragHelper helper;

    private DragHelper(ViewDragHelper helper) {
        this.helper = helper;
    }

    /** The sheet's drag helper, or null before the sheet is laid out. */
    public static DragHelper of(SideSheetBehavior<?> behavior) {
        ViewDragHelper helper = SideSheetInternals.dragHelper(behavior);
        return helper != null ? new DragHelper(helper) : null;
    }

    /** Moves the settling view one step; true while it has not reached its target. */
    public boolean continueSettling() {
        return helper.continueSettling(true);
    }
}
