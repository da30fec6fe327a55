/*
 * Runs the whole life of a user playlist through the screens. The test adds a movie to a new
 * playlist from the movie's menu, then opens the dashboard's menu tab and its Playlist item. It
 * renames the playlist, removes the movie and deletes the playlist. After each step rows() checks
 * the database tables, and the visible list is checked where it must change at once.
 */
package app.epg;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.Dialog;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ManageProfileFragment;
import app.databinding.DashboardBinding;
import app.databinding.FragmentProfileBinding;
import app.privirix.StreamDatabase;
import app.ui2.CategoryAdapter4;
import app.ui2.ItemViewHolder;
import app.ui2.StreamCategoryViewHolder;

import com.velbevel.devplayer.activities.DashboardActivity;
import com.velbevel.kobralive.R;

import host.AndroidHost;
import host.Catalogue;
import host.Finger;

import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/**
 * Job 25, user playlists: from a movie's menu the user creates a playlist and adds the movie to it; on the
 * dashboard's playlists (the menu's Playlist item) the playlist shows the movie, is renamed, loses the movie and is
 * deleted.
 */
@RunWith(AndroidHost.class)
public class PlaylistTest {

    /**
     * Runs a query on a fresh StreamDatabase and joins the first column of every row with ";". It
     * returns "" when no row matches.
     */
    private static String rows(String sql) {
        StringBuilder found = new StringBuilder();
        Application app = RuntimeEnvironment.getApplication();
        try (StreamDatabase database = new StreamDatabase(app, "stream_databases.db", null, 3);
             Cursor cursor = database.getReadableDatabase().rawQuery(sql, null)) {
            while (cursor.moveToNext()) {
                found.append(found.length() > 0 ? ";" : "").append(cursor.getString(0));
            }
        }
        return found.toString();
    }

