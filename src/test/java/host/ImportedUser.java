package host;

import app.privirix.StreamDatabase;

import java.util.concurrent.ExecutionException;

import org.robolectric.shadows.ShadowLooper;

import standin.StandInServer;

/**
 * Test state for the player jobs: the catalogue imported for a logged-in user (host.Catalogue), with the start checks
 * that gate playback set passed here, in test code, once they have run.
 */
public final class ImportedUser {

    private ImportedUser() {
    }

    /**
     * Once the start checks have run, sets them passed; then logs the demo user in on the panel and imports its
     * catalogue as the dashboard tests do; returns the stream store.
     */
    public static StreamDatabase importFrom(StandInServer server) throws InterruptedException, ExecutionException {
        StartChecks.passed();
        Catalogue.importFrom(server);
        return Catalogue.streams();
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
