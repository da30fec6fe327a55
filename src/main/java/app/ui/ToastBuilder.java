package app.ui;

import android.content.Context;
import android.widget.Toast;

import app.dialogs2.CustomToast;

/**
 * The M3U import screen's name for the app's toast maker; hands on to CustomToast.
 */
public final class ToastBuilder {
    private ToastBuilder() {
    }

    public static Toast make(Context context, int durationMs, int style, String message) {
        return CustomToast.make(context, durationMs, style, message);
    }
}