    @Test
    public void aPlaylistIsMadeFilledRenamedEmptiedAndDeleted() throws Exception {
        StandInServer server = StandInServer.start(0, Paths.get("stubs/server/data"));
        try {
            // Imports the catalogue so that the Drama category (id 11) has movies to list.
            Catalogue.importFrom(server);
            Application app = RuntimeEnvironment.getApplication();
            RecyclerView movies = ListSteps.streams(
                    ListSteps.openCategory("11", "Drama", "movie").getWindow().getDecorView());
            Finger.longPress(movies.getChildAt(0));
            ListSteps.choose(R.id.add_to_playlist);
            assertEquals("New Playlist", ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvNewPlaylist)).getText().toString());
            Finger.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvNewPlaylist));
            Dialog create = ShadowDialog.getLatestDialog();
            ((EditText) create.findViewById(R.id.et_create_playlist)).setText("Weekend");
            assertEquals("Create", ((android.widget.TextView) create.findViewById(R.id.btn_create)).getText().toString());
            // After Create, the latest dialog is the playlist picker, and its list needs an idle
            // pass before a row can be tapped.
            Finger.tap(create.findViewById(R.id.btn_create));
            RecyclerView playlists = ShadowDialog.getLatestDialog().findViewById(R.id.playlistRecyclerView);
            ListSteps.idle();
            // Tapping the new playlist's title adds the long-pressed movie to it.
            Finger.tap(playlists.getChildAt(0).findViewById(R.id.tvTitle));
            assertEquals("Weekend",
                    rows("SELECT category_name FROM table_playlist_categories WHERE category_type='movie'"));
            // The join keeps only items whose playlist exists. Exactly one name is expected, and
            // it is kept to compare with the tab's row later.
            String movie = rows("SELECT p.name FROM table_playlist_stream p JOIN table_playlist_categories c"
                    + " ON p.playlist_category_id=c.category_id");
            assertEquals(1, movie.split(";").length);

            // With live TV shown the bottom bar has no playlist tab: the menu tab's Playlist item shows the playlists.
            DashboardActivity dashboard = ListSteps.openDashboard();
            Finger.tap(((DashboardBinding) dashboard.getBinding()).bottomBar.menuContainer);
            // The menu fragment is swapped in asynchronously, so this waits until currentFragment
            // is a ManageProfileFragment.
            Catalogue.idleUntil(() -> dashboard.currentFragment instanceof ManageProfileFragment);
            ManageProfileFragment menu = (ManageProfileFragment) dashboard.currentFragment;
            // Finds the adapter position of the "Playlist" item by its item id.
            int item = 0;
            while (!"Playlist".equals(menu.items.get(item).getItemId())) {
                item++;
            }
            RecyclerView items = ((FragmentProfileBinding) menu.binding).recyclerView;
            Finger.tap(((ItemViewHolder) Catalogue.item(items, item)).binding.cardView);
            RecyclerView tab = playlistRows(dashboard);
            View row = tab.getChildAt(0);
            // Each playlist row holds its own list of streams, and that list's first title must be
            // the movie added earlier.
            assertEquals(movie, ((android.widget.TextView) ListSteps.streams(row).getChildAt(0)
                    .findViewById(R.id.tvTitle)).getText().toString());

            Finger.tap(row.findViewById(R.id.ivRename));
            ListSteps.idle();
            Dialog rename = ShadowDialog.getLatestDialog();
            ((EditText) rename.findViewById(R.id.et_rename_playlist)).setText("Late Night");
            Finger.tap(rename.findViewById(R.id.buttonPositive));
            assertEquals("Late Night", rows("SELECT category_name FROM table_playlist_categories"));
            // The tab shows the new name at once.
            Catalogue.idleUntil(() -> "Late Night".equals(title(tab)));
            assertEquals("Late Night", title(tab));

            // The renamed row, as the list shows it now.
            row = Catalogue.item(tab, 0).itemView;
            Finger.longPress(ListSteps.streams(row).getChildAt(0));
            ListSteps.choose(R.id.remove_from_playlist);
            // Confirms the removal in the dialog the menu item opens.
            Finger.tap(ShadowDialog.getLatestDialog().findViewById(R.id.buttonPositive));
            assertEquals("", rows("SELECT name FROM table_playlist_stream"));

            // Fetched again, after the removal, before its delete button is tapped.
            row = playlistRows(dashboard).getChildAt(0);
            Finger.tap(row.findViewById(R.id.ivDelete));
            ListSteps.idle();
            Finger.tap(ShadowDialog.getLatestDialog().findViewById(R.id.buttonPositive));
            ListSteps.idle();
            assertEquals("", rows("SELECT category_name FROM table_playlist_categories"));
            // and no longer lists the deleted playlist.
            Catalogue.idleUntil(() -> tab.getAdapter().getItemCount() == 0);
            assertEquals(0, tab.getAdapter().getItemCount());
        } finally {
            server.stop();
        }
    }

    /** The name the first row of the playlist tab shows. */
    private static String title(RecyclerView tab) {
        // Reads the title through the first row's StreamCategoryViewHolder binding.
        return ((StreamCategoryViewHolder) tab.getChildViewHolder(tab.getChildAt(0))).binding.tvTitle.getText().toString();
    }

    /** The playlist tab's list of playlists, once it shows a row. */
    private static RecyclerView playlistRows(DashboardActivity dashboard) throws InterruptedException {
        // Polls up to 50 idle rounds for a list backed by CategoryAdapter4 that shows at least one
        // row. It fails when none appears.
        for (int i = 0; i < 50; i++) {
            ListSteps.idle();
            for (RecyclerView list : ListSteps.find(dashboard.getWindow().getDecorView(), RecyclerView.class)) {
                if (list.getAdapter() instanceof CategoryAdapter4 && list.getChildCount() > 0) {
                    return list;
                }
            }
        }
        throw new AssertionError("no playlist shown");
    }
}
