package com.google.android.material.sidesheet;

import androidx.customview.widget.ViewDragHelper;

/**
 * Hands on to the Material side sheet's package-private members that its shrunk settle runnable
 * (app.player.tasks.ScheduledTask kind 4) uses.
 */
public final class SideSheetInternals {
    private SideSheetInternals() {
    }

    public static ViewDragHelper dragHelper(SideSheetBehavior<?> behavior) {
        return behavior.getViewDragHelper();
    }

    public static void setStateInternal(SideSheetBehavior<?> behavior, int state) {
        behavior.setStateInternal(state);
    }
}
