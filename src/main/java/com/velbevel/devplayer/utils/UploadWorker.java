/*
 * Builds an XtreamApiService from ApiClient using a Firestore REST documents base URL, requests a
 * User and hands the call to enqueue with RecordingController.INSTANCE as its handler. Only an
 * exception while building or enqueuing the call writes false to "statusChecked". The job reports
 * success either way.
 */
package com.velbevel.devplayer.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.privirix.AppPreferences;

import androidx.work.ListenableWorker.Result;

import app.remote.Call;

import com.velbevel.devplayer.firebase.models.User;
import com.google.android.material.internal.k_2;

import app.network.ApiClient;
import app.network.XtreamApiService;

import app.dialogs2.RecordingController;

import org.jetbrains.annotations.NotNull;

public final class UploadWorker extends Worker {

    public UploadWorker(@NotNull Context appContext, @NotNull WorkerParameters workerParams) {
        super(appContext, workerParams);
        k_2.p(appContext, "appContext");
        k_2.p(workerParams, "workerParams");
    }

    @Override
    public final Result doWork() {
        try {
            Call<User> call = ((XtreamApiService) ApiClient.getClient("https://firestore.googleapis.com/v1/projects//databases/(default)/documents/").createService()).getUser("");
            // A null call is skipped without touching any preference.
            if (call != null) {
                call.enqueue(RecordingController.INSTANCE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Marks the status as unchecked again after the request could not be set up.
            SharedPreferences.Editor editor = AppPreferences.prefsEditor;
            if (editor != null) {
                editor.putBoolean("statusChecked", false);
                editor.apply();
            }
        }
        return Result.success();
    }
}
