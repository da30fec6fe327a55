/*
 * Applies one stored boolean to a `StateReceiver`: `which` 0 sets the enabled flag and any other
 * value sets the active flag.
 */
package app.tasks;

import listeners.Consumer2;
import player.StateReceiver;

public final class FlagApplier implements Consumer2 {
    public final int which;
    public final boolean enabled;

    public FlagApplier(int which, boolean enabled) {
        this.which = which;
        this.enabled = enabled;
    }

    @Override
    public final void accept(Object target) {
        switch (which) {
            case 0: {
                ((StateReceiver) target).onEnabledChanged(enabled);
                return;
            }
            default: {
                ((StateReceiver) target).onActiveChanged(enabled);
                return;
            }
        }
    }
}
