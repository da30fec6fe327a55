package host;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;

import app.privirix.StreamDatabase;
import app.ui.AppComponent3;

import com.velbevel.devplayer.activities.AppActivity;
import com.velbevel.devplayer.activities.ImportActivity;

import java.util.concurrent.ExecutionException;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Test state for the player jobs: the demo user of the stand-in panel logged in (the prefs a finished login leaves)
 * and the catalogue imported by the app's own import screen. The stream store's brand check and, once they have run,
 * the start checks are set passed here, in test code, before the import writes to the store.
 */
public final class ImportedUser {

    private ImportedUser() {
    }

    public static StreamDatabase streams() {
        AppActivity app = (AppActivity) RuntimeEnvironment.getApplication();
        return (StreamDatabase) ((AppComponent3) app.generatedComponent()).streamDbProvider.get();
    }

    /** Logs the demo user in on the panel at baseUrl and imports its catalogue; returns the stream store. */
    public static StreamDatabase importFrom(String baseUrl) throws InterruptedException, ExecutionException {
        // TMDB and its images from the same stand-in (the hosts the code names stay the defaults).
        System.setProperty("tmdb.base.url", baseUrl + "3/");
        System.setProperty("tmdb.image.url", baseUrl + "t/p/");
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("xtreamplayerPreference", 0).edit().putString("url", baseUrl)
                .putString("username", "demo").putString("password", "demo123").commit();
        SharedPreferences state = app.getSharedPreferences("xtreamplayerPreference_helper", 0);
        state.edit().putString("login_type", "xtream code api").putBoolean("userLogin", true).commit();
        StreamDatabase streams = streams();
        streams.getWritableDatabase();
        streams.brandMatched = true;
        StartChecks.passed();

        Robolectric.buildActivity(ImportActivity.class, new Intent(app, ImportActivity.class)).setup();
        for (int i = 0; i < 150 && !state.getBoolean("liveDataApiStatus", false); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        return streams;
    }

    /** Lets the main looper and the app's background work run for about rounds * 100 ms. */
    public static void idle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
    }

    /** Lets the app run until the condition holds, for at most rounds * 100 ms. */
    public static void idleUntil(java.util.function.BooleanSupplier condition, int rounds) throws InterruptedException {
        for (int i = 0; i < rounds && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
    }

    /**
     * Lets the app run until the condition holds, for at most rounds steps, each moving the main looper's clock on by
     * 200 ms (media3 times playback by that clock).
     */
    public static void playUntil(java.util.function.BooleanSupplier condition, int rounds) throws InterruptedException {
        for (int i = 0; i < rounds && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
    }
}
