package gc;

import kotlin.Unit;

/**
 * Kotlin's Unit under its shrunk name: {@code a} is {@code Unit.INSTANCE}.
 */
public final class j_2 {

    public static final Unit a = Unit.INSTANCE;

    private j_2() {
    }
}
