package app.toast;

import android.content.Context;

import app.ui.PlayerSettings;

/**
 * Posted to the UI thread to show a message as the app's toast, for durationMs in the given style.
 */
public final class ToastRunnable implements Runnable {
    public final String message;
    public final Context context;
    public final int durationMs;
    public final int style;

    public ToastRunnable(String message, Context context, int durationMs, int style) {
        this.message = message;
        this.context = context;
        this.durationMs = durationMs;
        this.style = style;
    }

    @Override
    public void run() {
        PlayerSettings.makeToast(context, durationMs, style, message).show();
    }
}
