package app.callbacks;

import com.velbevel.devplayer.models.ProfileFragmentModel;

/** Told of the profile a profile dialog loaded (ProfileCallbackWrapper, ProfileNameCallback). */
public interface ProfileCallback {
    void onProfileLoaded(ProfileFragmentModel model);
}
