package base;

import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.cast.framework.CastStateListener;
import com.velbevel.devplayer.activities.DashboardActivity;

/**
 * The dashboard's listener for the cast state (added in onResume, removed in onPause) and for the
 * answer to its permission request. A change of cast state redraws the options menu that holds the
 * cast button, as the session listener does.
 */
public final class DashboardCastStateListener implements CastStateListener, ActivityResultCallback<Boolean> {

    public final DashboardActivity activity;

    public DashboardCastStateListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCastStateChanged(int state) {
        activity.invalidateOptionsMenu();
    }

    @Override
    public final void onActivityResult(Boolean granted) {
        Log.d("Dashboard", "permission granted: " + granted);
    }
}
