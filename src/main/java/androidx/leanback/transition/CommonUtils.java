package androidx.leanback.transition;

/**
 * The EPG loader's logging and time helpers, handed on to the shared helpers in g_2.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** Logs a failed EPG query under the database's class name. */
    public static void logError(Object database, String message) {
        g_2.j(database, message);
    }

    /** The time of day of an EPG start or stop moment (milliseconds). */
    public static String toEpgTimeString(long millis) {
        return g_2.u(millis);
    }

    /** An EPG start or end text in milliseconds, 0 when it can't be read. */
    public static long toEpgTimestampMillis(String time) {
        return g_2.s(time);
    }

    /** The time of day of a moment in milliseconds. */
    public static String toTimeString(long millis) {
        return g_2.u(millis);
    }
}
