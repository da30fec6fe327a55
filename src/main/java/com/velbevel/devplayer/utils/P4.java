/*
 * Runs a one-time integrity check as a WorkManager job: unless "isP4Checked" is already true, a
 * false result from AppUtils.isAppLabelValid or from CoreUtils.isAppVerified writes false to
 * "isUserFullLogin". It then sets "isP4Checked" so that later runs skip both checks.
 */
package com.velbevel.devplayer.utils;

import app.util.AppUtils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.privirix.AppPreferences;

import app.util2.CoreUtils;

import androidx.work.ListenableWorker.Result;

import com.google.android.material.internal.k_2;

import org.jetbrains.annotations.NotNull;

public final class P4 extends Worker {

    public P4(@NotNull Context appContext, @NotNull WorkerParameters workerParams) {
        super(appContext, workerParams);
        k_2.p(appContext, "appContext");
        k_2.p(workerParams, "workerParams");
    }

    @Override
    public final Result doWork() {
        SharedPreferences sharedPreferences = AppPreferences.prefs;
        // A null prefs object counts as unchecked, so the checks run again whenever AppPreferences
        // has not been loaded.
        if (sharedPreferences == null || !sharedPreferences.getBoolean("isP4Checked", false)) {
            if (!AppUtils.isAppLabelValid()) {
                SharedPreferences.Editor editor = AppPreferences.prefsEditor;
                if (editor != null) {
                    editor.putBoolean("isUserFullLogin", false);
                    editor.apply();
                }
            }
            // This check runs even when the label check already failed; each failure writes the
            // same false value.
            if (!CoreUtils.isAppVerified()) {
                SharedPreferences.Editor editor2 = AppPreferences.prefsEditor;
                if (editor2 != null) {
                    editor2.putBoolean("isUserFullLogin", false);
                    editor2.apply();
                }
            }
            // The check runs only once
            SharedPreferences.Editor editor3 = AppPreferences.prefsEditor;
            // If the editor is null the flag is never written, and the checks repeat on the next
            // run.
            if (editor3 != null) {
                editor3.putBoolean("isP4Checked", true);
                editor3.apply();
            }
        }
        return Result.success();
    }
}
