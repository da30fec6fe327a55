package app.core;

import kotlin.Unit;

/**
 * Kotlin's Unit as this package names it: {@code INSTANCE} is {@code Unit.INSTANCE}.
 */
public final class UnitValue {

    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}
