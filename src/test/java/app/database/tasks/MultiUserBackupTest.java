package app.database.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.widget.CheckBox;
import android.widget.TextView;

import app.databinding.ActivityBackUpBinding;
import app.privirix.MultiUserDatabase;
import app.privirix.StreamDatabase;
import com.velbevel.devplayer.activities.BackUpActivity;
import com.velbevel.devplayer.models.MultiUserDBModel;
import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.kobralive.R;

import host.AndroidHost;
import host.Catalogue;
import host.Finger;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 28, backup and restore, on the backup screen: the backup goes to the file the user picks, holds the profiles and
 * what the ticked box names, and says so; the restore screen, given that file, brings the profiles back as they were
 * when it was made.
 */
@RunWith(AndroidHost.class)
public class MultiUserBackupTest {

    private static void saveProfile(String name, String username) {
        MultiUserDBModel model = new MultiUserDBModel(name, username, "demo123", "http://127.0.0.1:8089/",
                "xtream code api", null);
        MultiUserDatabase database = new MultiUserDatabase(RuntimeEnvironment.getApplication(), "MultiUsers.db", null, 3);
        database.addUser(model);
        database.close();
    }

    private static List<MultiUserDBModel> profiles() {
        MultiUserDatabase database = new MultiUserDatabase(RuntimeEnvironment.getApplication(), "MultiUsers.db", null, 3);
        List<MultiUserDBModel> users = database.getUsers();
        database.close();
        return users;
    }

    private static List<String> names(JSONObject object) {
        List<String> names = new ArrayList<>();
        object.keys().forEachRemaining(names::add);
        Collections.sort(names);
        return names;
    }

    /** Opens the screen, ticks the box with the given word, taps its button and picks the file in the picker. */
    private static void run(String action, Uri file, String tick) {
        Application app = RuntimeEnvironment.getApplication();
        BackUpActivity screen = Robolectric.buildActivity(BackUpActivity.class,
                new Intent(app, BackUpActivity.class).setAction(action)).setup().get();
        ActivityBackUpBinding views = (ActivityBackUpBinding) screen.getBinding();
        for (CheckBox box : new CheckBox[] {views.channelsCheckBox, views.moviesCheckBox, views.seriesCheckBox,
                views.epgCheckBox, views.favoritesCheckBox, views.settingsCheckBox}) {
            if (box.isChecked() != box.getText().toString().equals(tick)) {
                Finger.tap(box);
            }
        }
        Finger.tap(views.actionButton);
        Intent picker = Shadows.shadowOf(screen).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(file));
    }

    @Test
    public void profilesComeBackFromTheirBackup() throws Exception {
        saveProfile("Home", "demo");
        StreamDataModel movie = new StreamDataModel();
        movie.setStreamId("201");
        movie.setName("The Quiet Orchard");
        movie.setStreamType("movie");
        // The app's stream store, past the brand check its creation runs, as Catalogue.importFrom sets it.
        StreamDatabase streams = Catalogue.streams();
        streams.getWritableDatabase();
        streams.brandMatched = true;
        streams.saveStreams(new ArrayList<>(List.of(movie)), "favourite", false);
        Uri file = Uri.fromFile(new File(RuntimeEnvironment.getApplication().getCacheDir(), "backup.dev"));
        run("backup", file, "Favourites");
        Catalogue.idleUntil(() -> ShadowToast.getLatestToast() != null);
        String done = RuntimeEnvironment.getApplication().getString(R.string.backup_completed);
        assertEquals(done + " " + file.getPath(), ((TextView) ShadowToast.getLatestToast().getView()).getText());
        // The log tells of the backup, not what it holds: the profile's password stays out of it.
        Catalogue.idleUntil(() -> !ShadowLog.getLogsForTag("backup file result").isEmpty());
        for (ShadowLog.LogItem line : ShadowLog.getLogsForTag("backup file result")) {
            assertFalse(line.msg, line.msg.contains("demo123"));
        }
        // The box named Favourites saves the favourites, and only they go beside the profiles.
        JSONObject backup = new JSONObject(new String(Files.readAllBytes(new File(file.getPath()).toPath())));
        assertEquals(List.of("multi_users", "table_favorite"), names(backup));
        assertEquals("The Quiet Orchard", backup.getJSONArray("table_favorite").getJSONObject(0).getString("name"));

        // A profile added since goes again, as the backup did not hold it.
        saveProfile("Office", "other");
        run("restore", file, "");
        Catalogue.idleUntil(() -> profiles().size() == 1);
        List<MultiUserDBModel> users = profiles();
        assertEquals(1, users.size());
        MultiUserDBModel user = users.get(0);
        assertEquals("Home", user.getName());
        assertEquals("demo", user.getP1());
        assertEquals("demo123", user.getP2());
        assertEquals("http://127.0.0.1:8089/", user.getP3());
        assertEquals("xtream code api", user.getType());
    }
}
