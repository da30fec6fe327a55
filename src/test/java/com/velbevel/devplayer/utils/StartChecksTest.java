package com.velbevel.devplayer.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.work.WorkInfo;

import host.AndroidHost;
import host.StartChecks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start checks: each start enqueues P4, then P5Json after it; WorkManager runs them in the app's process.
 * The checks stay in force: the app label check fails here, so the user no longer counts as fully logged in.
 */
@RunWith(AndroidHost.class)
public class StartChecksTest {

    @Test
    public void theStartRunsTheLabelCheckThenTheTermsCheck() throws Exception {
        assertEquals(WorkInfo.State.SUCCEEDED, StartChecks.finished(P4.class).getState());
        assertEquals(WorkInfo.State.SUCCEEDED, StartChecks.finished(P5Json.class).getState());

        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences("xtreamplayerPreference_helper", 0);
        assertTrue(prefs.getBoolean("isP4Checked", false));
        assertFalse(prefs.getBoolean("isUserFullLogin", true));
    }
}
