/*
 * Reacts to system broadcasts: on user unlock it runs a one-time ThreadState setup recorded in the
 * app's default preferences file, and on boot completion it opens SplashActivity unless
 * autoBootEnable is false. The two branches read separate preference files and depend only on the
 * intent action.
 */
package com.velbevel.devplayer.utils.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import work.WorkManagerConfig;

import com.velbevel.devplayer.activities.SplashActivity;
import com.google.android.material.internal.k_2;

import core.ThreadState;

import controllers.ClickHandlerController;

public final class AutoBootReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        k_2.p(intent, "intent");
        // Without a context neither preference file can be opened, so the broadcast is ignored.
        if (context != null) {
            String action = intent.getAction();

            if (k_2.e(action, Intent.ACTION_USER_UNLOCKED)) {
                // Initialize WorkManager if not already initialized
                SharedPreferences prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
                // The flag defaults to false, so the first unlock runs the setup; it is saved only
                // after initialize returns, so a throwing call is retried next unlock.
                boolean isInitialized = prefs.getBoolean("is_work_manager_initialized", false);

                if (!isInitialized) {
                    // Initialize WorkManager with custom configuration
                    ClickHandlerController builder = new ClickHandlerController();
                    ThreadState.initialize(context, new WorkManagerConfig(builder));

                    // Save the initialization state to avoid re-initializing
                    prefs.edit().putBoolean("is_work_manager_initialized", true).apply();
                }
            }

            SharedPreferences sharedPreferences = context.getSharedPreferences("xtreamplayerPreference_helper", Context.MODE_PRIVATE);
            k_2.n(sharedPreferences, "context.getSharedPrefere…e, Activity.MODE_PRIVATE)");
            // A missing key counts as enabled, so auto-start stays on until the setting is saved
            // as false.
            boolean autoBootEnable = sharedPreferences.getBoolean("autoBootEnable", true);

            // An unlock broadcast never launches the app, since only the boot-completed action
            // passes here.
            if (autoBootEnable && k_2.e(intent.getAction(), "android.intent.action.BOOT_COMPLETED")) {
                Intent intent2 = new Intent(context, SplashActivity.class);
                intent2.addFlags(268435456);
                context.startActivity(intent2);
            }
        }
    }


}
