package app.text;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Kotlin's StringsKt (replace, split with their default arguments) as this package names it.
 */
public final class StringExtensions {

    private StringExtensions() {
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static List<String> split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
