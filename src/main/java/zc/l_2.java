package zc;

import kotlin.text.StringsKt;

/**
 * Kotlin's StringsKt under its shrunk name; each member hands on to the function named in its comment.
 */
public final class l_2 {

    private l_2() {
    }

    /** contains(other, ignoreCase). */
    public static boolean v0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** endsWith(suffix, ignoreCase). */
    public static boolean x0(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** equals(other, ignoreCase). */
    public static boolean y0(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    /** isBlank(). */
    public static boolean F0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** The limit check of split(regex, limit). */
    public static void O0(int limit) {
        StringsKt.requireNonNegativeLimit(limit);
    }

    /** startsWith(prefix) with ignoreCase = false. */
    public static boolean U0(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }

    /** trim(). */
    public static CharSequence Y0(CharSequence text) {
        return StringsKt.trim(text);
    }
}
