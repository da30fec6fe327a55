package prefs;

import android.content.SharedPreferences;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * The preferences file "MyPref" (view types, last-played ids, aspect ratio, track choices), bound by
 * AppActivity as prefs/editor and also read as preferences/prefsEditor, plus the in-memory flags the
 * screens use to tell each other what changed since they were last shown.
 */
public final class AppPrefs {
    public static SharedPreferences prefs;
    public static SharedPreferences.Editor editor;
    public static SharedPreferences preferences;
    public static SharedPreferences.Editor prefsEditor;

    /** The open dashboard tab: 0 home, 1 movies, 2 series, 3 live, 4 menu, 5 playlist. */
    public static int selectedTab;
    /** 0 after logout. */
    public static int sessionState;
    public static boolean movieDataChanged;
    public static boolean seriesDataChanged;
    public static boolean liveDataChanged;
    public static boolean recentMoviesChanged;
    public static boolean recentSeriesChanged;
    public static boolean seriesWatchUpdated;
    public static boolean needsRecreate;
    public static boolean tagEnabled;
    public static boolean playing;
    /** While set, the player offers no next-item dialog. */
    public static boolean isAutoPlayBlocked;

    private AppPrefs() {
    }

    /** Points preferences and prefsEditor at prefs / editor. */
    public static void bindAliases() {
        preferences = prefs;
        prefsEditor = editor;
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static <T> Lazy<T> lazyOf(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    /** Turns off the change animation, so rebinding an item does not flash it. */
    public static void disableItemAnimations(RecyclerView recyclerView) {
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
    }

    public static void applyRecyclerStyle(RecyclerView recyclerView) {
        disableItemAnimations(recyclerView);
    }
}
