/*
 * One click-listener class serves several controls of RecordingActivity, and the kind fixed at
 * construction selects the action. Kinds 0 and 3 go back. Kinds 1 and 2 store the
 * "videodetailviewtype" preference as false or true and then rebuild the view toggle and the list.
 * Kinds 4 and 5 toggle search, and any other value opens the sort dialog. In the view-type
 * branches, setupViewToggle and setupRecyclerView run only after the preference has been applied.
 */
package app.ui;

import android.content.SharedPreferences;
import android.view.View;

import app.epg.ActionCallback;
import prefs.AppPrefs;
import app.util.AppUtils;
import com.velbevel.devplayer.activities.RecordingActivity;
import com.google.android.material.internal.k_2;

public final class RecordingClickListener implements View.OnClickListener {
    /**
     * Values outside 0 to 5 fall through to the sort dialog.
     */
    public final int kind;
    public final RecordingActivity activity;

    public RecordingClickListener(RecordingActivity recordingActivity, int i) {
        this.kind = i;
        this.activity = recordingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        RecordingActivity recordingActivity = this.activity;
        switch (i) {
            case 0: {
                int unused = RecordingActivity.DEFAULT;
                k_2.p(recordingActivity, "this$0");
                // Goes through the back-pressed dispatcher, so any enabled back callbacks
                // registered with it are handled before the default behaviour.
                recordingActivity.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            case 1: {
                int unused = RecordingActivity.DEFAULT;
                k_2.p(recordingActivity, "this$0");
                // If the editor is null, the view type stays unchanged, but the toggle and list
                // are still rebuilt.
                SharedPreferences.Editor editor = AppPrefs.prefsEditor;
                if (editor != null) {
                    editor.putBoolean("videodetailviewtype", false);
                }
                SharedPreferences.Editor editor2 = AppPrefs.prefsEditor;
                if (editor2 != null) {
                    // apply() updates the in-memory value at once and writes to disk in the
                    // background, so the setup calls that follow see the new value.
                    editor2.apply();
                }
                recordingActivity.setupViewToggle();
                recordingActivity.setupRecyclerView();
                break;
            }
            case 2: {
                int unused = RecordingActivity.DEFAULT;
                k_2.p(recordingActivity, "this$0");
                // Mirrors kind 1 but stores true.
                SharedPreferences.Editor editor3 = AppPrefs.prefsEditor;
                if (editor3 != null) {
                    editor3.putBoolean("videodetailviewtype", true);
                }
                SharedPreferences.Editor editor4 = AppPrefs.prefsEditor;
                if (editor4 != null) {
                    editor4.apply();
                }
                recordingActivity.setupViewToggle();
                recordingActivity.setupRecyclerView();
                break;
            }
            case 3: {
                int unused = RecordingActivity.DEFAULT;
                k_2.p(recordingActivity, "this$0");
                recordingActivity.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            case 4: {
                int unused = RecordingActivity.DEFAULT;
                k_2.p(recordingActivity, "this$0");
                recordingActivity.toggleSearch();
                break;
            }
            case 5: {
                int unused = RecordingActivity.DEFAULT;
                k_2.p(recordingActivity, "this$0");
                recordingActivity.toggleSearch();
                break;
            }
            default: {
                int unused = RecordingActivity.DEFAULT;
                k_2.p(recordingActivity, "this$0");
                SharedPreferences prefs = AppPrefs.prefs;
                // The current sort comes from "videodetailsort" and is 0 when the preferences are
                // not set up or the key is absent. The result is passed to an ActionCallback built
                // with this activity and kind 0.
                AppUtils.showSortDialog(recordingActivity, prefs != null ? prefs.getInt("videodetailsort", 0) : 0,
                        new ActionCallback(recordingActivity, 0));
                break;
            }
        }
    }
}
