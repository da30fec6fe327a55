package coroutine.context;

import app.ui.PlayerSettings;

/**
 * R8-merged string and toast helpers: joining parts, building a URL from a base and a path, and a
 * toast on the application context.
 */
public final class SqlFormatter {
    private SqlFormatter() {
    }

    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static String join(Object... parts) {
        return concat(parts);
    }

    public static String joinStrings(Object... parts) {
        return concat(parts);
    }

    /** "start-end" style text: the parts as given. */
    public static String formatRange(Object start, String separator, Object end) {
        return concat(start, separator, end);
    }

    /** The base followed by the path, without doubling the slash between them. */
    public static String buildUrl(String base, String path) {
        if (path == null) {
            return base;
        }
        if (base.endsWith("/") && path.startsWith("/")) {
            return base + path.substring(1);
        }
        return base + path;
    }

    /** A toast on the application context; an empty message shows nothing. */
    public static void showToast(int durationMs, int style, String message) {
        if (message == null || message.isEmpty() || PlayerSettings.getAppContext() == null) {
            return;
        }
        PlayerSettings.show(durationMs, style, message);
    }

    public static void show(int durationMs, int style, String message) {
        showToast(durationMs, style, message);
    }
}
