/*
 * Builds the theme picker. It reads the stored themes value, checks the matching one of six radio
 * buttons, then listens for selection changes with ThemeChangeListener. Each radio button grows by
 * a factor of 1.09 when focused, the multi layout is hidden, and radioTheme5 is made focusable.
 */
package com.velbevel.devplayer.activities;

import android.content.SharedPreferences;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velbevel.kobralive.R;

import app.ui.widgets.OnClickDispatcher;

import app.views.ViewUtils;

import app.databinding.ActivityThemeBinding;

import app.ui.BaseBindingActivity;
import app.ui.ThemeChangeListener;
import app.ui.ActivityThemeBindingInflater;

import app.privirix.AppPreferences;

import app.dialogs2.FocusScaleListener2;

public final class ThemeActivity extends BaseBindingActivity {

    public ThemeActivity() {
        super(ActivityThemeBindingInflater.INSTANCE);
    }

    @Override
    public final void setupViews() {

        ActivityThemeBinding binding = (ActivityThemeBinding) getBinding();
        ((TextView) binding.appBar.titleText).setText(getString(R.string.app_themes));
        ((ImageView) binding.appBar.backIcon).setOnClickListener(new OnClickDispatcher(this, 12));

        // The saved choice is restored before the group listener is attached below, so restoring
        // it raises no change callback.
        SharedPreferences pref = AppPreferences.prefs;
        // Missing preferences count as theme 1.
        int themeValue = pref != null ? pref.getInt("themes", 1) : 1;

        // Values 2 to 6 check the radio button with the same number, and anything else, such as 0
        // or 7, falls through to radioTheme1. For example, a stored 4 fails the first three tests
        // and checks radioTheme4.
        if (themeValue != 6) {
            if (themeValue != 5) {
                if (themeValue != 4) {
                    if (themeValue != 3) {
                        if (themeValue != 2) {
                            ((ActivityThemeBinding) getBinding()).radioTheme1.setChecked(true);
                        } else {
                            ((ActivityThemeBinding) getBinding()).radioTheme2.setChecked(true);
                        }
                    } else {
                        ((ActivityThemeBinding) getBinding()).radioTheme3.setChecked(true);
                    }
                } else {
                    ((ActivityThemeBinding) getBinding()).radioTheme4.setChecked(true);
                }
            } else {
                ((ActivityThemeBinding) getBinding()).radioTheme5.setChecked(true);
            }
        } else {
            ((ActivityThemeBinding) getBinding()).radioTheme6.setChecked(true);
        }

        ((ActivityThemeBinding) getBinding()).themeGroup.setOnCheckedChangeListener(new ThemeChangeListener(this, 0));

        ActivityThemeBinding binding2 = (ActivityThemeBinding) getBinding();
        // All six buttons get the same scale factor and null last argument, so they react alike to
        // focus.
        binding2.radioTheme1.setOnFocusChangeListener(new FocusScaleListener2(binding2.radioTheme1, 1.09f, null));
        binding2.radioTheme2.setOnFocusChangeListener(new FocusScaleListener2(binding2.radioTheme2, 1.09f, null));
        binding2.radioTheme3.setOnFocusChangeListener(new FocusScaleListener2(binding2.radioTheme3, 1.09f, null));
        binding2.radioTheme4.setOnFocusChangeListener(new FocusScaleListener2(binding2.radioTheme4, 1.09f, null));
        binding2.radioTheme5.setOnFocusChangeListener(new FocusScaleListener2(binding2.radioTheme5, 1.09f, null));
        binding2.radioTheme6.setOnFocusChangeListener(new FocusScaleListener2(binding2.radioTheme6, 1.09f, null));

        ActivityThemeBinding bindings = (ActivityThemeBinding) getBinding();
        hideLayouts((RelativeLayout) bindings.multiLayout.container, (RelativeLayout) bindings.multiLayout.extra);
        // Called after hideLayouts; radioTheme5 is the only button whose focusability is set here.
        ViewUtils.setFocusable(((ActivityThemeBinding) getBinding()).radioTheme5, true);
    }

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void setupListeners() {
    }

    @Override
    public final void setupObservers() {
    }
}
