package com.velbevel.devplayer.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CategoryListFragment;
import app.binding.ManageProfileFragment;
import app.config.AppConfig;
import app.databinding.DashboardBinding;
import app.databinding.FragmentProfileBinding;
import app.privirix.AppPreferences;
import app.ui2.ItemViewHolder;
import com.velbevel.kobralive.R;

import host.AndroidHost;
import host.Catalogue;
import host.Finger;

import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * The dashboard's menu (tab and drawer): each item opens what it names (the screens themselves are tested by their
 * own jobs). Opening the dashboard checks the stored account with the panel again.
 */
@RunWith(AndroidHost.class)
public class DashboardMenuTest {

    private static String open(RecyclerView menu, int item) throws InterruptedException {
        // The item's card takes the tap.
        Finger.tap(((ItemViewHolder) Catalogue.item(menu, item)).binding.cardView);
        Catalogue.idle(100);
        Intent next = Catalogue.nextScreen();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void everyItemOpensWhatItNames() throws Exception {
        StandInServer server = StandInServer.start(0, Paths.get("stubs/server/data"));
        try {
            Catalogue.importFrom(server);
            ShadowToast.reset();
            DashboardActivity dashboard = Catalogue.dashboard();
            DashboardBinding bars = (DashboardBinding) dashboard.getBinding();
            // Opening it checks the stored account with the panel again, which accepts it: the panel's answer is
            // stored and nothing is refused.
            Catalogue.idleUntil(() -> "Active".equals(AppConfig.prefs.getString("accountStatus", "")));
            assertEquals("Active", AppConfig.prefs.getString("accountStatus", ""));
            assertEquals(0, ShadowToast.shownToastCount());
            // The drawer holds the same menu (on a phone held upright the app bar hides its drawer and VPN buttons:
            // the menu tab is the way in).
            assertTrue(dashboard.getSupportFragmentManager().findFragmentById(R.id.llDrawer) instanceof ManageProfileFragment);
            assertFalse(bars.appBar.deleteAllButton.isShown());
            assertFalse(bars.appBar.searchBackButton.isShown());

            Finger.tap(bars.bottomBar.menuContainer);
            Catalogue.idleUntil(() -> dashboard.currentFragment instanceof ManageProfileFragment);
            RecyclerView menu = ((FragmentProfileBinding) ((ManageProfileFragment) dashboard.currentFragment).binding).recyclerView;
            assertEquals(14, menu.getAdapter().getItemCount());

            assertEquals(StreamFragmentActivity.class.getName(), open(menu, 0));
            assertEquals(SettingActivity.class.getName(), open(menu, 1));
            // Refresh data: every list is marked not loaded, and the import screen fetches them again.
            assertEquals(ImportActivity.class.getName(), open(menu, 2));
            assertFalse(AppPreferences.prefs.getBoolean("movieDataApiStatus", true));
            assertEquals(ImportEPGActivity.class.getName(), open(menu, 3));
            assertEquals(PlayerSelectionActivity.class.getName(), open(menu, 4));
            assertEquals(ParentalControlActivity.class.getName(), open(menu, 5));
            assertEquals(com.velbevel.devplayer.ndplayer.activities.MainActivity.class.getName(), open(menu, 6));
            assertEquals(RecordingActivity.class.getName(), open(menu, 7));
            assertEquals(AddedExternalPlayerActivity.class.getName(), open(menu, 9));
            assertEquals(ThemeActivity.class.getName(), open(menu, 10));
            assertEquals(AppLanguageActivity.class.getName(), open(menu, 11));
            assertEquals(ClearActivity.class.getName(), open(menu, 12));

            // Logout asks first; yes logs out to the login screen.
            assertNull(open(menu, 13));
            Dialog logout = ShadowDialog.getLatestDialog();
            assertEquals("Yes", ((android.widget.TextView) logout.findViewById(R.id.buttonPositive)).getText().toString());
            Finger.tap(logout.findViewById(R.id.buttonPositive));
            Intent login = Catalogue.nextScreen();
            assertNotNull(login);
            assertEquals(EnterActivity.class.getName(), login.getComponent().getClassName());

            // The playlist item shows the user's playlists in the dashboard itself.
            assertNull(open(menu, 8));
            assertEquals("playlist", ((CategoryListFragment) dashboard.currentFragment).type);
        } finally {
            server.stop();
        }
    }
}
