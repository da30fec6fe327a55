package app.views;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.lifecycle.LifecycleOwner;
import android.os.Handler;
import android.os.Looper;
import app.config.AppConfig;
import app.cast.CastRedirectResolver;
import app.dialogs2.CastUrlCallback;
import app.privirix.AppPreferences;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.common.images.WebImage;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import com.bumptech.glide.Glide;
import com.velbevel.devplayer.models.StreamDataModel;
import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import utils.StorageUtils;

/**
 * The app's view helpers. The callers reach them under several names (visible/gone switches with a
 * flag, the accent tint of the empty-state images, Glide loads, small file and intent helpers) and
 * the in-memory live caches that the refresh and sort paths drop.
 *
 * The visibility switches come in two senses: the "shown" family makes the view VISIBLE when the
 * flag is true and GONE otherwise, the "hidden" family makes it GONE when the flag is true and
 * VISIBLE otherwise. A null view is left alone.
 */
public final class ViewUtils {
    private static final String TAG = "ViewUtils";

    /** Live category list kept between screens; dropped when live data, sort or visibility change. */
    public static ArrayList<?> liveCategoryCache;

    /** Live category list kept between screens (the player's channel list); dropped when the live data is refreshed. */
    public static ArrayList<com.velbevel.devplayer.models.CategoryModel> liveCache;

    private ViewUtils() {
    }

    // ---- VISIBLE when the flag is true, GONE otherwise ----

