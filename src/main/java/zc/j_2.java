package zc;

import kotlin.text.StringsKt;

/**
 * Kotlin's string-to-number conversions under their shrunk name: {@code t0} is {@code toIntOrNull}.
 */
public final class j_2 {

    private j_2() {
    }

    public static Integer t0(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
