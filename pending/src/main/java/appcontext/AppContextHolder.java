package appcontext;

import android.content.Context;
import android.widget.Toast;

import com.velbevel.devplayer.activities.AppActivity;

import app.dialogs2.CustomToast;

/**
 * The application context (AppActivity, the Application, keeps itself in AppActivity.instance)
 * and the app's toast (CustomToast.create: style 0 plain, 1 success, 2 notice, 3 error).
 */
public final class AppContextHolder {
    private AppContextHolder() {
    }

    public static Context context() {
        return AppActivity.instance;
    }

    public static Toast makeToast(Context context, int durationMs, int style, CharSequence message) {
        return CustomToast.create(context, durationMs, style, message);
    }
}
