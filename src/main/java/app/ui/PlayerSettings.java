package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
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
import app.callbacks.ActionCallback;
import app.callbacks.ResultListener;
import app.dialogs2.CustomToast;
import app.network.errors.ErrorMapper;

import com.bumptech.glide.c_2;
import com.google.gson.Gson;
import com.velbevel.kobralive.R;
import enums.FeatureType;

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

    // ---- The player screens' dialogs (ExoPlayerActivity, the exo controls, the IJK view) ----

    private static final float[] SPEEDS = {0.25f, 0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 1.75f, 2.0f};
    private static final int[] TIMER_MINUTES = {15, 30, 45, 60, 90, 120};

    /**
     * The player's list index (next / previous item) is ExoPlayerActivity.pendingSeek, which
     * playCurrentItem reads; this companion form sets it.
     */
    public void setCurrentIndex(int index) {
        com.velbevel.devplayer.players.exo.ExoPlayerActivity.pendingSeek = index;
    }

    public int getCurrentIndex() {
        return com.velbevel.devplayer.players.exo.ExoPlayerActivity.pendingSeek;
    }

    /** Forgets the kept index when the player is released. */
    public void reset() {
        com.velbevel.devplayer.players.exo.ExoPlayerActivity.pendingSeek = 0;
    }

    /** A message with yes / no: yes answers onConfirm, no onCancel. */
    public static void showMessageDialog(Activity activity, String message, ActionCallback callback) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> callback.onConfirm())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> callback.onCancel())
                .show();
    }

    /** The sleep-timer choice: the picked minutes go to onTimerSelected. */
    public static void showTimerDialog(Activity activity, ResultListener callback) {
        String[] labels = new String[TIMER_MINUTES.length];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = TIMER_MINUTES[i] + " min";
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.sleep_timer)
                .setItems(labels, (dialog, which) -> callback.onTimerSelected(TIMER_MINUTES[which]))
                .show();
    }

    /** Asks whether to stop playback; yes answers onConfirm. */
    public static void showStopDialog(Activity activity, ActionCallback callback) {
        new AlertDialog.Builder(activity)
                .setMessage("Stop playback?")
                .setPositiveButton(android.R.string.ok, (dialog, which) -> callback.onConfirm())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> callback.onCancel())
                .show();
    }

    /**
     * The speed choice with the current speed checked: the picked speed goes to onSpeedSelected,
     * with the caller's "keep pitch" state (checked) unchanged.
     */
    public static void showSpeedDialog(Activity activity, boolean checked, float speed, ResultListener callback) {
        String[] labels = new String[SPEEDS.length];
        int selected = -1;
        for (int i = 0; i < SPEEDS.length; i++) {
            labels[i] = SPEEDS[i] + "x";
            if (SPEEDS[i] == speed) {
                selected = i;
            }
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.speed)
                .setSingleChoiceItems(labels, selected, (dialog, which) -> {
                    dialog.dismiss();
                    callback.onSpeedSelected(SPEEDS[which], checked);
                })
                .show();
    }

    /** The player options list: the picked entry goes to onOptionSelected. */
    public static void showPlayerOptions(Activity activity, ResultListener callback) {
        FeatureType[] options = FeatureType.values();
        String[] labels = new String[options.length];
        for (int i = 0; i < options.length; i++) {
            labels[i] = options[i].name();
        }
        new AlertDialog.Builder(activity)
                .setItems(labels, (dialog, which) -> callback.onOptionSelected(options[which]))
                .show();
    }

    /** The dialog manager's sleep-timer choice (ExoPlayerActivity). */
    public void showSleepTimerDialog(Activity activity, ResultListener callback) {
        showTimerDialog(activity, callback);
    }

    /** Tells that a sleep timer is already set; yes (cancel it) answers onConfirm. */
    public void showTimerAlreadySetDialog(Activity activity, String message, ActionCallback callback) {
        showMessageDialog(activity, message, callback);
    }

    /** The dialog manager's speed choice, starting from normal speed (ExoPlayerActivity). */
    public void showSpeedDialog(Activity activity, ResultListener callback) {
        showSpeedDialog(activity, false, 1.0f, callback);
    }

    /** The player settings: the speed choice at the current speed (ExoPlayerActivity). */
    public void showSettingsDialog(Activity activity, boolean isPlaying, float speed, ResultListener callback) {
        showSpeedDialog(activity, false, speed, callback);
    }
}
