/*
 * Checks that PortActivity applies the theme chosen in shared preferences. The test writes 4 under
 * "themes" in the "xtreamplayerPreference_helper" file, then builds the activity and checks that
 * its tvTitle view exists and which colorPrimary its theme resolves.
 */
package com.velbevel.devplayer.activities;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.util.TypedValue;

import com.velbevel.kobralive.R;

import host.AndroidHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Job 50, the placeholder screen: it opens in the user's theme and shows its layout (no caller starts it). */
@RunWith(AndroidHost.class)
public class PortActivityTest {

    @Test
    public void opensInTheChosenTheme() {
        Application app = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the value is stored before setup() runs.
        app.getSharedPreferences("xtreamplayerPreference_helper", 0).edit().putInt("themes", 4).commit();
        PortActivity activity = Robolectric.buildActivity(PortActivity.class, new Intent(app, PortActivity.class))
                .setup().get();
        assertNotNull(activity.findViewById(R.id.tvTitle));
        TypedValue primary = new TypedValue();
        // Passing true resolves references, so primary.data holds the final color value as an ARGB
        // int, compared with the color expected for theme 4.
        assertTrue(activity.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorPrimary, primary, true));
        assertEquals(0xFF6A1B9A, primary.data);
    }
}
