/*
 * Receives the online version string and tells AppUpdateActivity whether to offer an update,
 * comparing against the fixed current version "1.2". Each outcome posts a ShowUpdateRunnable to
 * the activity's UI thread and hides the progress view from its binding, and errors count as no
 * update.
 */
package app.dialogs2;

import java.util.Objects;

import com.velbevel.devplayer.activities.AppUpdateActivity;
import app.databinding.ProgressLayoutBinding;
import com.google.android.material.internal.k_2;

import app.callbacks.UpdateCallback;
import app.disposal.DisposeHandle;
import app.stream.ResultObserver;
import app.update.ShowUpdateRunnable;

public final class VersionCheckObserver implements ResultObserver {
    /**
     * Must be an AppUpdateActivity: each result path casts it and Objects.requireNonNull throws on
     * null.
     */
    public final UpdateCallback activity;

    public VersionCheckObserver(UpdateCallback checkUpdateCallback) {
        this.activity = checkUpdateCallback;
    }

    @Override
    public final void onSubscribe(DisposeHandle disposable) {
        // The disposable is not kept, so this observer cannot cancel the check.
        k_2.p(disposable, "d");
    }

    @Override
    public final void onNext(Object result) {
        String onlineVersion = (String) result;
        k_2.p(onlineVersion, "onlineVersion");
        // An update is offered only for a non-empty version that differs from "1.2"
        if (!(onlineVersion.length() > 0) || k_2.e(onlineVersion, "1.2")) {
            // Example: "" or "1.2" land here and show the no-update state with "1.2"; "1.3", or
            // any other differing text such as "1.1", takes the branch below and is offered.
            AppUpdateActivity appUpdateActivity = (AppUpdateActivity) this.activity;
            Objects.requireNonNull(appUpdateActivity);
            appUpdateActivity.runOnUiThread(new ShowUpdateRunnable(appUpdateActivity, false, "1.2"));
            ((ProgressLayoutBinding) appUpdateActivity.getBinding()).progress.setVisibility(8);
            return;
        }
        AppUpdateActivity updateActivity = (AppUpdateActivity) this.activity;
        Objects.requireNonNull(updateActivity);
        updateActivity.runOnUiThread(new ShowUpdateRunnable(updateActivity, true, onlineVersion));
        ((ProgressLayoutBinding) updateActivity.getBinding()).progress.setVisibility(8);
    }

    @Override
    public final void onError(Throwable error) {
        k_2.p(error, "e");
        // Errors are logged and reported as no update, and the progress indicator is hidden.
        error.printStackTrace();
        AppUpdateActivity appUpdateActivity = (AppUpdateActivity) this.activity;
        Objects.requireNonNull(appUpdateActivity);
        appUpdateActivity.runOnUiThread(new ShowUpdateRunnable(appUpdateActivity, false, "1.2"));
        ((ProgressLayoutBinding) appUpdateActivity.getBinding()).progress.setVisibility(8);
    }

    @Override
    public final void onComplete() {
    }
}
