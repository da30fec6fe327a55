/*
 * Static forwards to Kotlin's StringsKt and compareValues, several under more than one name, so
 * Java callers can use Kotlin's string helpers with the defaults filled in. The methods hold no
 * state and only choose the arguments passed on, such as ignoreCase false or no limit where the
 * caller gives none.
 */
package app.text;

import java.util.List;

import kotlin.comparisons.ComparisonsKt;
import kotlin.text.StringsKt;

/**
 * Kotlin's string functions (kotlin.text.StringsKt, compareValues) under the names the callers give them. The
 * {@code int mask} arguments are Kotlin's default-argument masks: a set bit means that argument takes its default.
 */
public final class MiscUtils {

    /**
     * No instances; every member is static.
     */
    private MiscUtils() {
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean containsText(CharSequence text, CharSequence other, boolean ignoreCase) {
        return contains(text, other, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /**
     * ignoreCase is passed through as given, so a false argument still compares case-sensitively
     * despite the name.
     */
    public static boolean startsWithIgnoreCase(String text, String prefix, boolean ignoreCase) {
        return startsWith(text, prefix, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static boolean equalsIgnoreCase(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    public static boolean equalsText(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    public static boolean textEquals(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    public static boolean sameId(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    public static boolean isMatch(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /**
     * Forwards to isBlank, so whitespace-only text such as "  " counts as empty too.
     */
    public static boolean isEmptyString(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /**
     * Case-sensitive, and replaces every occurrence: replace("a-b-c", "-", "+") gives "a+b+c".
     */
    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static String replaceText(String text, String oldValue, String newValue) {
        return replace(text, oldValue, newValue);
    }

    public static String replaceAll(String text, String oldValue, String newValue) {
        return replace(text, oldValue, newValue);
    }

    /**
     * Limit 0 means no limit, and empty pieces stay: "a,,b" split on "," gives ["a", "", "b"].
     */
    public static List<String> split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** indexOf(string, startIndex = 0, ignoreCase = false) with the default mask (bit 1: startIndex, bit 2: ignoreCase). */
    public static int indexOf(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        // With mask 2 the search starts at 0 whatever startIndex is, while ignoreCase still comes
        // from the argument; mask 6 forces both defaults.
        return StringsKt.indexOf(text, string, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    /** lastIndexOf(string) where the mask gives startIndex (bit 1) and ignoreCase (bit 2) their defaults. */
    public static int lastIndexOf(CharSequence text, String string, int mask) {
        // The mask is not read: the search always runs backwards from the last index,
        // case-sensitively, and returns -1 when string is absent.
        return StringsKt.lastIndexOf(text, string, StringsKt.getLastIndex(text), false);
    }

    public static int lastIndexOfText(CharSequence text, String string, int mask) {
        return lastIndexOf(text, string, mask);
    }

    /** The limit check of split(regex, limit). */
    public static void initialize(int limit) {
        // Kotlin's check throws IllegalArgumentException for a negative limit; 0 passes.
        StringsKt.requireNonNegativeLimit(limit);
    }

    /** compareValues: nulls first, else natural order. */
    public static int compareStrings(String first, String second) {
        // Two nulls give 0; otherwise String.compareTo orders by UTF-16 code, so "B" sorts before
        // "a".
        return ComparisonsKt.compareValues(first, second);
    }
}
