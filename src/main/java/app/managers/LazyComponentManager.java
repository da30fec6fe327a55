package app.managers;

import com.google.android.material.button.a_2;

/**
 * The application's component manager: asks the supplier for the singleton component once, on
 * first use, and keeps it.
 */
public final class LazyComponentManager {
    public final a_2 componentSupplier;
    public final Object lock = new Object();
    public volatile Object component;

    public LazyComponentManager(a_2 componentSupplier) {
        this.componentSupplier = componentSupplier;
    }

    public final Object getComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = componentSupplier.get();
                }
            }
        }
        return component;
    }
}