    private static void shown(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public static void setVisible(View view, boolean visible) {
        shown(view, visible);
    }

    public static void visible(View view, boolean visible) {
        shown(view, visible);
    }

    public static void show(View view, boolean visible) {
        shown(view, visible);
    }

    public static void showView(View view, boolean visible) {
        shown(view, visible);
    }

    public static void setViewShown(View view, boolean visible) {
        shown(view, visible);
    }

    public static void setViewVisible(View view, boolean visible) {
        shown(view, visible);
    }

    /** Its callers show a view with it: the confirmation dialog's close icon (showCloseButton), the live sort choices. */
    public static void setViewEnabled(View view, boolean visible) {
        shown(view, visible);
    }

    public static void setVisibleButton(View view, boolean visible) {
        shown(view, visible);
    }

    public static void setVisibleFlag(View view, boolean visible) {
        shown(view, visible);
    }

    public static void setVisibleState(View view, boolean visible) {
        shown(view, visible);
    }

    public static void visibleIf(View view, boolean visible) {
        shown(view, visible);
    }

    public static void updateVisibility(View view, boolean visible) {
        shown(view, visible);
    }

    public static void setupBackButton(View view, boolean visible) {
        shown(view, visible);
    }

    public static void setupActionButton(View view, boolean visible) {
        shown(view, visible);
    }

    /** Shows the view with a short fade-in, or removes it from the layout. */
    public static void animateVisible(View view, boolean visible) {
        if (view == null) {
            return;
        }
        if (visible) {
            view.setAlpha(0f);
            view.setVisibility(View.VISIBLE);
            view.animate().alpha(1f).setDuration(200L).start();
        } else {
            view.setVisibility(View.GONE);
        }
    }

    // ---- GONE when the flag is true, VISIBLE otherwise ----

    private static void gone(View view, boolean hidden) {
        if (view != null) {
            view.setVisibility(hidden ? View.GONE : View.VISIBLE);
        }
    }

    public static void setGone(View view, boolean hidden) {
        gone(view, hidden);
    }

    public static void hide(View view, boolean hidden) {
        gone(view, hidden);
    }

    public static void hideView(View view, boolean hidden) {
        gone(view, hidden);
    }

    public static void setHidden(View view, boolean hidden) {
        gone(view, hidden);
    }

    public static void setViewHidden(View view, boolean hidden) {
        gone(view, hidden);
    }

    public static void setViewGone(View view, boolean hidden) {
        gone(view, hidden);
    }

    public static void goneIf(View view, boolean hidden) {
        gone(view, hidden);
    }

    // ---- enabled / focusable / marquee ----

    public static void setEnabledState(View view, boolean enabled) {
        if (view != null) {
            view.setEnabled(enabled);
        }
    }

    public static void setFocusable(View view, boolean focusable) {
        if (view != null) {
            view.setFocusable(focusable);
            view.setFocusableInTouchMode(false);
        }
    }

    /** Lets a one-line text scroll when it does not fit: marquee needs the view selected. */
    public static void enableMarquee(TextView view, boolean enabled) {
        if (view == null) {
            return;
        }
        view.setSingleLine(enabled);
        view.setEllipsize(enabled ? TextUtils.TruncateAt.MARQUEE : TextUtils.TruncateAt.END);
        view.setMarqueeRepeatLimit(enabled ? -1 : 0);
        view.setSelected(enabled);
    }

    // ---- images ----

    /** The theme's accent colour (android:colorAccent of the context's theme). */
    private static int accentColor(Context context) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true)) {
            return value.data;
        }
        return 0;
    }

    private static void tintAccent(ImageView imageView, Context context) {
        if (imageView == null || context == null) {
            return;
        }
        int color = accentColor(context);
        if (color != 0) {
            imageView.setColorFilter(color);
        }
    }

    /** Tints an empty-state / placeholder image with the theme's accent colour. */
    public static void loadImage(ImageView imageView, Context context) {
        tintAccent(imageView, context);
    }

    public static void loadIcon(ImageView imageView, Context context) {
        tintAccent(imageView, context);
    }

    public static void bindIcon(ImageView imageView, Context context) {
        tintAccent(imageView, context);
    }

    public static void updateIconTint(ImageView imageView, Context context) {
        tintAccent(imageView, context);
    }

    /** Loads a remote or local image into the view with Glide. */
    public static void loadImage(Context context, String url, ImageView imageView) {
        if (context == null || imageView == null) {
            return;
        }
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            return;
        }
        try {
            Glide.with(context).load(url).into(imageView);
        } catch (Exception e) {
            Log.e(TAG, "loadImage: " + e.getMessage());
        }
    }

    // ---- LiveData ----

    public static <T> void observeLiveData(LiveData<T> liveData, LifecycleOwner owner, Observer<? super T> observer) {
        liveData.observe(owner, observer);
    }

    public static <T> void bindEvent(LiveData<T> liveData, LifecycleOwner owner, Observer<? super T> observer) {
        liveData.observe(owner, observer);
    }

    /** The movie screen's play event: each value goes to the screen's one-argument handler. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void bindEvent(LiveData liveData, LifecycleOwner owner, kotlin.jvm.functions.Function1 handler) {
        liveData.observe(owner, value -> handler.invoke(value));
    }

    // ---- intents and messages ----

    /** Starts the installed app with the given package, or opens its store page when it is missing. */
    public static void openApp(Context context, String packageName) {
        if (context == null || packageName == null || packageName.isEmpty()) {
            return;
        }
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (launch != null) {
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(launch);
            return;
        }
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            openUrl(context, "https://play.google.com/store/apps/details?id=" + packageName);
        }
    }

    public static void openUrl(Context context, String url) {
        if (context == null || url == null || url.isEmpty()) {
            return;
        }
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "openUrl: no app for " + url);
        }
    }

    /** A short toast; an empty message shows nothing. */
    public static void showMessage(Context context, String message) {
        if (context == null || message == null || message.isEmpty()) {
            return;
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    // ---- files ----

    /** The folder the live recordings go to: "Recording" on the shared storage, made when missing. */
    public static String recordingPath() {
        File folder = new File(Environment.getExternalStorageDirectory(), "Recording");
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return folder.getAbsolutePath();
    }

    /** The path a backup is written to by default. */
    public static String defaultBackupPath() {
        return StorageUtils.getBackupFilePath(null);
    }

    /** The path a restore reads: the named file in the backup folder, or the default backup file. */
    public static String restorePath(String fileName) {
        return StorageUtils.getBackupFilePath(fileName);
    }

    /** Total size in bytes of the files under the folder. */
    public static long getFolderSize(File folder) {
        if (folder == null || !folder.exists()) {
            return 0L;
        }
        if (folder.isFile()) {
            return folder.length();
        }
        long size = 0L;
        File[] files = folder.listFiles();
        if (files != null) {
            for (File file : files) {
                size += file.isDirectory() ? getFolderSize(file) : file.length();
            }
        }
        return size;
    }

    /** "1.5 MB" style text for a byte count. */
    public static String formatFileSize(long size) {
        if (size <= 0) {
            return "0 B";
        }
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        int group = (int) (Math.log10(size) / Math.log10(1024));
        if (group >= units.length) {
            group = units.length - 1;
        }
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, group)) + " " + units[group];
    }

    /** The last-modified time of the file or folder as "dd/MM/yyyy HH:mm". */
    public static String getLastModifiedDate(String path) {
        if (path == null) {
            return "";
        }
        File file = new File(path);
        if (!file.exists()) {
            return "";
        }
        return new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(new Date(file.lastModified()));
    }

    /**
     * Plays the stream on the connected cast receiver: a movie-type MediaMetadata with the stream's
     * name and icon; its play URL goes through CastRedirectResolver (the redirect is followed first
     * when redirection casting is on), then CastUrlCallback loads it buffered as "video/mp4", from 0
     * with autoplay, on the main thread (CastLoadRunnable registers the expanded-controls opener first).
     */
    public static void castStream(Context context, CastSession castSession, StreamDataModel model) {
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        String name = model.getName();
        metadata.putString(MediaMetadata.KEY_TITLE, name == null ? "" : name);
        String icon = model.getStreamIcon();
        if (icon != null && !icon.isEmpty()) {
            metadata.addImage(new WebImage(Uri.parse(icon)));
        }
        String url = streamUrl(model);
        CastRedirectResolver.resolveRedirect(url,
                new CastUrlCallback(url, metadata, new Handler(Looper.getMainLooper()), castSession, context));
    }

    /**
     * The stream menu's "play with cast": castStream on the session the menu found; without a
     * session nothing happens (as for episodes, StreamMenuHelper.castMedia).
     */
    public static void playWithCast(Context context, CastSession castSession, StreamDataModel model) {
        if (castSession != null) {
            castStream(context, castSession, model);
        }
    }

    /**
     * The play URL by the rules of AppUtils.buildStreamUrl (kept here so this class does not depend
     * on the screens AppUtils reaches): the stream id itself for M3U logins; for live and radio
     * server/live/user/pass/id plus the live format chosen for casting (cast_live_format, .m3u8 by
     * default; server/user/pass/id without one); else server/movie/user/pass/id.extension, mp4 by
     * default. Spaces become %20.
     */
    private static String streamUrl(StreamDataModel model) {
        if ("xtream code m3u".equals(AppPreferences.getString("login_type", "xtream code api"))) {
            return model.getStreamId() != null ? model.getStreamId() : "";
        }
        String credentials = AppConfig.getUsername() + "/" + AppConfig.getPassword() + "/" + model.getStreamId();
        String url;
        String type = model.getStreamType();
        if ("live".equals(type) || "radio".equals(type)) {
            String format = AppPreferences.getString("cast_live_format", ".m3u8");
            url = format.isEmpty() ? AppConfig.getServerUrl() + credentials
                    : AppConfig.getServerUrl() + "live/" + credentials + format;
        } else {
            String extension = model.getContainerExtension();
            url = AppConfig.getServerUrl() + "movie/" + credentials + "." + (extension != null ? extension : "mp4");
        }
        return url.replace(" ", "%20");
    }
}
