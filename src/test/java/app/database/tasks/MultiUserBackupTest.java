package app.database.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.appcompat.widget.i4_2;

import app.privirix.MultiUserDatabase;
import app.ui.PlayerSettings;
import com.google.android.material.internal.k_2;
import com.velbevel.devplayer.models.MultiUserDBModel;

import java.util.ArrayList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Backup and restore of the profiles (the backup screen's export and import tasks), run as their callers run them:
 * withContext on the IO dispatcher, with the databases in the holder's slots.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MultiUserBackupTest {

    @Test
    public void profilesComeBackFromTheirBackup() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        i4_2 device = holder(new MultiUserDatabase(app, "MultiUsers.db", null, 3));
        assertNull("no profiles, no backup section", export(device));

        MultiUserDBModel home = new MultiUserDBModel(null, null, null, null, null, null, 63, null);
        home.setName("Home");
        home.setP1("demo");
        home.setP2("demo123");
        home.setP3("http://127.0.0.1:8089/");
        home.setType("xtream code api");
        ((MultiUserDatabase) device.d).addUser(home);
        JSONArray backup = export(device);

        i4_2 restored = holder(new MultiUserDatabase(app, "Restored.db", null, 3));
        Object saved = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> k_2.h0(Dispatchers.getIO(), new ImportMultiUsers(restored, backup, null), continuation));

        assertEquals(Boolean.TRUE, saved);
        ArrayList<MultiUserDBModel> users = ((MultiUserDatabase) restored.d).getUsers();
        assertEquals(1, users.size());
        MultiUserDBModel user = users.get(0);
        assertEquals("Home", user.getName());
        assertEquals("demo", user.getP1());
        assertEquals("demo123", user.getP2());
        assertEquals("http://127.0.0.1:8089/", user.getP3());
        assertEquals("xtream code api", user.getType());
        assertEquals(home.getUserid(), user.getUserid());
    }

    private static i4_2 holder(MultiUserDatabase database) {
        i4_2 holder = new i4_2();
        holder.d = database;
        holder.g = new PlayerSettings();
        return holder;
    }

    private static JSONArray export(i4_2 holder) throws InterruptedException {
        return (JSONArray) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> k_2.h0(Dispatchers.getIO(), new ExportMultiUsersTask(holder, null), continuation));
    }
}
