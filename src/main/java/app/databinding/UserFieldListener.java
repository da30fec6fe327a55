/*
 * Each instance is tied to one UserSettingsLandscapeBinding and to one field index fixed at
 * construction. a() takes the current value of that field's EditText and stores it on the user
 * held by the binding's view model. The landscape binding creates three instances, for indices 0,
 * 1 and 2.
 */
package app.databinding;

import com.velbevel.devplayer.models.MultiUserDBModel;
import com.velbevel.devplayer.viewmodels.LogViewModel;

public final class UserFieldListener implements t0.d_2 {
    // Pushes the edited text of one field (0 = name, 1 = P1, else P2)
    // back into the view model's current user.

    public final int fieldIndex;

    public final UserSettingsLandscapeBinding userSettingsLandscapeBinding;

    public UserFieldListener(UserSettingsLandscapeBinding landscapeBinding, int selector) {
        this.fieldIndex = selector;
        this.userSettingsLandscapeBinding = landscapeBinding;
    }

    @Override
    public final void a() {
        // Indices other than 0 and 1 all reach the default branch, so an out-of-range selector
        // acts exactly like 2 and updates P2.
        switch (this.fieldIndex) {
            case 0: {
                // The value is taken before the null checks below, so the field is read even when
                // the write is skipped.
                String name = com.bumptech.glide.d_2.y(this.userSettingsLandscapeBinding.inputField1);
                LogViewModel viewModel = this.userSettingsLandscapeBinding.viewModel;
                // With no view model, or no current user on it, the value is dropped without an
                // error; nothing creates a user here.
                if (viewModel != null) {
                    MultiUserDBModel currentUser = viewModel.currentUser;
                    if (currentUser != null) {
                        currentUser.setName(name);
                        break;
                    }
                }
                break;
            }
            case 1: {
                String p1 = com.bumptech.glide.d_2.y(this.userSettingsLandscapeBinding.inputField2);
                LogViewModel viewModel = this.userSettingsLandscapeBinding.viewModel;
                if (viewModel != null) {
                    MultiUserDBModel currentUser = viewModel.currentUser;
                    if (currentUser != null) {
                        currentUser.setP1(p1);
                        break;
                    }
                }
                break;
            }
            default: {
                String p2 = com.bumptech.glide.d_2.y(this.userSettingsLandscapeBinding.inputField3);
                LogViewModel viewModel = this.userSettingsLandscapeBinding.viewModel;
                if (viewModel != null) {
                    MultiUserDBModel currentUser = viewModel.currentUser;
                    if (currentUser != null) {
                        currentUser.setP2(p2);
                        break;
                    }
                }
                break;
            }
        }
    }
}
