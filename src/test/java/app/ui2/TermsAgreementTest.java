package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import app.privirix.AppPreferences;

import host.AndroidHost;
import host.Finger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 49, terms agreement: ClickHandler's agreement case behind a dialog's accept button. Without the "agree"
 * box ticked the user is told to accept and the dialog stays; ticked, showAgreement is stored and the dialog
 * closes. (The dialog itself and the reader of showAgreement are not in the code; the dialog is built here from
 * what the handler is given: the check box, the dialog and the screen.)
 */
@RunWith(AndroidHost.class)
public class TermsAgreementTest {

    @Test
    public void acceptingNeedsTheBoxTicked() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        Dialog dialog = new Dialog(screen);
        LinearLayout content = new LinearLayout(screen);
        CheckBox agree = new CheckBox(screen);
        Button accept = new Button(screen);
        content.addView(agree);
        content.addView(accept);
        dialog.setContentView(content);
        accept.setOnClickListener(new ClickHandler(agree, dialog, screen, 7));
        dialog.show();

        Finger.tap(accept);
        assertTrue(dialog.isShowing());
        assertNotNull(ShadowToast.getLatestToast());
        assertFalse(AppPreferences.prefs.getBoolean("showAgreement", false));

        Finger.tap(agree);
        Finger.tap(accept);
        assertFalse(dialog.isShowing());
        assertEquals(true, AppPreferences.prefs.getBoolean("showAgreement", false));
    }
}
