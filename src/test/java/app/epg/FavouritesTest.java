/*
 * Checks that the menu items of a movie in a long-press menu change the user's favourites. The
 * test imports the catalogue from a StandInServer and opens the "Drama" movie category (id 11). It
 * long-presses the first row and picks favourite, then unfavourite. After each step it counts the
 * movie rows stored in table_favorite.
 */
package app.epg;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import app.privirix.StreamDatabase;

import com.velbevel.kobralive.R;

import host.AndroidHost;
import host.Catalogue;
import host.Finger;

import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * Job 22, favourites: in a movie category's list (the screen a category row opens), a long press on a movie opens
 * its menu; "favourite" stores it in the user's favourites, "unfavourite" takes it out again.
 */
@RunWith(AndroidHost.class)
public class FavouritesTest {

    /**
     * Opens its own StreamDatabase on the app's database file and counts the movie rows in
     * table_favorite. Try-with-resources closes both the cursor and the database.
     */
    private static int favourites(Application app) {
        try (StreamDatabase database = new StreamDatabase(app, "stream_databases.db", null, 3);
             android.database.Cursor rows = database.getReadableDatabase()
                     .rawQuery("SELECT stream_id FROM table_favorite WHERE stream_type='movie'", null)) {
            return rows.getCount();
        }
    }

    @Test
    public void theStreamMenuAddsAndRemovesAFavourite() throws Exception {
        StandInServer server = StandInServer.start(0, Paths.get("stubs/server/data"));
        try {
            Catalogue.importFrom(server);
            Application app = RuntimeEnvironment.getApplication();
            RecyclerView list = ListSteps.streams(
                    ListSteps.openCategory("11", "Drama", "movie").getWindow().getDecorView());
            // Both presses go to the first child on screen, so the same movie is added and then
            // removed.
            Finger.longPress(list.getChildAt(0));
            ListSteps.choose(R.id.favoirte);

            assertEquals(1, favourites(app));

            Finger.longPress(list.getChildAt(0));
            ListSteps.choose(R.id.unfavorite);
            assertEquals(0, favourites(app));
        } finally {
            server.stop();
        }
    }
}
