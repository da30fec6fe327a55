package enums;

/** The items of the player's "more features" list; the list's click handler acts on the chosen one. */
public enum FeatureType {
    Speed,
    SleepTimer,
    Lock,
    Tracks,
    Orientation,
    Jump,
    PIPMode
}
