package ob;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Holds an activity's view-model creation extras for its retained component (the saved-state
 * holder under its shrunk name): field a holds them, a() is true while none are held.
 */
public final class i_2 {
    public CreationExtras a;

    public final boolean a() {
        return a == null;
    }
}
