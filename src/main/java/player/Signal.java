package player;

import androidx.media3.common.FlagSet;

/** A set of player event flags (media3 FlagSet) delivered together. */
public final class Signal {
    public final FlagSet flags;

    public Signal(FlagSet flags) {
        this.flags = flags;
    }
}
