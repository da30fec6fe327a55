/*
 * Hosts a home screen with a video tab and an audio tab, each showing a FoldersFragment. On every
 * start an app-label check either leads to showHomeContent or replaces this screen with
 * Check123Activity. When g_2.z allows, showHomeContent reveals the tab bar, counts visits in the
 * "RateUsCount" preference and may show the app_rateus_alert dialog, then selectTab shows the
 * fragment for the tab held in CollectionUtils.selectedTab. A permission launcher registered at
 * construction is passed on when permission results arrive, and orientation is reapplied on resume
 * and on configuration change.
 */
package com.velbevel.devplayer.ndplayer.activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;
import androidx.leanback.transition.g_2;

import androidx.activity.result.ActivityResultLauncher;
import app.tasks.TaskDispatcher;
import androidx.core.content.ContextCompat;
import contracts.RequestPermissionsContract;
import databinding.MainBinding;
import databinding.TabBarBinding;
import dialogs.DialogClickListener;
import app.dialogs2.FocusScaleListener;
import app.folders.FoldersFragment;
import prefs.AppPrefs;
import screens.MainClickListener;
import screens.MainInflater;
import app.dialogs.CollectionUtils;
import app.ui.BaseInjectedActivity;
import app.ui.DialogDismissListener;
import app.util.AppUtils;

import com.velbevel.devplayer.activities.Check123Activity;
import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;

public final class MainActivity extends BaseInjectedActivity {

    public static final int DEFAULT_INDEX;

    public final ActivityResultLauncher permissionLauncher;

    static {
        DEFAULT_INDEX = 0;
    }

    // Read under this name by the permission-result listener (a dead read of the companion's constant).
    public static final int initialTab = DEFAULT_INDEX;
    
