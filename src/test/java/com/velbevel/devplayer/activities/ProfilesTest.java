package com.velbevel.devplayer.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import app.config.AppConfig;
import app.privirix.MultiUserDatabase;
import app.ui2.PlaylistViewHolder;

import com.velbevel.devplayer.models.MultiUserDBModel;
import com.velbevel.kobralive.R;

import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import host.AndroidHost;
import host.Catalogue;
import host.Finger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * Job 4, profiles: the saved profiles are listed; a tap logs in with the chosen one against the panel and goes on to
 * the import; the row menu edits a profile and deletes one. An expired account stays on the list; a playlist profile
 * goes on to the M3U import, and its edit is saved with its hidden user and password fields empty.
 */
@RunWith(AndroidHost.class)
public class ProfilesTest {

    private static MultiUserDatabase profiles() {
        return new MultiUserDatabase(RuntimeEnvironment.getApplication(), "MultiUsers.db", null, 3);
    }

    /**
     * Opens a fresh handle, reads every user and closes it, so each call reflects the file as it
     * is at that moment; the awaits call it repeatedly for that reason.
     */
    private static List<MultiUserDBModel> savedProfiles() {
        MultiUserDatabase database = profiles();
        List<MultiUserDBModel> users = database.getUsers();
        database.close();
        return users;
    }

    /** Two profiles as two earlier logins left them (set up here). */
    private static void saveProfiles(String url) {
        for (String name : new String[]{"Home", "Office"}) {
            MultiUserDBModel model = new MultiUserDBModel();
            model.setName(name);
            // Home is given demo/demo123 and Office expired/old. The login tests rely on the
            // served data answering these as a valid account and an expired one.
            model.setP1(name.equals("Home") ? "demo" : "expired");
            model.setP2(name.equals("Home") ? "demo123" : "old");
            model.setP3(url);
            // "xtream code api" is the type of these panel profiles; the playlist profiles below
            // use "xtream code m3u".
            model.setType("xtream code api");
            MultiUserDatabase database = profiles();
            database.addUser(model);
            database.close();
        }
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        Catalogue.idleUntil(done);
    }

    private static RecyclerView list(MultiUserActivity activity) {
        return activity.getBinding().recyclerView;
    }

    @Test
    public void tapOnAProfileLogsInWithIt() throws Exception {
        StandInServer server = StandInServer.start(0, Paths.get("stubs/server/data"));
        try {
            saveProfiles(server.baseUrl());
            Application application = RuntimeEnvironment.getApplication();
            MultiUserActivity activity = Robolectric.buildActivity(MultiUserActivity.class,
                    new Intent(application, MultiUserActivity.class)).setup().get();
            // The adapter is not assumed ready when setup() returns, so the test waits for it
            // before reading rows.
            await(() -> activity.adapter != null);
            RecyclerView list = list(activity);
            assertEquals(2, list.getAdapter().getItemCount());
            // Row 0 shows Home's username; trim drops any padding around the label.
            assertEquals("Username: demo", row(list, 0).urlView.getText().toString().trim());
            // Before any login, row 0 carries the plain eye icon.
            assertEquals(R.drawable.ic_profile_eyes, iconOf(row(list, 0)));

            Catalogue.tap(list, 0);
            Intent[] next = new Intent[1];
            // A lambda can't assign a local variable, so the array slot holds the intent it polls
            // for. Each poll takes one started activity off the application's queue.
            await(() -> (next[0] = Shadows.shadowOf(application).getNextStartedActivity()) != null);
            assertNotNull(next[0]);
            assertEquals(ImportActivity.class.getName(), next[0].getComponent().getClassName());
            // The login stores the profile's username in AppConfig.prefs, read back here with an
            // empty default.
            assertEquals("demo", AppConfig.prefs.getString("username", ""));

            // Opened again, the list marks the profile that is logged in, and that one only.
            MultiUserActivity again = Robolectric.buildActivity(MultiUserActivity.class,
                    new Intent(application, MultiUserActivity.class)).setup().get();
            await(() -> again.adapter != null);
            RecyclerView marked = list(again);
            // After logging in with Home, its row uses the white icon and Office keeps the plain
            // one.
            assertEquals(R.drawable.ic_profile_eyes_white, iconOf(row(marked, 0)));
            assertEquals(R.drawable.ic_profile_eyes, iconOf(row(marked, 1)));
        } finally {
            // The server is stopped in finally, so a failing assertion doesn't leave it running
            // for later tests.
            server.stop();
        }
    }

