package appcontext;

import android.content.Context;
import android.widget.Toast;

import app.cache.MovieCache;
import app.ui.PlayerSettings;

/**
 * The application context, the app's toast and the shared movie cache, as the callers in app.util
 * reach them; they are PlayerSettings' (AppActivity.instance, the styled toast, its MovieCache).
 */
public final class AppContextHolder {
    private AppContextHolder() {
    }

    public static Context context() {
        return PlayerSettings.getAppContext();
    }

    public static Toast makeToast(Context context, int durationMs, int style, String message) {
        return PlayerSettings.makeToast(context, durationMs, style, message);
    }

    public static MovieCache movieCache() {
        return PlayerSettings.getMovieCache();
    }
}
