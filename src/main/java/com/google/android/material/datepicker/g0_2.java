package com.google.android.material.datepicker;

import android.icu.text.DisplayContext;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The UTC date helpers of the Material date picker (its UtcDates, package-private in the library,
 * under their shrunk names): h today at midnight in UTC, i a UTC calendar, c and g date formats in
 * UTC, b the search through a date pattern for a set of field letters.
 */
public final class g0_2 {
    private g0_2() {
    }

    private static TimeZone utc() {
        return TimeZone.getTimeZone("UTC");
    }

    /** Today at midnight, in UTC. */
    public static Calendar h() {
        Calendar today = Calendar.getInstance();
        Calendar day = i(null);
        day.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }

    /** A UTC calendar at the time of the one given, or now when none is given. */
    public static Calendar i(Calendar calendar) {
        Calendar utc = Calendar.getInstance(utc());
        if (calendar != null) {
            utc.setTimeInMillis(calendar.getTimeInMillis());
        }
        return utc;
    }

    /** The format of a date skeleton ("MMMd", "yMMMd") in the locale, in UTC. */
    public static android.icu.text.DateFormat c(String skeleton, Locale locale) {
        android.icu.text.DateFormat format = android.icu.text.DateFormat.getInstanceForSkeleton(skeleton, locale);
        format.setTimeZone(android.icu.util.TimeZone.getTimeZone("UTC"));
        format.setContext(DisplayContext.CAPITALIZATION_FOR_STANDALONE);
        return format;
    }

    /** The date format of a style (DateFormat.MEDIUM, ...) in the locale, in UTC. */
    public static DateFormat g(int style, Locale locale) {
        DateFormat format = DateFormat.getDateInstance(style, locale);
        format.setTimeZone(utc());
        return format;
    }

    /**
     * From start, steps by increment through the pattern (skipping quoted text) to the first of
     * the letters; returns its index, or an index outside the pattern when there is none.
     */
    public static int b(String pattern, int increment, int start, String letters) {
        int position = start;
        while (position >= 0 && position < pattern.length() && letters.indexOf(pattern.charAt(position)) == -1) {
            if (pattern.charAt(position) == '\'') {
                position += increment;
                while (position >= 0 && position < pattern.length() && pattern.charAt(position) != '\'') {
                    position += increment;
                }
            }
            position += increment;
        }
        return position;
    }
}
