/*
 * Runs as a WorkManager job that takes the Base64 strings from AppUtils.splitEncodedList, decodes
 * each as UTF-8 and looks for the marker "xc" with MiscUtils.containsText. When a decoded entry
 * lacks the marker, the shared AppPreferences editor writes false to "isUserFullLogin" and the
 * walk ends. Every exception is logged and swallowed, so the job reports success whether or not
 * anything was checked or changed.
 */
package com.velbevel.devplayer.utils;

import app.util.AppUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.privirix.AppPreferences;

import app.text.MiscUtils;

import androidx.work.ListenableWorker.Result;

import com.google.android.material.internal.k_2;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class P3 extends Worker {

    public P3(@NotNull Context appContext, @NotNull WorkerParameters workerParams) {
        super(appContext, workerParams);
        k_2.p(appContext, "appContext");
        k_2.p(workerParams, "workerParams");
    }

    @Override
    public final Result doWork() {
        try {
            Collection collection = AppUtils.splitEncodedList();
            if (!collection.isEmpty()) {
                // The cast expects splitEncodedList to return an ArrayList; another Collection
                // type throws ClassCastException, which the outer catch logs.
                Iterator iterator = ((ArrayList) collection).iterator();
                while (iterator.hasNext()) {
                    String str = (String) iterator.next();
                    k_2.p(str, "text");
                    String decoded;
                    try {
                        // Flag 0 is Base64.DEFAULT. Malformed input throws
                        // IllegalArgumentException, which the inner catch turns into an empty
                        // result that is then checked like any other entry.
                        byte[] decode = Base64.decode(str, 0);
                        k_2.n(decode, "dataReceive");
                        Charset charset = StandardCharsets.UTF_8;
                        k_2.n(charset, "UTF_8");
                        decoded = new String(decode, charset);
                    } catch (Exception e) {
                        e.printStackTrace();
                        decoded = "";
                    }
                    // The first entry without the marker revokes the full login
                    if (!MiscUtils.containsText(decoded, "xc", false)) {
                        SharedPreferences.Editor editor = AppPreferences.prefsEditor;
                        // prefsEditor is a static that may not be set yet; when it is null nothing
                        // is written, but the loop still stops.
                        if (editor != null) {
                            editor.putBoolean("isUserFullLogin", false);
                            editor.apply();
                        }
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Success is returned even after an exception, so WorkManager does not retry this job.
        return Result.success();
    }
}
