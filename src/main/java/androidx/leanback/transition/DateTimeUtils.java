package androidx.leanback.transition;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Reads the times of the panel's short EPG ("2024-05-01 20:00:00", the panel's wall clock) as
 * milliseconds since the epoch on this device's clock.
 */
public final class DateTimeUtils {
    private DateTimeUtils() {
    }

    /** Throws IllegalArgumentException for a time in another form. */
    public static long parseTime(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(time).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException("Unparseable EPG time: " + time, e);
        }
    }
}
