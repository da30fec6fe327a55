/*
 * Exercises the parental-control screen under Robolectric. Helpers first seed a StreamDatabase
 * with two live categories, or a ParentalControlDatabase with a saved password, both under the
 * "stream_databases.db" name. Each test then opens the screen from the intent that
 * DashboardMenu.tap returns and starts by working the password dialog, because the tab layout
 * stays empty until the dialog accepts a password. After taps that change a lock or the password,
 * the tests poll with waitFor instead of asserting at once, so the checks don't depend on when
 * that work finishes.
 */
package com.velbevel.devplayer.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.binding.ParentalPasswordFragment;
import app.binding.StreamCatFragment;
import app.databinding.ActivityParentalControlBinding;
import app.databinding.FragmentParentalCategoryBinding;
import app.databinding.FragmentUpdateParentalPasswordFragmentBinding;
import app.privirix.ParentalControlDatabase;
import app.privirix.StreamDatabase;

import com.velbevel.devplayer.models.CategoryModel;
import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.kobralive.R;

import host.AndroidHost;
import host.Catalogue;
import host.Finger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job 26, parental control, reached from the dashboard menu: the first visit sets the password (typed twice), the
 * tabs list the categories, a tap locks one, the browsing query leaves the locked category out, and a second tap
 * unlocks it.
 */
@RunWith(AndroidHost.class)
public class ParentalControlActivityTest {

    /** Two live categories with a channel each, as an import stores them. */
    private static StreamDatabase importedLiveCategories() {
        Application app = RuntimeEnvironment.getApplication();
        // The database is opened on the application context under the same file name and version
        // that openWithPassword uses for the password row.
        StreamDatabase database = new StreamDatabase(app, "stream_databases.db", null, 3);
        database.brandMatched = true; // as the app's DI builds it
        ArrayList<CategoryModel> categories = new ArrayList<>();
        ArrayList<StreamDataModel> channels = new ArrayList<>();
        // Each row is {id, name}. The loop builds category 1 "News" with channel "News 24" and
        // stream id "101", and category 2 "Sports" with channel "Sports 24" and stream id "102".
        for (String[] row : new String[][]{{"1", "News"}, {"2", "Sports"}}) {
            CategoryModel category = new CategoryModel();
            category.setCategoryId(row[0]);
            category.setCategoryName(row[1]);
            category.setCategoryType("live");
            categories.add(category);
            StreamDataModel channel = new StreamDataModel();
            channel.setName(row[1] + " 24");
            channel.setStreamId("10" + row[0]);
            channel.setStreamType("live");
            channel.setCategoryId(row[0]);
            channels.add(channel);
        }
        // Categories are saved before the streams that point at them through categoryId; the
        // trailing false is passed the same way to both calls.
        database.saveCategories("live", categories, false);
        database.saveStreams(channels, "live", false);
        return database;
    }

