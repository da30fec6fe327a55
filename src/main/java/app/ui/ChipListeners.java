package app.ui;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import java.lang.reflect.Field;

/**
 * The checked-change listener a Material chip was given (the library keeps it in a private field;
 * the chip's own forwarding lambda reads it there).
 */
public final class ChipListeners {
    private ChipListeners() {
    }

    /** The chip's listener, or null when none is set or it can't be read. */
    public static CompoundButton.OnCheckedChangeListener of(Chip chip) {
        try {
            Field field = Chip.class.getDeclaredField("onCheckedChangeListener");
            field.setAccessible(true);
            return (CompoundButton.OnCheckedChangeListener) field.get(chip);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
