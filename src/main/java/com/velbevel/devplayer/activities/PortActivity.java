/*
 * Applies the app theme and then sets activity_port as the content, in that order so the layout is
 * inflated under that theme.
 */
package com.velbevel.devplayer.activities;

import app.util.AppUtils;

import android.os.Bundle;

import com.velbevel.kobralive.R;

import app.ui.ComponentBaseActivity;

public final class PortActivity extends ComponentBaseActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        onCreateBase(bundle);
        AppUtils.applyThemeToActivity(this);
        setContentView(R.layout.activity_port);

    }
}
