/*
 * Reacts to the outcome of an EPG import on ImportEPGActivity, with kind choosing the reaction.
 * Kind 0 records the load time under "epgLoadDate", opens the dashboard and finishes the import
 * screen. Any other kind hides the ad area and fills the status views with saving and please-wait
 * messages. b is the entry point: it casts its argument to Boolean and calls onResult.
 */
package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import app.databinding.ImportActivityBinding;
import app.privirix.AppPreferences;
import app.util.StringUtils;
import com.velbevel.devplayer.activities.DashboardActivity;
import com.velbevel.devplayer.activities.ImportEPGActivity;
import com.velbevel.kobralive.R;

public final class ImportEpgResultHandler extends sc.j_2 implements rc.l_2 {
    /**
     * 0 selects the record-and-navigate branch; every other value selects the status-message
     * branch.
     */
    public final int kind;
    public final ImportEPGActivity activity;

    public ImportEpgResultHandler(ImportEPGActivity activity, int i) {
        super(1);
        this.kind = i;
        this.activity = activity;
    }

    public final void onResult(Boolean result) {
        int kind = this.kind;
        ImportEPGActivity importEPGActivity = this.activity;
        switch (kind) {
            case 0:
                {
                    importEPGActivity.getClass();
                    // This string is what gets stored as the last EPG load time.
                    String dateTime = androidx.leanback.transition.g_2.t();
                    SharedPreferences.Editor editor = AppPreferences.prefsEditor;
                    // If preferences were never set up, the date is not stored, but navigation
                    // still happens.
                    if (editor != null) {
                        editor.putString("epgLoadDate", dateTime);
                        editor.apply();
                    }
                    importEPGActivity.startActivity(new Intent(importEPGActivity, DashboardActivity.class));
                    // Calling finish() after startActivity removes the import screen from the back
                    // stack, so Back from the dashboard does not return to it.
                    importEPGActivity.finish();
                    return;
                }
            default:
                {
                    int unused = ImportEPGActivity.DEFAULT;
                    View rlAds = ((ImportActivityBinding) importEPGActivity.getBinding()).rlAds;
                    if (rlAds != null) {
                        // 8 is View.GONE, so the ad area also gives up its layout space.
                        rlAds.setVisibility(8);
                    }
                    ImportActivityBinding binding = (ImportActivityBinding) importEPGActivity.getBinding();
                    String saving = importEPGActivity.getString(R.string.saving);
                    binding.tvEPGStatus.setText(saving);
                    String now = importEPGActivity.getString(R.string.now);
                    String epg = importEPGActivity.getString(R.string.epg);
                    String savingAgain = importEPGActivity.getString(R.string.saving);
                    String pleaseWait = importEPGActivity.getString(R.string.please_wait);
                    // Joins the now, EPG and saving words with spaces, then appends a line break
                    // and the please-wait text as the second status line.
                    String message = StringUtils.appendToString(new StringBuilder().append(now).append(" ").append(epg)
                            .append(" ").append(savingAgain), " \n", pleaseWait);
                    ((ImportActivityBinding) importEPGActivity.getBinding()).tvImportingStreams.setText(message);
                    return;
                }
        }
    }

    @Override
    public final Object b(Object o) {
        // Both branches call onResult, which switches on kind again, and then return Unit. An
        // argument that is not a Boolean throws ClassCastException.
        kotlin.Unit unit = gc.j_2.a;
        switch (kind) {
            case 0:
                onResult((Boolean) o);
                return unit;
            default:
                onResult((Boolean) o);
                return unit;
        }
    }
}
