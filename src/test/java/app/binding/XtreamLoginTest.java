package app.binding;

import static org.junit.Assert.assertEquals;

import app.databinding.BaseLoginScreen;
import app.privirix.MultiUserDatabase;

import com.velbevel.devplayer.models.MultiUserDBModel;

import com.velbevel.devplayer.activities.EnterActivity;
import com.velbevel.kobralive.R;

import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import host.AndroidHost;
import host.Finger;
import host.ImportedUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInServer;

/**
 * Job 1, Xtream login: the login form of the login screen, filled as a user fills it with the stand-in panel's
 * address, user and password; the app checks them against the panel and stores the profile, and a second one added
 * on the same form beside it.
 */
@RunWith(AndroidHost.class)
public class XtreamLoginTest {

    @Test
    public void loginAgainstThePanelStoresTheUser() throws Exception {
        StandInServer server = StandInServer.start(0, Paths.get("stubs/server/data"));
        try {
            EnterActivity activity = Robolectric.buildActivity(EnterActivity.class).setup().get();
            ActivityEntryPoint form = (ActivityEntryPoint) activity.getSupportFragmentManager()
                    .findFragmentById(R.id.fragmentContainer);
            BaseLoginScreen screen = form.loginBinding;
            screen.inputField1.setText("Demo");
            screen.inputField2.setText("demo");
            screen.inputField3.setText("demo123");
            screen.textView1.setText(server.baseUrl());
            Finger.tap(screen.itemHolder.secondView);

            // The login button adds the profile: the panel's answer is checked, then the user is stored in multi_users.
            MultiUserDatabase profiles = new MultiUserDatabase(RuntimeEnvironment.getApplication(), "MultiUsers.db", null, 3);
            ImportedUser.idleUntil(() -> !profiles.getUsers().isEmpty(), 100);
            assertEquals(1, profiles.getUsers().size());
            MultiUserDBModel user = profiles.getUsers().get(0);
            assertEquals("demo", user.getP1());
            assertEquals("demo123", user.getP2());

            // A moment later, on the same form, a second profile (the same panel under another address) is stored
            // beside it.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            screen.inputField1.setText("Demo 2");
            screen.textView1.setText(server.baseUrl().replace("127.0.0.1", "localhost"));
            Finger.tap(screen.itemHolder.secondView);
            ImportedUser.idleUntil(() -> profiles.getUsers().size() >= 2, 100);
            assertEquals(2, profiles.getUsers().size());
            assertEquals("Demo 2", profiles.getUsers().get(1).getName());
        } finally {
            server.stop();
        }
    }
}
