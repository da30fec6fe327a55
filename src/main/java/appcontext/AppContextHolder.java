package appcontext;

import android.content.Context;
import android.widget.Toast;

import app.cache.MovieCache;
import app.ui.PlayerSettings;

/**
 * The application context, the app's styled toast and the movie cache under the name
 * app.util.AppUtils uses: hands on to app.ui.PlayerSettings, which holds them.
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
