package app.util;

/**
 * The app's small string helpers: joining parts into a string or builder, suffixes, blank and
 * contains checks, replace.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** The parts joined, each through String.valueOf ("null" for null). */
    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** A builder holding the parts, for callers that go on appending. */
    public static StringBuilder builderOf(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }

    /** Appends the parts to the builder and returns the whole text. */
    public static String appendToString(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** Appends the parts to the builder and returns the whole text. */
    public static String append(StringBuilder builder, Object... parts) {
        return appendToString(builder, parts);
    }

    /** The text followed by a space and the suffix ("read more" / "show less" links). */
    public static String appendSuffix(CharSequence text, String suffix) {
        return (text == null ? "" : text.toString()) + " " + suffix;
    }

    /** The text followed directly by the suffix (a file name and its extension). */
    public static String withSuffix(CharSequence text, String suffix) {
        return (text == null ? "" : text.toString()) + suffix;
    }

    /** True when the text is empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** True when the text holds the part; ignoreCase compares without case. */
    public static boolean contains(CharSequence text, CharSequence part, boolean ignoreCase) {
        if (text == null || part == null) {
            return false;
        }
        if (ignoreCase) {
            return text.toString().toLowerCase(java.util.Locale.ROOT).contains(part.toString().toLowerCase(java.util.Locale.ROOT));
        }
        return text.toString().contains(part);
    }

    /** Every occurrence of the old text replaced with the new. */
    public static String replace(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }

    /** Takes a value that is made only for its side effects (a device probe) and drops it. */
    public static void accept(Object value) {
    }
}
