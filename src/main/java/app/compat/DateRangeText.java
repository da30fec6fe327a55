package app.compat;

import androidx.core.util.Pair;

/**
 * The start and end texts of a date range (Material's date strings give it as an AndroidX Pair):
 * {@code first} is the start text, {@code second} the end text; either may be null.
 */
public class DateRangeText extends Pair<String, String> {
    public DateRangeText(String first, String second) {
        super(first, second);
    }
}
