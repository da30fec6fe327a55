/*
 * Tests the list rules straight against StreamDatabase and the dialog helpers, without the
 * screens. Before each test, the helper preferences are bound into AppPreferences' static fields
 * and a database marked past its brand check is opened; it is closed after each test. Small
 * builders make movies in category 11 and movie playlists. names() and playlistNames() read the
 * stored results back for the assertions. Favourites are keyed by the "userId" preference, so the
 * profile tests switch that value between calls.
 */
package app.epg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.widget.EditText;

import app.dialogs.DialogHelper;
import app.privirix.AppPreferences;
import app.privirix.StreamDatabase;

import com.velbevel.devplayer.models.CategoryModel;
import com.velbevel.devplayer.models.StreamDataModel;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.internal.Ref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The rules the list jobs rest on: a playlist lists only its own items and takes an item once; a new playlist needs a
 * name (trimmed) that the profile has not used yet; favourites belong to the profile that made them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ListRulesTest {

    /**
     * Fields are set fresh by bindPreferences before each test.
     */
    private Application app;
    private SharedPreferences prefs;
    private StreamDatabase database;

    @Before
    public void bindPreferences() {
        app = RuntimeEnvironment.getApplication();
        // Bound as AppActivity binds them once its package check has passed.
        prefs = app.getSharedPreferences("xtreamplayerPreference_helper", 0);
        AppPreferences.prefs = prefs;
        AppPreferences.prefsEditor = prefs.edit();
        AppPreferences.preferences = prefs;
        // getWritableDatabase creates the tables before brandMatched is set.
        database = new StreamDatabase(app, "stream_databases.db", null, 3);
        database.getWritableDatabase();
        // Past the brand check, as the app's wiring (SingletonProvider) leaves its instance.
        database.brandMatched = true;
    }

    /**
     * Closes this test's database, so each test opens its own.
     */
    @After
    public void closeDatabase() {
        database.close();
    }

    /**
     * Every movie is typed "movie" and placed in category 11.
     */
    private static StreamDataModel movie(String id, String name) {
        StreamDataModel movie = new StreamDataModel();
        movie.setStreamId(id);
        movie.setName(name);
        movie.setStreamType("movie");
        movie.setCategoryId("11");
        return movie;
    }

    private static CategoryModel playlist(String id, String name) {
        CategoryModel playlist = new CategoryModel();
        playlist.setCategoryId(id);
        playlist.setCategoryName(name);
        playlist.setCategoryType("movie");
        return playlist;
    }

    /**
     * Reads a playlist's items back through getStreams with type "playlist" and returns their
     * names in the order the query gives.
     */
    private ArrayList<String> names(String playlistId) {
        ArrayList<String> names = new ArrayList<>();
        for (StreamDataModel row : database.getStreams(0, playlistId, "playlist", "playlist")) {
            names.add(row.getName());
        }
        return names;
    }

    /**
     * Four adds: the orchard twice to 1001, Paper Lanterns to 1002, and the orchard again to 1002.
     * 1001 must hold the orchard only once. 1002 must hold two items, one from each movie.
     */
    @Test
    public void aPlaylistListsItsOwnItemsOnceEach() {
        DialogHelper helper = new DialogHelper(database, new ToastHelper(app));
        Dialog picker = new Dialog(app);
        StreamDataModel orchard = movie("201", "The Quiet Orchard");
        new AddToPlaylistHelper(orchard, helper, picker, null, null).addToPlaylist(playlist("1001", "Weekend"));
        new AddToPlaylistHelper(orchard, helper, picker, null, null).addToPlaylist(playlist("1001", "Weekend"));
        new AddToPlaylistHelper(movie("203", "Paper Lanterns"), helper, picker, null, null)
                .addToPlaylist(playlist("1002", "Late Night"));
        new AddToPlaylistHelper(movie("201", "The Quiet Orchard"), helper, picker, null, null)
                .addToPlaylist(playlist("1002", "Late Night"));

        assertEquals(Arrays.asList("The Quiet Orchard"), names("1001"));
        assertEquals(2, names("1002").size());
        assertTrue(names("1002").contains("Paper Lanterns"));
    }

    /**
     * Joins the movie playlist names with ";". It returns "" when none are stored.
     */
    private String playlistNames() {
        StringBuilder names = new StringBuilder();
        for (CategoryModel playlist : database.getCategories("playlist_category", "movie", true)) {
            names.append(names.length() > 0 ? ";" : "").append(playlist.getCategoryName());
        }
        return names.toString();
    }

    /**
     * A name of only spaces sets an error on the field and stores nothing. " Weekend " is stored
     * trimmed as "Weekend". Typing "Weekend" again is refused, so exactly one playlist remains.
     */
    @Test
    public void aNewPlaylistNeedsANameNotYetTaken() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        DialogHelper helper = new DialogHelper(database, new ToastHelper(app));
        // Kotlin's Ref.ObjectRef is a mutable holder; the listener reads the content type from it.
        Ref.ObjectRef<String> type = new Ref.ObjectRef<>();
        type.element = "movie";
        EditText name = new EditText(screen);
        PlaylistCreateClickListener create = new PlaylistCreateClickListener(name, screen, helper, new Dialog(screen),
                movie("201", "The Quiet Orchard"), type, null, null);

        name.setText("   ");
        // onClick is called directly, with a null view, instead of through a tap.
        create.onClick(null);
        assertNotNull(name.getError());
        assertEquals("", playlistNames());

        name.setText(" Weekend ");
        create.onClick(null);
        name.setText("Weekend");
        create.onClick(null);
        assertEquals("Weekend", playlistNames());
    }

    /**
     * Two movies are stored and one is saved as favourite under user 7. The movie tab's entry -3
     * must list only that one, and its count must agree.
     */
    @Test
    public void theFavouritesEntryListsTheFavouritesItCounts() {
        prefs.edit().putString("userId", "7").commit();
        StreamDataModel orchard = movie("201", "The Quiet Orchard");
        assertTrue(database.saveStreams(new ArrayList<>(Arrays.asList(orchard, movie("203", "Paper Lanterns"))), "movie", false));
        assertTrue(database.saveStreams(new ArrayList<>(Arrays.asList(orchard)), "favourite", false));

        // The movie tab's Favourites entry (-3): its streams and the count its row shows.
        ArrayList<StreamDataModel> favourites = database.getStreams(15, "-3", "movie", "movie");
        assertEquals(1, favourites.size());
        assertEquals("The Quiet Orchard", favourites.get(0).getName());
        assertEquals(1, database.countStreams("-3", "movie", "movie"));
    }

    /**
     * The orchard is saved as favourite under user 7. Under user 8 it does not count as favourite,
     * removing it returns false and searching lists nothing. Back under 7 it is still listed, so
     * the removal made as user 8 did not touch it.
     */
    @Test
    public void favouritesBelongToTheProfileThatMadeThem() {
        StreamDataModel orchard = movie("201", "The Quiet Orchard");
        prefs.edit().putString("userId", "7").commit();
        ArrayList<StreamDataModel> one = new ArrayList<>(Arrays.asList(orchard));
        assertTrue(database.saveStreams(one, "favourite", false));
        assertTrue(database.isFavourite(orchard));

        prefs.edit().putString("userId", "8").commit();
        assertFalse(database.isFavourite(orchard));
        assertFalse(database.removeFavourite("201", "movie", "favourite"));
        assertEquals(0, database.searchStreams("-3", "favourite", "movie", "").size());

        prefs.edit().putString("userId", "7").commit();
        assertEquals(1, database.searchStreams("-3", "favourite", "movie", "").size());
    }
}
