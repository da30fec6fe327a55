package ui;

import android.content.Context;
import android.widget.Toast;

import app.dialogs2.CustomToast;

/**
 * The series screen's name for the app's toast maker; hands on to CustomToast.
 */
public final class ToastHelper {
    private ToastHelper() {
    }

    public static Toast makeToast(Context context, int durationMs, int style, String message) {
        return CustomToast.create(context, durationMs, style, message);
    }
}
