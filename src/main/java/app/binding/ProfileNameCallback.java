/*
 * Writes a loaded profile's name into the login screen's textView1 and leaves the views alone when
 * the owner has no login binding.
 */
package app.binding;

import android.widget.TextView;

import app.databinding.BaseLoginScreen;
import app.callbacks.ProfileCallback;

import com.velbevel.devplayer.models.ProfileFragmentModel;

public final class ProfileNameCallback implements ProfileCallback {
    public final ActivityEntryPoint owner;

    public ProfileNameCallback(ActivityEntryPoint activityEntryPoint) {
        this.owner = activityEntryPoint;
    }

    @Override
    public final void onProfileLoaded(ProfileFragmentModel profileModel) {
        // The binding is read when the callback fires, not when it was created, so it reflects the
        // owner's current state.
        BaseLoginScreen baseLoginScreen = this.owner.loginBinding;
        TextView textView;
        if (baseLoginScreen != null) {
            textView = baseLoginScreen.textView1;
        } else {
            textView = null;
        }
        if (textView != null) {
            textView.setText(profileModel.getName());
        }
        profileModel.getNDS();
    }
}
