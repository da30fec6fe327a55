/*
 * Takes a type string from profile actions and routes it into ImportViewModel by kind. Kind 0
 * hands an ImportFileSaver to k_2.N when the type is non-empty, and posts false to progress when
 * it is empty. Any other kind posts the type to currentStep.
 */
package app.viewmodel.jobs;

import com.velbevel.devplayer.viewmodels.ImportViewModel;
import com.google.android.material.internal.k_2;
import app.config.AppConfig;
import profile.ProfileActions;

public final class ImportTypeCallback implements ProfileActions {
    public final ImportViewModel viewModel;
    public final int kind;

    public ImportTypeCallback(ImportViewModel importViewModel, int kind) {
        this.kind = kind;
        this.viewModel = importViewModel;
    }

    @Override
    public final void onResult(String type) {
        int kind = this.kind;
        ImportViewModel importViewModel = this.viewModel;
        switch (kind) {
            case 0:
                k_2.p(type, "type");
                // An empty string starts no save; for example, "" only sets progress back to
                // false.
                if (type.length() > 0) {
                    k_2.N(AppConfig.getViewModelScope(importViewModel), new ImportFileSaver(importViewModel, type, null));
                    return;
                }
                importViewModel.progress.postValue(Boolean.FALSE);
                return;
            default:
                k_2.p(type, "type");
                importViewModel.currentStep.postValue(type);
                return;
        }
    }
}