    @Test
    public void rowMenuEditsAndDeletesProfiles() throws Exception {
        saveProfiles("http://127.0.0.1:1/");
        Application application = RuntimeEnvironment.getApplication();
        MultiUserActivity activity = Robolectric.buildActivity(MultiUserActivity.class,
                new Intent(application, MultiUserActivity.class)).setup().get();
        await(() -> activity.adapter != null);

        // Edit: long press, "edit", a new name, save.
        chooseFromRowMenu(list(activity), 0, 0);
        // Edit starts EditProfileActivity for a result. The intent is taken from the shadow's
        // started-for-result record and used to build the editor directly.
        Intent edit = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(EditProfileActivity.class.getName(), edit.getComponent().getClassName());
        EditProfileActivity editor = Robolectric.buildActivity(EditProfileActivity.class, edit).setup().get();
        editor.getBinding().etName.setText("Living room");
        // buttons.secondView saves the edit. The new name is then polled from the database, not
        // from the list.
        Finger.tap(editor.getBinding().buttons.secondView);
        // Home was saved first and is read back at index 0 of getUsers, so the renamed profile is
        // checked there.
        await(() -> "Living room".equals(savedProfiles().get(0).getName()));
        assertEquals("Living room", savedProfiles().get(0).getName());

        // Delete: long press, "delete", confirm.
        chooseFromRowMenu(list(activity), 1, 1);
        // Idling lets the confirmation dialog for the delete chosen on row 1 appear before it is
        // taken as the latest dialog.
        ShadowLooper.idleMainLooper();
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        Finger.tap(confirm.findViewById(com.velbevel.kobralive.R.id.buttonPositive));
        await(() -> savedProfiles().size() == 1);
        List<MultiUserDBModel> left = savedProfiles();
        assertEquals(1, left.size());
        // Only the renamed Home profile is left, which shows the edit and the delete hit different
        // rows.
        assertEquals("Living room", left.get(0).getName());
        // The list shows the deletion at once.
        await(() -> list(activity).getAdapter().getItemCount() == 1);
        assertEquals(1, list(activity).getAdapter().getItemCount());
    }

    @Test
    public void aPlaylistProfileIsSavedWithItsHiddenFieldsEmpty() throws Exception {
        // A playlist URL without user and password, as the M3U login stores it.
        MultiUserDatabase database = profiles();
        // The arguments are the name, two empty credential fields, the playlist URL, the type and
        // a null last argument.
        database.addUser(new MultiUserDBModel("Playlist", "", "", "http://127.0.0.1:1/files/mixed.m3u", "xtream code m3u", null));
        database.close();
        MultiUserActivity activity = Robolectric.buildActivity(MultiUserActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MultiUserActivity.class)).setup().get();
        await(() -> activity.adapter != null);

