package ui;

import android.content.Context;
import android.widget.Toast;

import app.dialogs2.CustomToast;

/**
 * The backup screen's name for the app's toast maker; hands on to CustomToast.
 */
public final class ToastFactory {
    private ToastFactory() {
    }

    public static Toast create(Context context, int durationMs, int style, String message) {
        return CustomToast.create(context, durationMs, style, message);
    }
}
