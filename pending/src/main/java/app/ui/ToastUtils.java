package app.ui;

import android.content.Context;
import android.widget.Toast;

import appcontext.AppContextHolder;

/** The app's toast and the application context, for callers in app.ui. */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static Toast makeToast(Context context, int durationMs, int style, CharSequence message) {
        return AppContextHolder.makeToast(context, durationMs, style, message);
    }

    public static Context appContext() {
        return AppContextHolder.context();
    }

    public static Context getContext() {
        return AppContextHolder.context();
    }
}
