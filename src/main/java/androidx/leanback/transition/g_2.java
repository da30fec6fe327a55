package androidx.leanback.transition;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.util.Log;

import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import app.privirix.AppPreferences;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import n4.Database;

/**
 * App helpers that shrinking parked under a leanback class name: the series category cache,
 * error logging, the clock and date texts of the headers, EPG time conversions and the storage
 * permission check.
 */
public final class g_2 {
    private g_2() {
    }

    /**
     * The series categories loaded last; set to null to have them loaded again.
     */
    public static ArrayList<?> a;

    // ---- logging ----

    /**
     * Logs an error (or a query being run) under the name of the class that reports it.
     */
    public static void j(Object owner, String message) {
        Log.e(owner == null ? "g_2" : owner.getClass().getSimpleName(), String.valueOf(message));
    }

    public static void k(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void M(Throwable error, String where) {
        Log.e(where, String.valueOf(error), error);
    }

    public static void i(String tag, String format, Object argument) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format(format, argument));
        }
    }

    // ---- queries ----

    /** Runs a query on a Room database (Room's DBUtil.query: no copy, no cancellation). */
    public static Cursor J(Database database, SupportSQLiteQuery query) {
        return DBUtil.query(database.room, query, false, null);
    }

    // ---- contexts ----

    /**
     * The activity under a chain of context wrappers, or null when there is none.
     */
    public static Activity n(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    // ---- clock and dates ----

    /** The date and time part of a backup file name. */
    public static String p() {
        return new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
    }

    /** The clock text of a header: the time now, in the time format chosen on Settings. */
    public static String q() {
        return u(System.currentTimeMillis());
    }

    /** The date text of a header: today. */
    public static String o() {
        return new SimpleDateFormat("EEE, dd MMM yyyy", Locale.getDefault()).format(new Date());
    }

    /** Today as the "date" preference stores it (the splash screen reads it back in this form). */
    public static String t() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }

    /** A title as shown in a header: its first letter in upper case. */
    public static String r(String text) {
        if (text == null || text.isEmpty()) {
            return "";
        }
        return text.substring(0, 1).toUpperCase(Locale.getDefault()) + text.substring(1);
    }

    /**
     * The time of an EPG entry's start or end text ("yyyy-MM-dd HH:mm:ss" as the panel sends it,
     * or XMLTV's "yyyyMMddHHmmss Z"), in milliseconds; 0 when it can't be read.
     */
    public static long s(String time) {
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyyMMddHHmmss Z"};
        for (String pattern : patterns) {
            try {
                Date date = new SimpleDateFormat(pattern, Locale.US).parse(time);
                if (date != null) {
                    return date.getTime();
                }
            } catch (ParseException ignored) {
                // try the next form
            }
        }
        return 0L;
    }

    /** The time of day of a moment in milliseconds, in the time format chosen on Settings ("hh:mm a" or "HH:mm"). */
    public static String u(long millis) {
        return new SimpleDateFormat(AppPreferences.getString("time_format", "hh:mm a"), Locale.getDefault()).format(new Date(millis));
    }

    /** The time of day of an external EPG timestamp (seconds since 1970). */
    public static String v(long timestampSeconds) {
        return u(timestampSeconds * 1000L);
    }

    /** The time of day of an external EPG timestamp (seconds since 1970, as text). */
    public static String v(String timestampSeconds) {
        try {
            return u(Long.parseLong(timestampSeconds.trim()) * 1000L);
        } catch (RuntimeException e) {
            return "";
        }
    }

    // ---- storage permission ----

    public static final int STORAGE_PERMISSION_REQUEST = 101;

    /**
     * Whether the app may write to shared storage. Before Android 10 it needs the write permission;
     * when it is missing it is asked for (the answer comes to the activity's
     * onRequestPermissionsResult) and false is returned.
     */
    public static boolean z(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return true;
        }
        String permission = "android.permission.WRITE_EXTERNAL_STORAGE";
        if (context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        Activity activity = n(context);
        if (activity != null) {
            activity.requestPermissions(new String[]{permission}, STORAGE_PERMISSION_REQUEST);
        }
        return false;
    }

    /**
     * Handles the answer to a permission request: true when every permission asked for was
     * granted. The screen's launcher is passed along for the follow-up the screen makes itself;
     * nothing is launched here.
     */
    public static boolean y(int requestCode, String[] permissions, int[] grantResults, Activity activity,
                            androidx.activity.result.ActivityResultLauncher launcher) {
        if (grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
