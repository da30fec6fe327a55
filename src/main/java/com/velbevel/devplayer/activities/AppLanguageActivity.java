/*
 * Builds a radio list of thirteen app languages and marks the one stored under "language" in
 * AppPreferences. setupViews creates each button in code and registers a back-press callback and a
 * checked-change listener that receives the language code array. It also sets the app bar title
 * and a click listener; setupListeners and setupObservers do nothing.
 */
package com.velbevel.devplayer.activities;

import android.content.SharedPreferences;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.p0_2;

import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;

import app.databinding.IncludeAppBarBinding;
import app.databinding.RadioGroupBinding;

import app.dialogs2.FocusScaleListener2;

import app.ui.widgets.OnClickDispatcher;

import app.privirix.AppPreferences;

import app.ui.AppLanguageInflater;
import app.ui.BaseBindingActivity;
import app.ui.LanguageSelectListener;

import app.util.AppUtils;

public final class AppLanguageActivity extends BaseBindingActivity {
    public static final int $stable = 0;
    // Read under this name by the screen's listeners (a dead read of the companion's constant).
    public static final int DEFAULT_FLAG = $stable;
    public boolean languageChanged;

    public AppLanguageActivity() {
        super(AppLanguageInflater.INSTANCE);
    }

    @Override
    public final void setupViews() {
        getOnBackPressedDispatcher().addCallback(this, new p0_2(this, 1));
        // Button ids run from 0 to 12 in this array's order, and the same array instance goes to
        // LanguageSelectListener, so a checked id equals the index of its code here.
        String[] strArr = {"en", "ar", "fr", "fi", "de", "el", "it", "pl", "pt", "ro", "es", "sv", "tr"};
        SharedPreferences sharedPreferences = AppPreferences.prefs;
        String selectedLanguage = "en";
        // If prefs is missing, or the stored value is null, "en" is used as the selected code.
        if (sharedPreferences != null && (selectedLanguage = sharedPreferences.getString("language", "en")) == null) {
            selectedLanguage = "en";
        }
        int i = 0;
        // The bound 13 is written out instead of taken from strArr.length, so a code added to the
        // array gets no button unless the bound is raised too. i always equals i2 inside this
        // loop.
        for (int i2 = 0; i2 < 13; i2++) {
            String str = strArr[i2];
            int i3 = i + 1;
            String languageName = AppUtils.getLanguageName(str);
            RadioButton radioButton = new RadioButton(this);
            // -2 is WRAP_CONTENT for width and height. Margins and padding are raw pixels, while
            // setTextSize(20f) is in scaled pixels, so the text follows the user's font scale but
            // the spacing does not change with screen density.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
            radioButton.setText(languageName);
            radioButton.setId(i);
            layoutParams.setMargins(20, 0, 0, 0);
            radioButton.setLayoutParams(layoutParams);
            radioButton.setTextColor(ContextCompat.getColor(this, R.color.white));
            radioButton.setButtonDrawable(ContextCompat.getDrawable(this, R.drawable.radio_selector));
            radioButton.setPadding(50, 10, 20, 20);
            radioButton.setTextSize(20.0f);
            radioButton.setChecked(k_2.e(str, selectedLanguage));
            radioButton.setOnFocusChangeListener(new FocusScaleListener2(radioButton, 1.09f, this));
            ((RadioGroupBinding) getBinding()).d.addView(radioButton);
            i = i3;
        }
        ((RadioGroupBinding) getBinding()).d.setOnCheckedChangeListener(new LanguageSelectListener(this, strArr));
        IncludeAppBarBinding includeAppBarBinding = ((RadioGroupBinding) getBinding()).c;
        ((ImageView) includeAppBarBinding.f).setOnClickListener(new OnClickDispatcher(this, 4));
        ((TextView) includeAppBarBinding.k).setText(getString(R.string.app_language));
    }

    @Override
    public final void setupListeners() {
    }

    @Override
    public final void setupObservers() {
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Every resume passes the two layouts from the included binding to hideLayouts, after
        // super.onResume.
        RelativeLayout relativeLayout = (RelativeLayout) ((RadioGroupBinding) getBinding()).b.b;
        RelativeLayout relativeLayout2 = (RelativeLayout) ((RadioGroupBinding) getBinding()).b.e;
        hideLayouts(relativeLayout, relativeLayout2);
    }
}
