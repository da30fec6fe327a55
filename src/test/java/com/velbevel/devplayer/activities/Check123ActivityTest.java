package com.velbevel.devplayer.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.databinding.Check123Binding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 48, the "not original app" notice: the screen shows its (hidden, not decoded here) message and the store link
 * of the original app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class Check123ActivityTest {

    @Test
    public void theNoticeShowsItsMessageAndTheStoreLink() {
        Check123Activity activity = Robolectric.buildActivity(Check123Activity.class).setup().get();
        Check123Binding binding = (Check123Binding) activity.getBinding();

        assertTrue(binding.messageText.getText().length() > 0);
        assertEquals("https://play.google.com/store/apps/details?id=com.velbevel.kobralive&hl=en",
                binding.linkText.getText().toString());
    }
}
