package text;

import kotlin.text.StringsKt;

/**
 * Kotlin's StringsKt as this package names it.
 */
public final class Strings {

    private Strings() {
    }

    public static boolean equals(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }
}
