/*
 * Application subclass that, at process start, stores itself in a static field and opens three
 * preference files into AppPreferences, AppConfig and AppPrefs. It then queues two background
 * jobs. The preference holders are assigned only when MiscUtils.contains returns true for its
 * fixed arguments.
 */
package com.velbevel.devplayer.activities;

import android.content.SharedPreferences;

import androidx.appcompat.app.r0_2;
import androidx.appcompat.app.s_2;
import androidx.appcompat.widget.j4_2;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.velbevel.devplayer.utils.P4;
import com.velbevel.devplayer.utils.P5Json;

import app.config.AppConfig;

import java.util.Collections;

import app.text.MiscUtils;

import app.privirix.AppPreferences;

import prefs.AppPrefs;

import app.ui.BaseApplication;

public final class AppActivity extends BaseApplication {
    /**
     * Set in onCreate and not cleared in this class, so it is null only before onCreate has run.
     */
    public static AppActivity instance;

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
        r0_2 appCompatState = s_2.a;
        int widgetState = j4_2.a;
        if (MiscUtils.contains("com.velbevel.kobralive", "kobralive", false)) {
            SharedPreferences sharedPreferences = getSharedPreferences("xtreamplayerPreference_helper", 0);
            AppPreferences.prefs = sharedPreferences;
            // Each editor comes from its own preference file and stays null when that file is
            // null. bindAliases runs only after both fields of its holder are set.
            AppPreferences.prefsEditor = sharedPreferences != null ? sharedPreferences.edit() : null;
            AppPreferences.bindAliases();
            SharedPreferences sharedPreferences1 = getSharedPreferences("xtreamplayerPreference", 0);
            AppConfig.preferences = sharedPreferences1;
            AppConfig.editor = sharedPreferences1 != null ? sharedPreferences1.edit() : null;
            AppConfig.bindAliases();
            SharedPreferences sharedPreferences2 = getSharedPreferences("MyPref", 0);
            AppPrefs.prefs = sharedPreferences2;
            AppPrefs.editor = sharedPreferences2 != null ? sharedPreferences2.edit() : null;
            AppPrefs.bindAliases();
        }
        OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(P4.class).build();
        OneTimeWorkRequest oneTimeWorkRequest2 = new OneTimeWorkRequest.Builder(P5Json.class).build();
        // WorkManager starts P5Json only after P4 succeeds. The chain has no unique name, so every
        // process start enqueues another P4-then-P5Json pair.
        WorkManager.getInstance(this).beginWith(Collections.singletonList(oneTimeWorkRequest)).then(Collections.singletonList(oneTimeWorkRequest2)).enqueue();
    }
}
