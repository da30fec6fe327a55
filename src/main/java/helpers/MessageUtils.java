package helpers;

import app.ui.PlayerSettings;

/** The recording's short messages: a styled toast on the application context (PlayerSettings.show). */
public final class MessageUtils {
    private MessageUtils() {
    }

    public static void showMessage(int durationMs, int style, String message) {
        PlayerSettings.show(durationMs, style, message);
    }
}
