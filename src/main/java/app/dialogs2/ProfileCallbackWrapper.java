/*
 * Passes a loaded profile to the wrapped ProfileNameCallback and then dismisses the dialog; if the
 * delegate throws, the dismiss is skipped.
 */
package app.dialogs2;

import android.app.Dialog;

import com.velbevel.devplayer.models.ProfileFragmentModel;

import app.binding.ProfileNameCallback;
import app.callbacks.ProfileCallback;

public final class ProfileCallbackWrapper implements ProfileCallback {
    public final ProfileCallback delegate;
    public final Dialog dialog;

    /**
     * The ProfileNameCallback is stored as a ProfileCallback, so it must implement that interface.
     */
    public ProfileCallbackWrapper(ProfileNameCallback profileNameCallback, Dialog dialog) {
        this.delegate = profileNameCallback;
        this.dialog = dialog;
    }

    @Override
    public final void onProfileLoaded(ProfileFragmentModel model) {
        this.delegate.onProfileLoaded(model);
        this.dialog.dismiss();
    }
}
