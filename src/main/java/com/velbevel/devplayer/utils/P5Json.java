/*
 * Reads the raw resource terms_condition into a string, parses it with Gson into a Terms model and
 * compares two fields with fixed values. A non-empty pack is compared with
 * "com.velbevel.kobralive" through MiscUtils.equalsText, and a non-empty p0 is compared with
 * "Sample Stream". A mismatch on either field writes false to "isUserFullLogin". Once the read and
 * parse finish without an exception, "p5Check" is set so the resource is not read again. If
 * anything throws, the exception is logged, the flag stays unset, and the whole check runs again
 * on the next execution.
 */
package com.velbevel.devplayer.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.privirix.AppPreferences;

import app.text.AppCharsets;
import app.text.MiscUtils;

import app.util2.CoreUtils;

import androidx.work.ListenableWorker.Result;

import com.velbevel.devplayer.models.Terms;
import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;

import org.jetbrains.annotations.NotNull;

public final class P5Json extends Worker {

    /**
     * Kept only to reach getResources(). It is the same context that was passed to the Worker
     * constructor.
     */
    public final Context context;

    public P5Json(@NotNull Context appContext, @NotNull WorkerParameters workerParams) {
        super(appContext, workerParams);
        k_2.p(appContext, "appContext");
        k_2.p(workerParams, "workerParams");
        this.context = appContext;
    }

    @Override
    public final Result doWork() {
        SharedPreferences sharedPreferences = AppPreferences.prefs;
        // A missing prefs object is treated as not yet checked.
        if (sharedPreferences == null || !sharedPreferences.getBoolean("p5Check", false)) {
            String str = null;
            try {
                Resources resources = this.context.getResources();
                if (resources != null) {
                    InputStream stream = resources.openRawResource(R.raw.terms_condition);
                    if (stream != null) {
                        // AppCharsets.DEFAULT decides how the resource bytes are turned into the
                        // JSON text.
                        InputStreamReader inputStreamReader = new InputStreamReader(stream, AppCharsets.DEFAULT);
                        // An InputStreamReader can never be a BufferedReader, so this always wraps
                        // it in a new BufferedReader with an 8192-char buffer.
                        BufferedReader bufferedReader = (Object) inputStreamReader instanceof BufferedReader ? (BufferedReader) (Object) inputStreamReader : new BufferedReader(inputStreamReader, 8192);
                        try {
                            StringWriter stringWriter = new StringWriter();
                            char[] buffer = new char[8192];
                            // read returns -1 at end of stream, which ends the loop. For example,
                            // a 20000-char file is read as chunks of 8192, 8192 and 3616, and the
                            // fourth read returns -1.
                            for (int read = bufferedReader.read(buffer); read >= 0; read = bufferedReader.read(buffer)) {
                                stringWriter.write(buffer, 0, read);
                            }
                            String text = stringWriter.toString();
                            k_2.n(text, "toString(...)");
                            str = text;
                        } catch (Throwable th) {
                            // On error, the reader is closed with the throwable passed along and
                            // the throwable is rethrown to the outer catch. On success, the reader
                            // is closed with no pending error.
                            CoreUtils.closeWithSuppressed(bufferedReader, th);
                            throw th;
                        }
                        CoreUtils.closeWithSuppressed(bufferedReader, null);
                    }
                }
                // Terms bundled with the app must name this package and brand
                if (str != null && str.length() != 0) {
                    // Malformed JSON makes Gson throw, which skips every write below, including
                    // p5Check.
                    Terms terms = new Gson().fromJson(str, Terms.class);
                    if (terms != null) {
                        String pack = terms.getPack();
                        // A missing or empty pack passes. Only a non-empty value that
                        // MiscUtils.equalsText reports as different from the package name revokes
                        // the login.
                        if (pack != null && pack.length() != 0 && !MiscUtils.equalsText(terms.getPack(), "com.velbevel.kobralive", false)) {
                            SharedPreferences.Editor editor = AppPreferences.prefsEditor;
                            if (editor != null) {
                                editor.putBoolean("isUserFullLogin", false);
                                editor.apply();
                            }
                        }
                        String p0 = terms.getP0();
                        // As with pack, an absent or empty p0 never revokes the login; only a
                        // non-empty value is compared.
                        if (p0 != null && p0.length() != 0 && !k_2.e(terms.getP0(), "Sample Stream")) {
                            SharedPreferences.Editor editor2 = AppPreferences.prefsEditor;
                            if (editor2 != null) {
                                editor2.putBoolean("isUserFullLogin", false);
                                editor2.apply();
                            }
                        }
                    }
                }
                // Written even when the resource was missing or empty, so that case also marks the
                // check as done.
                SharedPreferences.Editor editor3 = AppPreferences.prefsEditor;
                if (editor3 != null) {
                    editor3.putBoolean("p5Check", true);
                    editor3.apply();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return Result.success();
    }
}
