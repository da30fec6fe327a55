package app.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The player dialogs hand the user's answer to the player's callback, and the styled toast shows
 * its message. A plain Application and Activity host them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PlayerSettingsDialogTest {

    @Test
    public void stopAndSleepTimerAnswersReachTheCallback() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Object> answers = new ArrayList<>();

        PlayerSettings.showStopDialog(activity, answer -> {
            answers.add(answer);
            return Unit.INSTANCE;
        });
        AlertDialog stop = ShadowAlertDialog.getLatestAlertDialog();
        stop.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        new PlayerSettings(22).showSleepTimerDialog(activity, answer -> {
            answers.add(answer);
            return Unit.INSTANCE;
        });
        AlertDialog timer = ShadowAlertDialog.getLatestAlertDialog();
        timer.getListView().performItemClick(null, 1, 1);
        ShadowLooper.idleMainLooper();

        assertEquals(2, answers.size());
        assertEquals(Boolean.TRUE, answers.get(0));
        assertEquals(30, answers.get(1));
    }

    @Test
    public void errorToastShowsItsMessageLong() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ToastUtils.makeToast(activity, 3000, 3, "failed").show();
        ShadowLooper.idleMainLooper();
        Toast shown = ShadowToast.getLatestToast();
        assertEquals(Toast.LENGTH_LONG, shown.getDuration());
        assertEquals("failed", ((TextView) shown.getView()).getText().toString());
    }
}
