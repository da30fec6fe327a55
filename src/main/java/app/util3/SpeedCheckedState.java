package app.util3;

/**
 * The speed dialog's "keep pitch" choice as its buttons read it when tapped (a shared boolean
 * cell, as Kotlin's Ref.BooleanRef).
 */
public final class SpeedCheckedState {
    public boolean value;
}
