package androidx.appcompat.app;

/**
 * The state of Material's bottom-sheet window-insets listener under its shrunk name: a, whether
 * the sheet handles the gesture insets; b, the bottom-sheet behaviour it pads.
 */
public final class x0_2 {
    public final boolean a;
    public final Object b;

    public x0_2(Object behavior, boolean shouldHandleGestureInsets) {
        this.b = behavior;
        this.a = shouldHandleGestureInsets;
    }
}
