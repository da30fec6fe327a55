/*
 * Uses the onCreate of a ContentProvider, which Android runs at process start before
 * Application.onCreate, to initialize ThreadState with the application context and a
 * WorkConfiguration built around a ClickHandlerController. The flag is written to
 * "<package>_preferences", the same file that PreferenceManager.getDefaultSharedPreferences opens,
 * so code reading the default preferences sees it. The data methods do nothing: query, getType and
 * insert return null, while delete and update report zero rows.
 */
package com.velbevel.devplayer.utils;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import app.work.WorkConfiguration;

import com.google.android.material.internal.k_2;

import app.state.ThreadState;

import app.controllers.ClickHandlerController;

public final class WorkManagerInit extends ContentProvider {

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        k_2.p(uri, "uri");
        return 0;
    }

    @Override
    public final String getType(Uri uri) {
        k_2.p(uri, "uri");
        return null;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues contentValues) {
        k_2.p(uri, "uri");
        return null;
    }

    @Override
    public final boolean onCreate() {
        // getContext() is null only before the provider is attached; in that case nothing is
        // initialized.
        if (getContext() != null) {
            ClickHandlerController clickHandlerController = new ClickHandlerController();
            WorkConfiguration configuration = new WorkConfiguration(clickHandlerController);
            Context context = getContext();
            k_2.l(context);
            ThreadState.initialize(context.getApplicationContext(), configuration);
            // The flag AutoBootReceiver checks on USER_UNLOCKED, so it does not initialize a second
            // time (which throws).
            context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit()
                    .putBoolean("is_work_manager_initialized", true).apply();
        }
        // true reports a successful load even when nothing was initialized.
        return true;
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        k_2.p(uri, "uri");
        return null;
    }

    @Override
    public final int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        k_2.p(uri, "uri");
        return 0;
    }
}
