package app.util3;

/**
 * The speed picked in the speed dialog as its buttons read it when tapped (a shared float cell,
 * as Kotlin's Ref.FloatRef).
 */
public final class SpeedHolder {
    public float value;
}
