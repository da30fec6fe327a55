package app.dialogs;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The bottom sheet behaviour's window-insets state, which its insets listener (merged into
 * DialogHelper) reads and writes. The fields are private to Material's BottomSheetBehavior, so
 * they are reached by their names there: insetTop, insetBottom, gestureInsetBottom, the
 * padding/margin "...SystemWindowInsets" flags, and updatePeekHeight(boolean).
 */
final class BottomSheetInsets {
    private BottomSheetInsets() {
    }

    static boolean flag(Object behavior, String name) {
        try {
            return field(behavior, name).getBoolean(behavior);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static int getInt(Object behavior, String name) {
        try {
            return field(behavior, name).getInt(behavior);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static void setInt(Object behavior, String name, int value) {
        try {
            field(behavior, name).setInt(behavior, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Recomputes the peek height from the stored insets, without animating. */
    static void updatePeekHeight(Object behavior) {
        try {
            Method method = behaviorClass(behavior).getDeclaredMethod("updatePeekHeight", boolean.class);
            method.setAccessible(true);
            method.invoke(behavior, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field field(Object behavior, String name) throws NoSuchFieldException {
        Field field = behaviorClass(behavior).getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    private static Class<?> behaviorClass(Object behavior) {
        Class<?> type = behavior.getClass();
        while (type != null && !type.getName().equals("com.google.android.material.bottomsheet.BottomSheetBehavior")) {
            type = type.getSuperclass();
        }
        return type != null ? type : behavior.getClass();
    }
}