    public MainActivity() {
        super(18, MainInflater.inflater);
        // Registering in the constructor meets the Activity Result API rule that launchers be
        // registered before the activity is started. Results go to a TaskDispatcher with tag 2.
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new RequestPermissionsContract(), new TaskDispatcher(this, 2));
        k_2.n(registerForActivityResult, "this.registerForActivity\u2026PermissionGranted()\n    }");
        this.permissionLauncher = registerForActivityResult;
    }

    /**
     * Places the fragment in R.id.container after putting two slide animation resources and two
     * zeros on the transaction's fields b to e.
     */
    public final void showFragment(FoldersFragment fragment) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        k_2.n(supportFragmentManager, "supportFragmentManager");
        a_2 transaction = new a_2(supportFragmentManager);
        transaction.b = R.anim.slide_to_right;
        transaction.c = R.anim.slide_from_right;
        transaction.d = 0;
        transaction.e = 0;
        transaction.d(fragment, R.id.container);
        transaction.f(true);
    }

    /**
     * Styles each tab from its own flag. A selected tab gets its selected icon, a white label and
     * the solid shape; an unselected one gets its unselected icon, an accent label and the plain
     * shape. For example, (true, false) gives video ic_video_selected, white and
     * shape_drawer_left_sold, and gives audio ic_audio_unselected, accent and shape_drawer_right.
     */
    public final void updateTabIcons(boolean isVideoSelected, boolean isAudioSelected) {
        Drawable videoIcon;
        Drawable audioIcon;
        int audioLabelColor;
        int videoLabelColor;
        MainBinding mainBinding = (MainBinding) getBinding();
        int whiteColor = ContextCompat.getColor(this, R.color.colorWhite);
        int accentColor = ContextCompat.getColor(this, R.color.colorAccent);
        TabBarBinding tabBarBinding = mainBinding.tabBar;
        if (isVideoSelected) {
            videoIcon = ContextCompat.getDrawable(this, R.drawable.ic_video_selected);
        } else {
            videoIcon = ContextCompat.getDrawable(this, R.drawable.ic_video_unselected);
        }
        tabBarBinding.videoIcon.setImageDrawable(videoIcon);
        if (isAudioSelected) {
            audioIcon = ContextCompat.getDrawable(this, R.drawable.ic_audio_selected);
        } else {
            audioIcon = ContextCompat.getDrawable(this, R.drawable.ic_audio_unselected);
        }
        tabBarBinding.audioIcon.setImageDrawable(audioIcon);
        if (isAudioSelected) {
            audioLabelColor = whiteColor;
        } else {
            audioLabelColor = accentColor;
        }
        tabBarBinding.audioLabel.setTextColor(audioLabelColor);
        if (isVideoSelected) {
            videoLabelColor = whiteColor;
        } else {
            videoLabelColor = accentColor;
        }
        tabBarBinding.videoLabel.setTextColor(videoLabelColor);
        Drawable leftDrawable;
        if (isVideoSelected) {
            leftDrawable = ContextCompat.getDrawable(this, R.drawable.shape_drawer_left_sold);
        } else {
            leftDrawable = ContextCompat.getDrawable(this, R.drawable.shape_drawer_left);
        }
        tabBarBinding.videoContainer.setBackground(leftDrawable);
        Drawable audioDrawable;
        if (isAudioSelected) {
            audioDrawable = ContextCompat.getDrawable(this, R.drawable.shape_drawer_right_sold);
        } else {
            audioDrawable = ContextCompat.getDrawable(this, R.drawable.shape_drawer_right);
        }
        tabBarBinding.audioContainer.setBackground(audioDrawable);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        k_2.p(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        // Orientation is applied here from the new configuration and in onResume from the current
        // one, so it is set both on rotation and on return to the screen.
        AppUtils.applyOrientation(this, newConfig.orientation);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        k_2.p(permissions, "permissions");
        k_2.p(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        g_2.y(requestCode, permissions, grantResults, this, this.permissionLauncher);
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppUtils.applyOrientation(this, getResources().getConfiguration().orientation);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Runs on every start, not just the first, so a passing check rebuilds the home content
        // each time. A failing check opens Check123Activity and finishes this activity, so Back
        // does not return here.
        if (AppUtils.isAppLabelValid()) {
            showHomeContent();
        } else {
            startActivity(new Intent(this, Check123Activity.class));
            finish();
        }
    }

    @Override
    public final void setupListeners() {
        MainBinding mainBinding = (MainBinding) getBinding();
        TabBarBinding tabBarBinding = mainBinding.tabBar;
        // Each control gets its own MainClickListener tag, 0 to 3, in the order video tab, audio
        // tab, actionOne, actionTwo.
        tabBarBinding.videoContainer.setOnClickListener(new MainClickListener(this, 0));
        tabBarBinding.audioContainer.setOnClickListener(new MainClickListener(this, 1));
        MainClickListener actionOneListener = new MainClickListener(this, 2);
        mainBinding.actionOne.setOnClickListener(actionOneListener);
        MainClickListener actionTwoListener = new MainClickListener(this, 3);
        mainBinding.actionTwo.setOnClickListener(actionTwoListener);
    }

    @Override
    public final void setupObservers() {
    }

    @Override
    public final void setupViews() {
    }

    public final void showHomeContent() {
        // Everything below runs only when g_2.z(this) returns true; otherwise the panels, tab bar,
        // counter and fragment are left untouched.
        if (g_2.z(this)) {
            MainBinding mainBinding = (MainBinding) getBinding();
            mainBinding.panelOne.setVisibility(View.GONE);
            mainBinding.panelTwo.setVisibility(View.GONE);

            mainBinding.tabBar.tabsRoot.setVisibility(View.VISIBLE);
            SharedPreferences preferences = AppPrefs.preferences;
            int rateUsCount;
            if (preferences != null) {
                // The count defaults to 0 when the key is absent or the preferences are
                // unavailable.
                rateUsCount = preferences.getInt("RateUsCount", 0);
            } else {
                rateUsCount = 0;
            }
            // Trace from an empty preference: the first pass reads 0 and stores 1, so the value
            // read first exceeds 80 on the 82nd pass. Nothing in this method lowers the count.
            if (rateUsCount > 80) {
                Dialog dialog = new Dialog(this);
                Window window = dialog.getWindow();
                WindowManager.LayoutParams attributes = null;
                if (window != null) {
                    attributes = window.getAttributes();
                }
                if (attributes != null) {
                    attributes.windowAnimations = R.style.DialogAnimationBottomToTop;
                }
                // Feature 1 is Window.FEATURE_NO_TITLE. Android requires window features to be
                // requested before setContentView, so this call must stay above it.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.app_rateus_alert);
                dialog.setCanceledOnTouchOutside(false);
                // The buttons are wired and the dialog is shown only when the dialog has a window.
                if (dialog.getWindow() != null) {
                    Button positiveButton = (Button) dialog.findViewById(R.id.buttonPositive);
                    if (positiveButton != null) {
                        positiveButton.setText(getString(R.string.ok));
                    }
                    positiveButton.setOnClickListener(new DialogClickListener(this, dialog, 0));
                    Button negativeButton = (Button) dialog.findViewById(R.id.buttonNegative);
                    negativeButton.setOnClickListener(new DialogDismissListener(dialog, 2));
                    positiveButton.setOnFocusChangeListener(new FocusScaleListener(positiveButton, this, false));
                    negativeButton.setOnFocusChangeListener(new FocusScaleListener(negativeButton, this, false));
                    Window dialogWindow = dialog.getWindow();
                    if (dialogWindow != null) {
                        // A ColorDrawable of 0 is fully transparent, so only the layout's own
                        // background is visible.
                        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
                    }
                    dialog.show();
                }
            }
            // The increment is stored after the check, so the dialog decision uses the count from
            // before this visit. With a null editor the count is not saved and stays the same next
            // time.
            SharedPreferences.Editor editor = AppPrefs.editor;
            if (editor != null) {
                editor.putInt("RateUsCount", rateUsCount + 1);
            }
            SharedPreferences.Editor applyEditor = AppPrefs.editor;
            if (applyEditor != null) {
                applyEditor.apply();
            }

            selectTab();
        }
    }

    public final void selectTab() {
        // Only 0 and 1 are handled. Any other value leaves the container and the tab icons as they
        // are.
        int selectedTab = CollectionUtils.selectedTab;
        if (selectedTab == 0) {
            MainBinding mainBinding = (MainBinding) getBinding();
            CollectionUtils.selectedTab = 0;

            TabBarBinding tabBarBinding = mainBinding.tabBar;
            tabBarBinding.audioIcon.setImageResource(R.drawable.ic_audio_unselected);
            tabBarBinding.videoIcon.setImageResource(R.drawable.ic_video_selected);
            FoldersFragment fragment = new FoldersFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", "type_video");
            fragment.setArguments(bundle);
            // A new FoldersFragment is created on every call, which includes each onStart that
            // passes the checks.
            showFragment(fragment);

            // updateTabIcons sets the icons again along with the labels and backgrounds, so its
            // drawables replace the two setImageResource results above.
            updateTabIcons(true, false);
        } else if (selectedTab == 1) {
            MainBinding mainBinding = (MainBinding) getBinding();
            CollectionUtils.selectedTab = 1;
            TabBarBinding tabBarBinding = mainBinding.tabBar;
            tabBarBinding.audioIcon.setImageResource(R.drawable.ic_audio_selected);
            tabBarBinding.videoIcon.setImageResource(R.drawable.ic_video_unselected);
            FoldersFragment fragment = new FoldersFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", "type_audio");
            fragment.setArguments(bundle);
            showFragment(fragment);
            updateTabIcons(false, true);
        }
    }
}
