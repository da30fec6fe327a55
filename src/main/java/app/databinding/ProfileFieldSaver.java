/*
 * Saves one input field of a login-screen binding into the current user held by its view model,
 * choosing the field by index. Index 0 writes the String obtained from inputField1 through
 * setName, and index 1 writes inputField2 through setP1. Any other index writes inputField3
 * through setP2.
 */
package app.databinding;

import com.velbevel.devplayer.models.MultiUserDBModel;
import com.velbevel.devplayer.viewmodels.LogViewModel;

public final class ProfileFieldSaver implements t0.d_2 {
  public final int index;

  public final UserSettingsBinding binding;

  public ProfileFieldSaver(UserSettingsBinding binding, int index) {
    this.index = index;
    this.binding = binding;
  }

  @Override
  public void a() {
    int index = this.index;
    BaseLoginScreen binding = this.binding;
    // Only 0 and 1 have cases. Any other index, for example 2 or -1, takes the default branch and
    // writes inputField3 through setP2.
    switch (index) {
      default: {
        String data = com.bumptech.glide.d_2.y(binding.inputField3);
        LogViewModel oldData = binding.viewModel;
        // The String is read from the field first in every case. It is written only when both
        // viewModel and its currentUser are non-null, and otherwise it is discarded.
        if (oldData != null) {
          MultiUserDBModel currentUser = oldData.currentUser;
          if((currentUser) != (null)) {
            ((currentUser)).setP2((data));
          }
        }
        break;
      }
      case 0: {
        String data = com.bumptech.glide.d_2.y(binding.inputField1);
        LogViewModel oldData = binding.viewModel;
        if (oldData != null) {
          MultiUserDBModel currentUser = oldData.currentUser;
          if((currentUser) != (null)) {
            ((currentUser)).setName((data));
          }
        }
        break;
      }
      case 1: {
        String data = com.bumptech.glide.d_2.y(binding.inputField2);
        LogViewModel oldData = binding.viewModel;
        if (oldData != null) {
          MultiUserDBModel currentUser = oldData.currentUser;
          if((currentUser) != (null)) {
            ((currentUser)).setP1((data));
          }
        }
        break;
      }
    }
  }
}
