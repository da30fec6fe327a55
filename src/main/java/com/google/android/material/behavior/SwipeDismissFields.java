package com.google.android.material.behavior;

/**
 * Reads the swipe direction SwipeDismissBehavior keeps package-private, for its accessibility
 * dismiss action.
 */
public final class SwipeDismissFields {
    private SwipeDismissFields() {
    }

    public static int swipeDirection(SwipeDismissBehavior<?> behavior) {
        return behavior.swipeDirection;
    }
}
