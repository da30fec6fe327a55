/*
 * Callback for ImportM3uActivity, where kind decides what the argument means. Kind 0 receives the
 * Boolean completion result: it stores an M3U login type and a logged-in flag, shows a success
 * toast and moves on to the dashboard. Any other kind receives a String message and posts it to
 * the UI thread only when the message is non-empty.
 */
package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;

import androidx.appcompat.app.q0_2;

import app.privirix.AppPreferences;
import app.toast.ToastRunnable;
import com.velbevel.devplayer.activities.DashboardActivity;
import com.velbevel.devplayer.activities.ImportM3uActivity;

public final class ImportM3uResultHandler extends sc.j_2 implements rc.l_2 {
    public final int kind;
    public final ImportM3uActivity activity;

    public ImportM3uResultHandler(ImportM3uActivity importM3uActivity, int i) {
        super(1);
        this.kind = i;
        this.activity = importM3uActivity;
    }

    @Override
    public final Object b(Object obj) {
        kotlin.Unit unit = gc.j_2.a;
        int i = this.kind;
        ImportM3uActivity importM3uActivity = this.activity;
        switch (i) {
            case 0: {
                Boolean result = (Boolean) obj;
                int unused = ImportM3uActivity.DEFAULT;
                importM3uActivity.getClass();
                // Each preference is applied separately. If the editor is null, both writes are
                // skipped, but the toast and navigation still run.
                SharedPreferences.Editor editor = AppPreferences.prefsEditor;
                if (editor != null) {
                    editor.putString("login_type", "xtream code m3u");
                    editor.apply();
                }
                SharedPreferences.Editor editor2 = AppPreferences.prefsEditor;
                if (editor2 != null) {
                    editor2.putBoolean("userLogin", true);
                    editor2.apply();
                }
                // Posted through runOnUiThread because the toast must be shown on the main thread.
                importM3uActivity.runOnUiThread(new ToastRunnable("Movies, Series and Live updated successfully", importM3uActivity, 3000, 5));
                importM3uActivity.startActivity(new Intent(importM3uActivity, DashboardActivity.class));
                // Finishing removes the import screen so Back from the dashboard does not return
                // to it.
                importM3uActivity.finish();
                return unit;
            }
            default: {
                String str = (String) obj;
                // A null or empty message is dropped and causes no UI update.
                if (str != null && str.length() != 0) {
                    importM3uActivity.runOnUiThread(new q0_2(importM3uActivity, str, 29));
                }
                return unit;
            }
        }
    }
}
