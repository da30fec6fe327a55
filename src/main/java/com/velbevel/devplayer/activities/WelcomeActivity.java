/*
 * Runs the welcome screen with four focus-scaled buttons plus an optional fifth. Each button sends
 * its clicks to a WelcomeClickListener that receives this activity and an index from 0 to 4. The
 * TV button is shown only when preferences say the app runs on TV, and the extra button is made
 * non-focusable. On resume the container is hidden and, when not on TV, bar colors are applied; a
 * configuration change recreates the screen when not on TV.
 */
package com.velbevel.devplayer.activities;

import app.util.AppUtils;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.util.Log;

import app.views.ViewUtils;

import app.databinding.ActivityWelcomeBinding;

import app.ui.BaseBindingActivity;
import app.ui.WelcomeBindingInflater;
import app.ui.WelcomeClickListener;

import app.privirix.AppPreferences;

import app.dialogs2.FocusScaleListener;

public final class WelcomeActivity extends BaseBindingActivity {

    public WelcomeActivity() {
        super(WelcomeBindingInflater.INSTANCE);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // This check only logs; it does not change what follows.
        if (newConfig.fontScale != this.getResources().getConfiguration().fontScale) {
            Log.d("ConfigurationChanged", "Font Scale Changed");
        }

        SharedPreferences pref = AppPreferences.prefs;
        // Preferences that are not loaded count as not on TV, so the activity is recreated.
        boolean shouldRecreate = (pref != null ? !pref.getBoolean("isAppRunningInTV", false) : true);
        if (shouldRecreate) {
            WelcomeActivity.this.recreate();
        }
    }

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void setupViews() {
        this.enableImmersiveMode();

        ActivityWelcomeBinding binding = (ActivityWelcomeBinding) getBinding();

        binding.primaryButton.setOnFocusChangeListener(new FocusScaleListener(binding.primaryButton, this, false));
        binding.secondaryButton.setOnFocusChangeListener(new FocusScaleListener(binding.secondaryButton, this, false));
        binding.tvButton.setOnFocusChangeListener(new FocusScaleListener(binding.tvButton, this, false));
        binding.extraButton.setOnFocusChangeListener(new FocusScaleListener(binding.extraButton, this, false));
        ActivityWelcomeBinding bindings = (ActivityWelcomeBinding) getBinding();
        ViewUtils.setFocusable(bindings.extraButton, false);
        SharedPreferences pref = AppPreferences.prefs;
        // If preferences are missing or the flag is false, the TV button keeps the visibility set
        // by the layout.
        if (pref != null && pref.getBoolean("isAppRunningInTV", false)) {
            ViewUtils.setVisible(bindings.tvButton, true);
        }

        AppUtils.applyColorFilter(bindings.tintedView, this);
    }

    @Override
    public final void setupListeners() {
        ActivityWelcomeBinding binding = (ActivityWelcomeBinding) getBinding();
        binding.primaryButton.setOnClickListener(new WelcomeClickListener(this, 0));
        binding.secondaryButton.setOnClickListener(new WelcomeClickListener(this, 1));
        binding.tvButton.setOnClickListener(new WelcomeClickListener(this, 2));
        binding.extraButton.setOnClickListener(new WelcomeClickListener(this, 3));
        // Only present in some layout variants.
        if (binding.optionalButton != null) {
            binding.optionalButton.setOnClickListener(new WelcomeClickListener(this, 4));
        }

    }

    @Override
    public final void setupObservers() {
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, not only at creation, so the container is hidden again when the
        // user returns to the screen.
        hideLayouts(((ActivityWelcomeBinding) getBinding()).container, null);
        SharedPreferences pref = AppPreferences.prefs;
        // Same rule as onConfigurationChanged: bar colors are applied unless preferences are
        // loaded and report TV.
        if (pref == null || !pref.getBoolean("isAppRunningInTV", false)) {
            this.applyBarColors();
        }
    }
}
