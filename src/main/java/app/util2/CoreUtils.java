package app.util2;

import java.io.Closeable;

/**
 * The name the licence workers (P4, P5Json) use for the static helpers that stand in AppUtils of
 * this package; each member hands on to the AppUtils one.
 */
public final class CoreUtils {

    private CoreUtils() {
    }

    public static boolean isAppVerified() {
        return AppUtils.isAppVerified();
    }

    public static void closeWithSuppressed(Closeable closeable, Throwable thrown) {
        AppUtils.closeWithSuppressed(closeable, thrown);
    }
}
