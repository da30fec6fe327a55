/*
 * Holds the values for one user save (view model, stored record, name, password, and the active
 * and admin flags) and passes them, together with a result flag, to a new MultiUserSaveJob handed
 * to k_2.N on the view model's scope.
 */
package app.viewmodel.jobs;

import com.velbevel.devplayer.models.MultiUserDBModel;
import com.velbevel.devplayer.viewmodels.MultiUserViewModel;
import com.google.android.material.internal.k_2;
import app.config.AppConfig;

public final class MultiUserSaveAction  {
    public final MultiUserDBModel dbModel;
    public final String username;
    public final String password;
    public final MultiUserViewModel viewModel;
    public final boolean isActive;
    public final boolean isAdmin;

    public MultiUserSaveAction(MultiUserViewModel multiUserViewModel, MultiUserDBModel multiUserDBModel, String username, String password, boolean isActive, boolean isAdmin) {
        this.viewModel = multiUserViewModel;
        this.dbModel = multiUserDBModel;
        this.username = username;
        this.password = password;
        this.isActive = isActive;
        this.isAdmin = isAdmin;
    }

    /**
     * Each call builds a new job, so two calls hand over two jobs with the same stored values.
     */
    public final void launchSync(boolean result) {
        k_2.N(AppConfig.getViewModelScope(this.viewModel), new MultiUserSaveJob(result, this.isActive, this.isAdmin, this.viewModel, this.username, this.password, this.dbModel, null));
    }
}