    /**
     * Checks the condition up to 100 times, idling the main looper and sleeping 100 ms between
     * checks, so it gives up after about ten seconds without failing. The caller's next assertion
     * is what reports a timeout.
     */
    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
    }

    /** Lets about a second of the screen's frames draw (the pager slides to a tapped tab's page as they do). */
    private static void drawFrames(Activity activity) {
        View window = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 60; frame++) {
            // Sixty 16 ms steps advance the main looper clock by 960 ms, and the whole window is
            // drawn into the offscreen canvas once per step.
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            window.draw(canvas);
        }
    }

    /**
     * Maps categories to their names in list order, so the browsing checks compare ordered lists
     * such as ["News", "Sports"].
     */
    private static ArrayList<String> names(ArrayList<CategoryModel> categories) {
        ArrayList<String> names = new ArrayList<>();
        for (CategoryModel category : categories) {
            names.add(category.getCategoryName());
        }
        return names;
    }

    @Test
    public void setPasswordThenLockACategory() throws Exception {
        // The intent comes from the dashboard menu's "Parental Control" entry, so the screen is
        // started the way the menu starts it.
        Intent intent = DashboardMenu.tap("Parental Control");
        StreamDatabase database = importedLiveCategories();
        // Before any lock, the browsing query returns both categories. The same arguments are used
        // in the lock and unlock checks later, so this count is their baseline.
        assertEquals(2, database.getCategories("live", "live", true).size());

        ParentalControlActivity activity = Robolectric.buildActivity(ParentalControlActivity.class, intent).setup().get();
        // With no stored password, setup() leaves the set-password dialog showing, with both the
        // password field and the confirmation field.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etPwd)).setText("4321");
        ((EditText) dialog.findViewById(R.id.etConfirmPass)).setText("4321");
        assertEquals("Save", ((android.widget.TextView) dialog.findViewById(R.id.buttonPositive)).getText().toString());
        Finger.tap(dialog.findViewById(R.id.buttonPositive));
        // A matching pair closes the dialog and stores the password, which is read back through
        // the activity's parentalControlDataBase.
        assertFalse(dialog.isShowing());
        assertEquals("4321", activity.parentalControlDataBase.getPassword());

        // The tabs: live, movies, series and the password change; the live tab lists the categories unlocked.
        ActivityParentalControlBinding binding = (ActivityParentalControlBinding) activity.getBinding();
        assertEquals(4, binding.tabLayout.getTabCount());
        // Idling lets the pager create its fragments before the fragment manager is searched.
        ShadowLooper.idleMainLooper();
        StreamCatFragment live = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Only a StreamCatFragment whose type is "live" is kept; if several matched, the loop
            // would keep the last one.
            if (fragment instanceof StreamCatFragment && "live".equals(((StreamCatFragment) fragment).type)) {
                live = (StreamCatFragment) fragment;
            }
        }
        assertNotNull(live);
        // live is reassigned inside the loop, so it is copied into an effectively final variable
        // that the lambda below can capture.
        StreamCatFragment liveTab = live;
        waitFor(() -> liveTab.items != null);
        assertEquals(3, liveTab.items.size()); // News, Sports and the "UnCategories" entry

        RecyclerView list = ((FragmentParentalCategoryBinding) liveTab.binding).recyclerView;
        // The tap toggles the lock of category id "1". The wait polls the lock database rather
        // than the view.
        Catalogue.tap(list, 0); // News
        waitFor(() -> activity.parentalControlDataBase.isLocked("live", "1"));
        assertTrue(activity.parentalControlDataBase.isLocked("live", "1"));

        // Browsing (hideParentalLockedCat is on by default) no longer lists it.
        assertEquals(java.util.Arrays.asList("Sports"), names(database.getCategories("live", "live", true)));

        // A second tap unlocks it again.
        Catalogue.tap(list, 0);
        // The same position toggles the lock back, and waiting on the negated condition covers the
        // unlock write.
        waitFor(() -> !activity.parentalControlDataBase.isLocked("live", "1"));
        // Once unlocked, News comes back in browsing, ahead of Sports as before.
        assertEquals(java.util.Arrays.asList("News", "Sports"), names(database.getCategories("live", "live", true)));
    }

    /** The screen of a user who set the password 4321 before (the row set up here). */
    private static ParentalControlActivity openWithPassword() {
        Intent intent = DashboardMenu.tap("Parental Control");
        CategoryModel password = new CategoryModel();
        password.setPassword("4321");
        // The row is saved through a separate ParentalControlDatabase under the same file name
        // before the activity starts. The screen therefore finds a stored password and asks for it
        // instead of setting a new one.
        new ParentalControlDatabase(RuntimeEnvironment.getApplication(), "stream_databases.db", null, 3)
                .saveCategory(password, true);
        return Robolectric.buildActivity(ParentalControlActivity.class, intent).setup().get();
    }

    @Test
    public void aWrongPasswordIsRefused() {
        ParentalControlActivity activity = openWithPassword();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // When a password is already stored, the dialog asks for it once, so the confirmation
        // field is GONE.
        assertEquals(View.GONE, dialog.findViewById(R.id.etConfirmPass).getVisibility());
        EditText password = dialog.findViewById(R.id.etPwd);
        password.setText("1234");
        Finger.tap(dialog.findViewById(R.id.buttonPositive));

        // A wrong password keeps the dialog open, sets invalid_password as the field's error and
        // leaves the tab layout with no tabs. String.valueOf turns a missing error into "null", so
        // the equality fails instead of throwing.
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.invalid_password), String.valueOf(password.getError()));
        ActivityParentalControlBinding binding = (ActivityParentalControlBinding) activity.getBinding();
        assertEquals(0, binding.tabLayout.getTabCount());

        // Retyping the right password in the same dialog is enough: the dialog closes and the four
        // tabs are built.
        password.setText("4321");
        Finger.tap(dialog.findViewById(R.id.buttonPositive));
        assertFalse(dialog.isShowing());
        assertEquals(4, binding.tabLayout.getTabCount());
    }

    @Test
    public void thePasswordTabChangesThePasswordOnlyWithTheOldOne() throws Exception {
        ParentalControlActivity activity = openWithPassword();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etPwd)).setText("4321");
        Finger.tap(dialog.findViewById(R.id.buttonPositive));
        ActivityParentalControlBinding binding = (ActivityParentalControlBinding) activity.getBinding();
        // Index 3 is the last of the four tabs, the one that changes the password.
        Finger.tap(binding.tabLayout.getTabAt(3).view);
        // The pager has to reach page 3 before the password fragment can be found among the
        // fragment manager's fragments.
        drawFrames(activity);
        ParentalPasswordFragment tab = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ParentalPasswordFragment) {
                tab = (ParentalPasswordFragment) fragment;
            }
        }
        assertNotNull(tab);
        // The fragment's binding field has a general type, so it is cast to the password form's
        // generated binding.
        FragmentUpdateParentalPasswordFragmentBinding form = (FragmentUpdateParentalPasswordFragmentBinding) tab.binding;
        // The fingerprint lock box is switched off on this screen (ParentalPasswordFragment.setupListeners hides it
        // inside ParentalControlActivity): a user can't reach it.

        form.etOldPassword.setText("0000");
        form.etNewPassword.setText("5678");
        form.etConfirmPassword.setText("5678");
        // includeButton.secondView submits the form. With old password 0000 the change must be
        // refused.
        Finger.tap(form.includeButton.secondView);
        assertEquals(activity.getString(R.string.invalid_password), String.valueOf(form.etOldPassword.getError()));
        // The refusal marks only the old-password field and leaves the stored password at 4321.
        assertEquals("4321", activity.parentalControlDataBase.getPassword());

        // Only the old password is corrected; the new and confirm fields still hold 5678 from the
        // first attempt.
        form.etOldPassword.setText("4321");
        Finger.tap(form.includeButton.secondView);
        waitFor(() -> "5678".equals(activity.parentalControlDataBase.getPassword()));
        assertEquals("5678", activity.parentalControlDataBase.getPassword());
        // A successful change empties the old-password field.
        assertEquals("", form.etOldPassword.getText().toString());
    }

    @Test
    public void aMismatchedConfirmationSetsNoPassword() {
        // No password row is seeded here, so this is the first-visit dialog with its confirmation
        // field.
        ParentalControlActivity activity = Robolectric
                .buildActivity(ParentalControlActivity.class, DashboardMenu.tap("Parental Control")).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText confirm = dialog.findViewById(R.id.etConfirmPass);
        ((EditText) dialog.findViewById(R.id.etPwd)).setText("4321");
        confirm.setText("4322");
        Finger.tap(dialog.findViewById(R.id.buttonPositive));

        assertTrue(dialog.isShowing());
        // 4321 against 4322 fails the match. The mismatch error goes on the confirmation field,
        // the dialog stays open, nothing is stored and no tabs are built.
        assertEquals(activity.getString(R.string.mismatch), String.valueOf(confirm.getError()));
        assertEquals("", activity.parentalControlDataBase.getPassword());
        assertEquals(0, ((ActivityParentalControlBinding) activity.getBinding()).tabLayout.getTabCount());
    }
}
