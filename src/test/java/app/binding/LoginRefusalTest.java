package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.config.AppConfig;
import app.databinding.BaseLoginScreen;
import app.privirix.MultiUserDatabase;

import com.velbevel.devplayer.activities.EnterActivity;
import com.velbevel.kobralive.R;

import java.nio.file.Paths;

import host.AndroidHost;
import host.Finger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * The login screen's refusals: a wrong password, an expired account and an activation code the activation service
 * does not know each show the message the code gives, the progress goes away, and nothing is stored.
 */
@RunWith(AndroidHost.class)
public class LoginRefusalTest {

    private static ActivityEntryPoint openForm() {
        // setup() takes the activity through its create, start and resume steps, so the form
        // fragment is already in R.id.fragmentContainer when it is looked up.
        EnterActivity activity = Robolectric.buildActivity(EnterActivity.class).setup().get();
        return (ActivityEntryPoint) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    private static void logIn(ActivityEntryPoint form, String url, String username, String password) {
        // The first field takes the profile's name ("Home" here), the next two take user and
        // password, and the address goes into textView1 rather than an input field; tapping the
        // holder's second view submits.
        BaseLoginScreen screen = form.loginBinding;
        screen.inputField1.setText("Home");
        screen.inputField2.setText(username);
        screen.inputField3.setText(password);
        screen.textView1.setText(url);
        Finger.tap(screen.itemHolder.secondView);
    }

    private static String awaitToast() throws InterruptedException {
        // Polls at most 100 times with 100 ms sleeps, about ten seconds. Each pass idles the main
        // looper so posted UI work runs, and the sleep gives background work time; a toast that
        // never comes returns null and fails the caller's assertEquals.
        for (int i = 0; i < 100 && toastText() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        return toastText();
    }

    private static void assertNothingStored() {
        // Opens the app's profile database under the same file name and version the app uses; an
        // empty user list plus an empty stored username mean the refusal saved nothing.
        MultiUserDatabase profiles = new MultiUserDatabase(RuntimeEnvironment.getApplication(), "MultiUsers.db", null, 3);
        assertTrue(profiles.getUsers().isEmpty());
        profiles.close();
        assertEquals("", AppConfig.getUsername());
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        StandInServer server = StandInServer.start(0, Paths.get("stubs/server/data"));
        try {
            logIn(openForm(), server.baseUrl(), "demo", "wrong");
            assertEquals("Invalid username or password", awaitToast());
            assertNothingStored();
        } finally {
            server.stop();
        }
    }

    @Test
    public void expiredAccountIsRefused() throws Exception {
        StandInServer server = StandInServer.start(0, Paths.get("stubs/server/data"));
        try {
            logIn(openForm(), server.baseUrl(), "expired", "old");
            assertEquals("Your account has expired. Please contact your provider.", awaitToast());
            // Idles once more after the toast so any dismissal posted with it has run before the
            // dialog is checked.
            ShadowLooper.idleMainLooper();
            // No progress stays over the form (an answer that comes before the job suspends leaves none shown at all).
            android.app.Dialog progress = ShadowDialog.getLatestDialog();
            assertTrue(progress == null || !progress.isShowing());
            assertNothingStored();
        } finally {
            server.stop();
        }
    }

    @Test
    public void unknownActivationCodeShowsTheServicesMessage() throws Exception {
        // No server is started: answerActivation makes the activation service return the given
        // JSON, and the toast must equal its msg field, "Code not found".
        ActivityEntryPoint form = openForm();
        ActivationCodeLoginTest.answerActivation(form,
                "{\"authentification\":{\"status\":\"004\",\"msg\":\"Code not found\"}}");
        // actionButton1 is tapped before the code goes into inputField2 and the same submit view
        // is tapped.
        Finger.tap(form.loginBinding.actionButton1);
        form.loginBinding.inputField2.setText("4711");
        Finger.tap(form.loginBinding.itemHolder.secondView);
        assertEquals("Code not found", awaitToast());
        assertNothingStored();
    }

    /** The text of the app's latest toast (its own toast view holds the text). */
    private static String toastText() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        // Returns null while no toast exists, which awaitToast treats as "keep waiting"; the cast
        // assumes the toast's view is a TextView.
        return toast == null ? null : ((android.widget.TextView) toast.getView()).getText().toString();
    }
}
