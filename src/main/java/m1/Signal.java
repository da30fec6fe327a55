package m1;

import android.util.SparseBooleanArray;

import androidx.media3.common.FlagSet;

/** A set of player event flags (media3 FlagSet): {@code flags} holds them, {@link #keyAt} the i-th one. */
public final class Signal {
    public final SparseBooleanArray flags = new SparseBooleanArray();

    public Signal(FlagSet flagSet) {
        for (int i = 0; i < flagSet.size(); i++) {
            flags.append(flagSet.get(i), true);
        }
    }

    public int keyAt(int index) {
        return flags.keyAt(index);
    }
}
