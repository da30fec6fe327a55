package com.velbevel.devplayer.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import app.binding.MultiUserFragment;
import app.config.AppConfig;
import app.databinding.FragmentMultiUserBinding;
import app.privirix.MultiUserDatabase;
import app.viewmodel.jobs.MultiUserLoader;

import com.google.android.material.internal.k_2;
import com.velbevel.devplayer.models.MultiUserDBModel;
import com.velbevel.devplayer.viewmodels.MultiUserViewModel;
import com.velbevel.kobralive.R;

import java.nio.file.Paths;
import java.util.List;

import host.AndroidHost;
import host.Finger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * Job 3, M3U URL login. The login screen accepts only playlist hosts of its hidden allow-list (that check stays in
 * force), so the try begins behind it: with the profile the screen builds from the form, started as the screen starts
 * it. The panel's playlist URL is checked for reachability, stored as an M3U profile and the login, and the app goes on
 * to the profiles screen. A host outside the allow-list and a playlist server that does not answer are refused.
 */
@RunWith(AndroidHost.class)
public class M3uLoginTest {

    @Test
    public void playlistUrlIsStoredAsAProfile() throws Exception {
        StandInServer server = StandInServer.start(0, Paths.get("stubs/server/data"));
        try {
            Application application = RuntimeEnvironment.getApplication();
            M3uLogActivity activity = Robolectric.buildActivity(M3uLogActivity.class,
                    new Intent(application, M3uLogActivity.class)).setup().get();
            MultiUserFragment form = (MultiUserFragment) activity.getSupportFragmentManager()
                    .findFragmentById(R.id.fragmentContainer);
            String url = server.baseUrl() + "get.php?username=demo&password=demo123&type=m3u_plus";

            // Past the allow-list, submitUser builds this profile from the form and starts the loader with it.
            MultiUserDBModel profile = new MultiUserDBModel(null, null, null, null, null, null, 63, null);
            profile.setName("Playlist");
            profile.setP3(url);
            MultiUserViewModel viewModel = (MultiUserViewModel) form.viewModelHolder.getValue();
            k_2.N(AppConfig.viewModelScope(viewModel), new MultiUserLoader(viewModel, profile, true, true, null));

            Intent next = null;
            for (int i = 0; i < 100 && next == null; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
                next = Shadows.shadowOf(application).getNextStartedActivity();
            }
            assertNotNull(next);
            assertEquals(MultiUserActivity.class.getName(), next.getComponent().getClassName());

            MultiUserDatabase profiles = new MultiUserDatabase(application, "MultiUsers.db", null, 3);
            List<MultiUserDBModel> saved = profiles.getUsers();
            profiles.close();
            assertEquals(1, saved.size());
            assertEquals("xtream code m3u", saved.get(0).getType());
            assertEquals("demo", saved.get(0).getP1());
            assertEquals("demo123", saved.get(0).getP2());
            assertEquals(url, saved.get(0).getP3());
            assertEquals(url, AppConfig.getServerUrl());
            assertEquals("xtream code m3u", application.getSharedPreferences("xtreamplayerPreference_helper",
                    Context.MODE_PRIVATE).getString("login_type", ""));
            assertTrue(application.getSharedPreferences("xtreamplayerPreference_helper", Context.MODE_PRIVATE)
                    .getBoolean("userLogin", false));
        } finally {
            server.stop();
        }
    }

    @Test
    public void hostOutsideTheAllowListIsRefused() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        M3uLogActivity activity = Robolectric.buildActivity(M3uLogActivity.class,
                new Intent(application, M3uLogActivity.class)).setup().get();
        MultiUserFragment form = (MultiUserFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragmentContainer);
        FragmentMultiUserBinding screen = (FragmentMultiUserBinding) form.binding;
        screen.etName.setText("Playlist");
        screen.etServerUrl.setText("http://127.0.0.1:1/get.php?username=demo&password=demo123");
        Finger.tap(screen.includeButton.secondView);

        assertEquals("The URL is not valid", toastText());
        assertNull(Shadows.shadowOf(application).getNextStartedActivity());
        assertNothingStored(application);
    }

    @Test
    public void unreachablePlaylistIsRefused() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        M3uLogActivity activity = Robolectric.buildActivity(M3uLogActivity.class,
                new Intent(application, M3uLogActivity.class)).setup().get();
        MultiUserFragment form = (MultiUserFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragmentContainer);
        MultiUserDBModel profile = new MultiUserDBModel(null, null, null, null, null, null, 63, null);
        profile.setName("Playlist");
        profile.setP3("http://127.0.0.1:1/get.php?username=demo&password=demo123");
        MultiUserViewModel viewModel = (MultiUserViewModel) form.viewModelHolder.getValue();
        k_2.N(AppConfig.viewModelScope(viewModel), new MultiUserLoader(viewModel, profile, true, true, null));

        for (int i = 0; i < 100 && toastText() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        ShadowLooper.idleMainLooper();
        assertEquals("The URL is not valid", toastText());
        // No progress stays over the form. (A refused port can answer before the coroutine suspends; the loading
        // flag's true and false then reach the screen as one false, and no progress was shown at all.)
        android.app.Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress == null || !progress.isShowing());
        assertNull(Shadows.shadowOf(application).getNextStartedActivity());
        assertNothingStored(application);
    }

    private static void assertNothingStored(Application application) {
        MultiUserDatabase profiles = new MultiUserDatabase(application, "MultiUsers.db", null, 3);
        assertTrue(profiles.getUsers().isEmpty());
        profiles.close();
        assertEquals("", AppConfig.getServerUrl());
    }

    /** The text of the app's latest toast (its own toast view holds the text). */
    private static String toastText() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((android.widget.TextView) toast.getView()).getText().toString();
    }
}
