/*
 * Hosts the entry fragment in a themed window whose system bars are recolored. onCreate adjusts
 * window flags and the navigation bar color, applies the theme, sets the layout and adds an
 * ActivityEntryPoint into R.id.fragmentContainer. The stored "isAppRunningInTV" preference turns
 * off both the recreate on configuration change and the bar recoloring in onResume.
 */
package com.velbevel.devplayer.activities;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.m_2;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;

import app.binding.ActivityEntryPoint;
import app.privirix.AppPreferences;
import app.ui.ComponentBaseActivity;
import app.ui.EnterActivityInjector;
import app.util.AppUtils;

import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;

public final class EnterActivity extends ComponentBaseActivity {
    /**
     * Guards inject so that its body runs at most once per instance.
     */
    public boolean initialized = false;

    public EnterActivity() {
        addOnContextAvailableListener(new m_2(this, 9));
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        k_2.p(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        SharedPreferences prefs = AppPreferences.prefs;
        // A missing preferences object counts as not running on TV, so the activity is recreated.
        boolean isTV = prefs != null ? prefs.getBoolean("isAppRunningInTV", false) : false;
        if (!isTV) {
            this.recreate();
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        onCreateBase(savedInstanceState);

        // Any exception from the window changes is printed and ignored, so the theme, layout and
        // fragment are still set up.
        try {
            Window window = getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                k_2.n(attributes, "window.attributes");
                // The mask is the bitwise complement of 67108864. It clears the same flag bit that
                // window.addFlags sets again a few lines below.
                attributes.flags &= -67108865;
                Window currentWindow = getWindow();
                if (currentWindow != null) {
                    currentWindow.setAttributes(attributes);
                }

                currentWindow = getWindow();
                if (currentWindow != null) {
                    currentWindow.setNavigationBarColor(AppUtils.getPrimaryDarkColor(this));
                }

                window.addFlags(67108864);
                window.getDecorView().setSystemUiVisibility(0);
                window.getDecorView().setSystemUiVisibility(1280);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        AppUtils.applyThemeToActivity(this);
        setContentView(R.layout.activity_enter);
        ActivityEntryPoint fragment = new ActivityEntryPoint();
        FragmentManager supportFragmentManager = this.getSupportFragmentManager();
        k_2.n(supportFragmentManager, "supportFragmentManager");
        // The entry fragment is registered under the container id on a transaction built from the
        // support fragment manager.
        a_2 transaction = new a_2(supportFragmentManager);
        transaction.d(fragment, R.id.fragmentContainer);
        transaction.f(false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        SharedPreferences prefs = AppPreferences.prefs;
        // On non-TV runs, both bars take the main background color, replacing the primary dark
        // navigation color set in onCreate.
        boolean isTV = prefs != null ? prefs.getBoolean("isAppRunningInTV", false) : false;
        if (!isTV) {
            try {
                Window window = this.getWindow();
                if (window != null) {
                    window.setNavigationBarColor(AppUtils.getMainBackgroundColor(this));
                }

                window = this.getWindow();
                if (window != null) {
                    window.setStatusBarColor(AppUtils.getMainBackgroundColor(this));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public final void inject() {
        if (!this.initialized) {
            this.initialized = true;
            ((EnterActivityInjector) this.generatedComponent()).getClass();
        }

    }
}
