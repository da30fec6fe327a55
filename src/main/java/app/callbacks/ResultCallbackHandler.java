package app.callbacks;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.velbevel.devplayer.activities.MultiUserActivity;
import com.velbevel.devplayer.activities.RecordingActivity;

/**
 * The answer of a screen started for its result, built as (owner, mode). Mode 27: a profile was
 * added or edited on the screen MultiUserActivity started, so its users are loaded again. Mode 28:
 * RecordingActivity is back from the storage-permission screen; once storage may be used the
 * recordings are loaded.
 */
public final class ResultCallbackHandler implements ActivityResultCallback<ActivityResult> {

    public final Object owner;
    public final int mode;

    public ResultCallbackHandler(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        switch (mode) {
            case 27:
                if (result.getResultCode() == Activity.RESULT_OK) {
                    ((MultiUserActivity) owner).loadAllUsers();
                }
                break;
            case 28: {
                RecordingActivity activity = (RecordingActivity) owner;
                if (androidx.leanback.transition.g_2.z(activity)) {
                    activity.loadRecordings();
                }
                break;
            }
            default:
                break;
        }
    }
}