        chooseFromRowMenu(list(activity), 0, 0);
        Intent edit = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        EditProfileActivity editor = Robolectric.buildActivity(EditProfileActivity.class, edit).setup().get();
        editor.getBinding().etName.setText("Kitchen");
        // The name takes a second to type (Save takes one tap per half second; the edit case saved at this clock time).
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Finger.tap(editor.getBinding().buttons.secondView);
        // The edit must be saved even though the profile's user and password fields are empty.
        await(() -> "Kitchen".equals(savedProfiles().get(0).getName()));
        assertEquals("Kitchen", savedProfiles().get(0).getName());
    }

    @Test
    public void expiredAccountStaysOnTheProfiles() throws Exception {
        StandInServer server = StandInServer.start(0, Paths.get("stubs/server/data"));
        try {
            saveProfiles(server.baseUrl());
            Application application = RuntimeEnvironment.getApplication();
            MultiUserActivity activity = Robolectric.buildActivity(MultiUserActivity.class,
                    new Intent(application, MultiUserActivity.class)).setup().get();
            await(() -> activity.adapter != null);

            // Row 1 is Office, whose login the served data answers as expired.
            Catalogue.tap(list(activity), 1);
            await(() -> toastText() != null);
            assertEquals("Your account has expired", toastText());
            // No activity is started and the list is not finishing, so the user stays on the
            // profiles after the toast.
            assertNull(Shadows.shadowOf(application).getNextStartedActivity());
            assertFalse(activity.isFinishing());
        } finally {
            server.stop();
        }
    }

    @Test
    public void playlistProfileGoesOnToTheM3uImport() throws Exception {
        StandInServer server = StandInServer.start(0, Paths.get("stubs/server/data"));
        try {
            // The playlist URL carries the credentials in its query string, with type=m3u_plus.
            String url = server.baseUrl() + "get.php?username=demo&password=demo123&type=m3u_plus";
            MultiUserDBModel playlist = new MultiUserDBModel("Playlist", "demo", "demo123", url, "xtream code m3u", null);
            MultiUserDatabase database = profiles();
            database.addUser(playlist);
            database.close();
            Application application = RuntimeEnvironment.getApplication();
            MultiUserActivity activity = Robolectric.buildActivity(MultiUserActivity.class,
                    new Intent(application, MultiUserActivity.class)).setup().get();
            await(() -> activity.adapter != null);

            Catalogue.tap(list(activity), 0);
            Intent[] next = new Intent[1];
            await(() -> (next[0] = Shadows.shadowOf(application).getNextStartedActivity()) != null);
            assertEquals(ImportM3uActivity.class.getName(), next[0].getComponent().getClassName());
            // A playlist login stores the whole URL, query included, as AppConfig's server URL.
            assertEquals(url, AppConfig.getServerUrl());
        } finally {
            server.stop();
        }
    }

    private static PlaylistViewHolder row(RecyclerView list, int position) {
        // Catalogue.item returns a general view holder; the cast assumes every row of this list is
        // a PlaylistViewHolder.
        return (PlaylistViewHolder) Catalogue.item(list, position);
    }

    private static int iconOf(PlaylistViewHolder row) {
        // getCreatedFromResId gives the drawable resource the icon was made from, so the icon
        // checks compare resource ids rather than pixels.
        return Shadows.shadowOf(row.profileImageView.getDrawable()).getCreatedFromResId();
    }

    /** Long-presses a row and taps an item of its popup menu (0 edit, 1 delete). */
    private static void chooseFromRowMenu(RecyclerView list, int row, int item) {
        Finger.longPress(Catalogue.item(list, row).itemView);
        // The popup is taken as the application's latest popup window, and its ListView is
        // searched for inside the content view because it may be nested.
        ListView menu = findList(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView());
        // getChildAt indexes the children the menu has laid out, so items 0 and 1 must both be
        // shown in the popup.
        Finger.tap(menu.getChildAt(item));
    }

    /**
     * Depth-first search that returns the first ListView, the view itself included. It returns
     * null when the tree has none, and the menu tap would then throw.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ListView list = findList(group.getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }

    /** The text of the app's latest toast (its own toast view holds the text). */
    private static String toastText() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        // Returns null while no toast has been shown, which is what the await polls on. The cast
        // requires the toast's view to be a TextView.
        return toast == null ? null : ((android.widget.TextView) toast.getView()).getText().toString();
    }
}
