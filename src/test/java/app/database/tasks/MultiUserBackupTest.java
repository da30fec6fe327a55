package app.database.tasks;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import app.databinding.ActivityBackUpBinding;
import app.privirix.MultiUserDatabase;
import com.velbevel.devplayer.activities.BackUpActivity;
import com.velbevel.devplayer.models.MultiUserDBModel;
import com.velbevel.kobralive.R;

import host.AndroidHost;
import host.Catalogue;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 28, backup and restore, on the backup screen: the backup goes to the file the user picks and says so; the
 * restore screen, given that file, brings the profiles back as they were when it was made.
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

    /** Opens the screen, taps its button and picks the file in the document picker it opens. */
    private static void run(String action, Uri file) {
        Application app = RuntimeEnvironment.getApplication();
        BackUpActivity screen = Robolectric.buildActivity(BackUpActivity.class,
                new Intent(app, BackUpActivity.class).setAction(action)).setup().get();
        ((ActivityBackUpBinding) screen.getBinding()).actionButton.performClick();
        Intent picker = Shadows.shadowOf(screen).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(file));
    }

    @Test
    public void profilesComeBackFromTheirBackup() throws InterruptedException {
        saveProfile("Home", "demo");
        Uri file = Uri.fromFile(new File(RuntimeEnvironment.getApplication().getCacheDir(), "backup.dev"));
        run("backup", file);
        Catalogue.idleUntil(() -> ShadowToast.getLatestToast() != null);
        String done = RuntimeEnvironment.getApplication().getString(R.string.backup_completed);
        assertEquals(done + " " + file.getPath(), ((TextView) ShadowToast.getLatestToast().getView()).getText());

        // A profile added since goes again, as the backup did not hold it.
        saveProfile("Office", "other");
        run("restore", file);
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
