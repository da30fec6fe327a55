/*
 * Builds and caches an activity's injection component by going from the application's singleton
 * component to an activity-retained holder stored in the activity's ViewModelStore. getComponent
 * uses double-checked locking on lock, so activityComponent() runs at most once per manager.
 * retained() looks the holder up again on each call. The application must implement
 * GeneratedComponentOwner, or retained() throws IllegalStateException.
 */
package app.managers;

import android.app.Application;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.components.GeneratedComponentOwner;
import app.hilt.SingletonEntryPoint;

/**
 * An activity's component manager. The activity component is built once per activity instance on
 * first use, under the activity-retained component; that one (with the saved-state holders) is
 * kept in the activity's ViewModelStore, so it survives a configuration change.
 */
public class ActivityComponentManager {
    public final ComponentActivity activity;
    public final Object lock = new Object();
    /**
     * volatile so the unlocked first check in getComponent sees a component fully published by the
     * thread that built it.
     */
    public volatile Object component;

    public ActivityComponentManager(ComponentActivity activity) {
        this.activity = activity;
    }

    public final Object getComponent() {
        if (component == null) {
            synchronized (lock) {
                // Second check under the lock: a thread that waited while another built the
                // component returns that one instead of building a second.
                if (component == null) {
                    component = ((ob.a_2) retained().component).activityComponent();
                }
            }
        }
        return component;
    }

    public final Object generatedComponent() {
        return getComponent();
    }

    public final SavedStateHolder getSavedStateHolder() {
        return retained().savedStateHolder;
    }

    public final SavedStateHolder createSavedStateHolder() {
        return getSavedStateHolder();
    }

    /**
     * Runs on every getComponent miss and every getSavedStateHolder call; ViewModelProvider
     * returns the RetainedComponent already in the store and runs the factory only when none
     * exists yet, so retainedComponent() is asked once per ViewModelStore.
     */
    public final RetainedComponent retained() {
        Application application = activity.getApplication();
        // A null application also fails this check, and the message then shows null as the class.
        if (!(application instanceof GeneratedComponentOwner)) {
            throw new IllegalStateException("An injected activity must be attached to the injected application. Found: "
                    + (application == null ? null : application.getClass()));
        }
        final SingletonEntryPoint singletonComponent =
                (SingletonEntryPoint) ((GeneratedComponentOwner) application).generatedComponent();
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @SuppressWarnings("unchecked")
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new RetainedComponent(singletonComponent.retainedComponent());
            }
        };
        // Keyed by RetainedComponent.class, so every lookup on the same store gets the same
        // RetainedComponent and the same savedStateHolder.
        return new ViewModelProvider(activity.getViewModelStore(), factory).get(RetainedComponent.class);
    }

    /**
     * The activity-retained component with the holders that live as long as it.
     */
    public static final class RetainedComponent extends ViewModel {
        public final kb.a_2 component;
        public final SavedStateHolder savedStateHolder = new SavedStateHolder();
        public final ob.i_2 holder = new ob.i_2();

        public RetainedComponent(kb.a_2 component) {
            this.component = component;
        }
    }
}
