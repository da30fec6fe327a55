package host;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;

import androidx.recyclerview.widget.RecyclerView;

import app.privirix.StreamDatabase;
import app.ui.AppComponent3;

import com.velbevel.devplayer.activities.AppActivity;
import com.velbevel.devplayer.activities.DashboardActivity;
import com.velbevel.devplayer.activities.ImportActivity;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInServer;

/**
 * Test set-up: the state a finished Xtream login leaves behind (set here, in test code), then the app's own import
 * screen fetches the stand-in panel's catalogue into the app's tables, as it does for a user.
 */
public final class Catalogue {

    private Catalogue() {
    }

    /** The app's stream store (the singleton its screens and jobs use). */
    public static StreamDatabase streams() {
        AppActivity app = (AppActivity) RuntimeEnvironment.getApplication();
        return (StreamDatabase) ((AppComponent3) app.generatedComponent()).streamDbProvider.get();
    }

    /**
     * A copy of the stand-in panel's data in which each pair of texts is replaced, the first by the second, in
     * panel.json: the panel as a test makes it.
     */
    public static Path panel(String... replacements) throws IOException {
        Path data = Paths.get("stubs/server/data");
        Path copy = Files.createTempDirectory("panel");
        String panel = Files.readString(data.resolve("panel.json"));
        for (int i = 0; i < replacements.length; i += 2) {
            if (!panel.contains(replacements[i])) {
                throw new AssertionError("panel.json has no " + replacements[i]);
            }
            panel = panel.replace(replacements[i], replacements[i + 1]);
        }
        Files.writeString(copy.resolve("panel.json"), panel);
        Files.copy(data.resolve("tmdb.json"), copy.resolve("tmdb.json"));
        return copy;
    }

    /** The state a finished login of demo/demo123 against the given panel leaves, with TMDB from the same stand-in. */
    public static SharedPreferences signIn(StandInServer server) {
        // TMDB and its images from the same stand-in (the hosts the code names stay the defaults).
        System.setProperty("tmdb.base.url", server.baseUrl() + "3/");
        System.setProperty("tmdb.image.url", server.baseUrl() + "t/p/");
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("xtreamplayerPreference", 0).edit().putString("url", server.baseUrl())
                .putString("username", "demo").putString("password", "demo123").commit();
        SharedPreferences state = app.getSharedPreferences("xtreamplayerPreference_helper", 0);
        state.edit().putString("login_type", "xtream code api").putBoolean("userLogin", true).commit();
        return state;
    }

    /**
     * Logs demo/demo123 in against the given panel and runs the import screen until it hands on; gives the screen it
     * hands on to.
     */
    public static Intent importFrom(StandInServer server) throws InterruptedException {
        signIn(server);
        // The stream store's brand check (StreamDatabase.onCreate) is set passed here, as a genuine build passes it.
        StreamDatabase streams = streams();
        streams.getWritableDatabase();
        streams.brandMatched = true;
        return runImport(new Intent(RuntimeEnvironment.getApplication(), ImportActivity.class));
    }

    /** Runs the import screen the intent opens until it hands on; gives the screen it hands on to. */
    public static Intent runImport(Intent importScreen) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences state = app.getSharedPreferences("xtreamplayerPreference_helper", 0);
        Robolectric.buildActivity(ImportActivity.class, importScreen).setup();
        idleUntil(() -> state.getBoolean("liveDataApiStatus", false));
        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            next = Shadows.shadowOf(app).getNextStartedActivity();
        }
        if (next == null) {
            throw new AssertionError("the import did not hand on");
        }
        while (Shadows.shadowOf(app).getNextStartedActivity() != null) {
            // the screens the import started are done with
        }
        return next;
    }

    /** The first column of each row the query gives from the app's stream store. */
    public static List<String> rows(String query) {
        List<String> rows = new ArrayList<>();
        try (Cursor cursor = streams().getReadableDatabase().rawQuery(query, null)) {
            while (cursor.moveToNext()) {
                rows.add(cursor.getString(0));
            }
        }
        return rows;
    }

    /** Opens the dashboard as the import screen does when it is done, and lets its first tab load. */
    public static DashboardActivity dashboard() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class,
                new Intent(app, DashboardActivity.class)).setup().get();
        idle(1500);
        return dashboard;
    }

    /** Lets the main looper and the background jobs run for about the given time. */
    public static void idle(long millis) throws InterruptedException {
        for (long waited = 0; waited < millis; waited += 50) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
    }

    /** Scrolls the list to the item at position, as its window lays it out, and gives the item. */
    public static RecyclerView.ViewHolder item(RecyclerView list, int position) {
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("no item at " + position + " of " + list.getAdapter().getItemCount() + " ("
                    + list.getChildCount() + " shown by " + list.getLayoutManager() + ")");
        }
        return holder;
    }

    /** Taps the item at position, as a finger would. */
    public static void tap(RecyclerView list, int position) {
        Finger.tap(item(list, position).itemView);
    }

    /** The next screen the app started, or null. */
    public static Intent nextScreen() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Runs the main looper and lets background jobs finish until the condition holds (or about 20 s pass); a condition
     * that throws (a screen not there yet) counts as not holding.
     */
    public static boolean idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            if (holds(condition)) {
                return true;
            }
            Thread.sleep(100);
        }
        ShadowLooper.idleMainLooper();
        return holds(condition);
    }

    private static boolean holds(BooleanSupplier condition) {
        try {
            return condition.getAsBoolean();
        } catch (RuntimeException notYet) {
            return false;
        }
    }

    /** The next screen the app starts, waited for (about 20 s at most), or null. */
    public static Intent awaitScreen() throws InterruptedException {
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = nextScreen()) != null);
        return next[0];
    }
}
