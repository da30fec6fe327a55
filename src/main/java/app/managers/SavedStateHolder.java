package app.managers;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Holds an activity's view-model creation extras for its retained component, from onCreate until
 * onDestroy. It lives as long as the retained component, so it outlasts a configuration change.
 */
public final class SavedStateHolder {
    public CreationExtras creationExtras;

    /**
     * True while the holder has no extras yet, so the activity must hand its extras over.
     */
    public final boolean isValid() {
        return creationExtras == null;
    }

    public final boolean isAvailable() {
        return isValid();
    }

    public final boolean needsCreationExtras() {
        return isValid();
    }
}
