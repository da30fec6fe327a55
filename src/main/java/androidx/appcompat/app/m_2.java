package androidx.appcompat.app;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.components.GeneratedComponentOwner;
import app.hilt.InjectableActivity;

/**
 * The context-available listener that injects an activity as soon as its context exists, before
 * its onCreate body runs. One class serves every injected activity; each constructor registers it
 * with the mode of its screen. The screens built on BaseInjectedActivity (modes 1 to 23 but 4, 9,
 * 13, 21) and the player activities (24 to 27) inject their fields; the others (4 ComponentBase,
 * 9 Enter, 13 M3uLog, 21 StreamFragment) have no injected fields, so for them injection is building
 * their activity component.
 */
public final class m_2 implements OnContextAvailableListener {
    public final Object owner;
    public final int mode;

    public m_2(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (mode) {
            case 4:
            case 9:
            case 13:
            case 21:
                ((GeneratedComponentOwner) owner).generatedComponent();
                return;
            default:
                ((InjectableActivity) owner).inject();
                return;
        }
    }
}
