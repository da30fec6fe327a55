package androidx.lifecycle;

/**
 * Observes a lifecycle (LifecycleObserver under its shrunk name).
 */
public interface u_2 extends LifecycleObserver {
}
