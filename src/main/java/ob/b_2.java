package ob;

import androidx.activity.ComponentActivity;

import app.managers.ActivityComponentManager;

/**
 * The activity component manager under its shrunk name: e() is the activity component, b() the
 * saved-state holder of the retained component.
 */
public final class b_2 extends ActivityComponentManager {
    public b_2(ComponentActivity activity) {
        super(activity);
    }

    public final Object e() {
        return getComponent();
    }

    public final i_2 b() {
        return retained().holder;
    }
}
