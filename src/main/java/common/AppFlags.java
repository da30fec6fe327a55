package common;

/** App-wide flags. {@code needsReload}: the player screen clears it when it opens. */
public final class AppFlags {
    public static boolean needsReload;

    private AppFlags() {
    }
}
