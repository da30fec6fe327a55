package com.velbevel.devplayer.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AboutBinding;
import app.ui2.ItemViewHolder;

import com.velbevel.kobralive.R;

import host.AndroidHost;
import host.Catalogue;
import host.Finger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 46, about: a tap on a row of the About list does what its id names (rows: how to use, Telegram, In App
 * Purchase, share, help, other apps); "In App Purchase" has no handler and opens nothing; help's mail names the
 * app's version; the contact row offers only the Telegram and YouTube icons, which open those pages.
 */
@RunWith(AndroidHost.class)
public class AboutActivityTest {

    private static void tap(RecyclerView list, int position) {
        Finger.tap(((ItemViewHolder) Catalogue.item(list, position)).binding.cardView);
    }

    @Test
    public void rowsShareAndOpenWhatTheyName() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        RecyclerView list = ((AboutBinding) activity.getBinding()).h;
        ShadowActivity shadow = Shadows.shadowOf(activity);
        assertEquals(6, list.getAdapter().getItemCount());

        tap(list, 1);
        Intent telegram = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, telegram.getAction());
        assertEquals("t.me", telegram.getData().getHost());

        tap(list, 2);
        assertNull(shadow.getNextStartedActivity());

        tap(list, 3);
        Intent share = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.velbevel.kobralive"));

        // Help: after the warning, OK writes the support mail, whose body names the app's version.
        tap(list, 4);
        Finger.tap(ShadowDialog.getLatestDialog().findViewById(R.id.buttonPositive));
        Intent mail = shadow.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("App v1.2\n"));

        // Other applications (listed when not on a TV) opens the other apps screen.
        tap(list, 5);
        Intent other = shadow.getNextStartedActivity();
        assertNotNull("the row opened nothing", other);
        assertEquals(OtherAppActivity.class.getName(), other.getComponent().getClassName());
    }

    @Test
    public void contactIconsOpenTheirPagesAndDeadControlsAreHidden() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        AboutBinding binding = (AboutBinding) activity.getBinding();
        // The buttons no code handles, and the Skype and WhatsApp icons, whose addresses nothing names, are hidden.
        for (int id : new int[] {R.id.button_check_update, R.id.button_help, R.id.button_rate, R.id.button_share}) {
            assertEquals(View.GONE, activity.findViewById(id).getVisibility());
        }
        assertEquals(View.GONE, binding.d.getVisibility());
        assertEquals(View.GONE, binding.f.getVisibility());

        ShadowActivity shadow = Shadows.shadowOf(activity);
        assertEquals(View.VISIBLE, binding.e.getVisibility());
        Finger.tap(binding.e);
        assertEquals("t.me", shadow.getNextStartedActivity().getData().getHost());
        assertEquals(View.VISIBLE, binding.g.getVisibility());
        Finger.tap(binding.g);
        assertEquals("www.youtube.com", shadow.getNextStartedActivity().getData().getHost());
    }
}
