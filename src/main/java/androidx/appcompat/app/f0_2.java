package androidx.appcompat.app;

/**
 * An owner of the merged broadcast receiver (e0_2 branch 0): AppCompat's automatic night-mode
 * manager under its shrunk name, which re-evaluates the mode on each time or power broadcast
 * ({@code d}).
 */
public abstract class f0_2 {
    public abstract void d();
}
