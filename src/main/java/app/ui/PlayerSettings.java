package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import app.cache.MovieCache;
import app.dialogs2.CustomToast;
import app.network.errors.ErrorMapper;

import com.bumptech.glide.c_2;
import com.google.gson.Gson;
import com.velbevel.kobralive.R;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

/**
 * R8 merged several of the app's static helpers into this class, and the repositories hold an
 * instance of it as their "api" (ResponseHandler; the Kotlin side calls that type ApiService).
 * The API part is here: the error a failed call maps to. Beside it: the app context, the styled
 * toasts (duration in ms, style 1 = info, 2 = warning, 3 = error), the shared movie cache and the
 * player screens' bare dialog. An instance carries the kind it was built with (new
 * PlayerSettings(22) is a player screen's dialog manager, ToastUtils(17/28) the repositories'
 * toast maker, PlayerSettings(19, 0) the exo player screen's shared state).
 */
public class PlayerSettings {
    private static final MovieCache MOVIE_CACHE = new MovieCache();

    public final int kind;

    public PlayerSettings() {
        this(0);
    }

    public PlayerSettings(int kind) {
        this.kind = kind;
    }

    /** The second argument is the shrunk class's unused variant number. */
    public PlayerSettings(int kind, int variant) {
        this(kind);
    }

    /** The error for a non-2xx response (ResponseHandler). */
    public static c_2 mapError(HttpException error) {
        return ErrorMapper.mapError(error);
    }

    /** The error for what a call threw (GuardedFetch). */
    public static c_2 toErrorResource(Throwable error) {
        return ErrorMapper.toErrorResource(error);
    }

    /**
     * The application, AppActivity.instance (set in its onCreate). It is read by name so this
     * class builds without the start path; null before the application has started.
     */
    public static Context getAppContext() {
        try {
            return (Context) Class.forName("com.velbevel.devplayer.activities.AppActivity")
                    .getField("instance").get(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public static Context appContext() {
        return getAppContext();
    }

    public static Context getContext() {
        return getAppContext();
    }

    public static Context requireContext() {
        return getAppContext();
    }

    /**
     * A toast in the app's style: the message on a rounded plate coloured by style (1 info in the
     * accent colour, 2 warning in orange, 3 error in red). Durations above 2000 ms show long.
     */
    public static Toast makeToast(Context context, int durationMs, int style, String message) {
        CustomToast toast = new CustomToast(context);
        TextView text = new TextView(context);
        text.setId(R.id.text);
        text.setTextColor(Color.WHITE);
        int padding = Math.round(12 * context.getResources().getDisplayMetrics().density);
        text.setPadding(padding * 2, padding, padding * 2, padding);
        GradientDrawable plate = new GradientDrawable();
        plate.setCornerRadius(padding * 2);
        plate.setColor(styleColor(context, style));
        text.setBackground(plate);
        toast.mView = text;
        toast.setView(text);
        toast.setText(message);
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, padding * 4);
        toast.setDuration(durationMs > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        return toast;
    }

    public static Toast makeText(Context context, int durationMs, int style, String message) {
        return makeToast(context, durationMs, style, message);
    }

    public static Toast makeCustomToast(Context context, int durationMs, int style, String message) {
        return makeToast(context, durationMs, style, message);
    }

    public static Toast createToast(Context context, int durationMs, int style, String message) {
        return makeToast(context, durationMs, style, message);
    }

    /** Shows a toast on the application context. */
    public static void show(int durationMs, int style, String message) {
        makeToast(getAppContext(), durationMs, style, message).show();
    }

    private static int styleColor(Context context, int style) {
        switch (style) {
            case 2:
                return context.getResources().getColor(android.R.color.holo_orange_dark, null);
            case 3:
                return context.getResources().getColor(android.R.color.holo_red_dark, null);
            default:
                return context.getResources().getColor(R.color.colorAccent, null);
        }
    }

    /** The movies and series list shown on the home screen, kept for the whole process. */
    public static MovieCache getMovieCache() {
        return MOVIE_CACHE;
    }

    public static MovieCache movieCache() {
        return MOVIE_CACHE;
    }

    /**
     * The rows of one backup section (GetFavouritesTask: the favourite streams) as a JSON array,
     * one Gson object per row, as the restore side reads them back; null when there are none, so
     * the section is left out of the backup.
     */
    public static JSONArray toMap(String section, List<?> rows) {
        if (rows == null || rows.isEmpty()) {
            return null;
        }
        Gson gson = new Gson();
        JSONArray array = new JSONArray();
        try {
            for (Object row : rows) {
                array.put(new JSONObject(gson.toJson(row)));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        Log.i("BackupManager", section + "->" + array.length());
        return array;
    }

    /** A bare dialog for the player screens: no title, the given layout, a clear window. */
    public static Dialog createDialog(Context context, int layoutRes) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layoutRes);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    /** The dialog manager's form of {@link #createDialog(Context, int)} (ExoPlayerActivity). */
    public Dialog createDialog(Activity activity, int layoutRes) {
        return createDialog((Context) activity, layoutRes);
    }
}
