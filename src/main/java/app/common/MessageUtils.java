package app.common;

import app.ui.PlayerSettings;

/** The exo player's messages (PlayerEventListener): joined texts and a styled toast on the application context. */
public final class MessageUtils {
    private MessageUtils() {
    }

    public static String concat(String first, String separator, String second) {
        return first + separator + second;
    }

    public static void showToast(int durationMs, int style, String message) {
        PlayerSettings.show(durationMs, style, message);
    }
}
