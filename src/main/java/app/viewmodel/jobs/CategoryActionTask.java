/*
 * A runnable task that hands a category job, built with the view model's scope, to k_2.N and then
 * posts true to a LiveData. Kind selects the pair: 0 goes with CategoryViewModel and
 * CategoryLoader, and any other value goes with StreamCatViewModel and CategoryClearer.
 * FetchCategoryCoroutine builds it with kind 0 and StreamCatCategoryCoroutine with kind 1, and
 * each passes it to the delete confirmation.
 */
package app.viewmodel.jobs;

import androidx.lifecycle.ViewModel;
import app.tasks.Task;
import com.velbevel.devplayer.models.CategoryModel;
import com.velbevel.devplayer.viewmodels.CategoryViewModel;
import com.velbevel.devplayer.viewmodels.StreamCatViewModel;
import com.google.android.material.internal.k_2;
import app.config.AppConfig;

public final class CategoryActionTask implements Task {
    public final CategoryModel category;
    public final ViewModel viewModel;
    /**
     * Selects the branch in run. The view model must match the kind, because each branch casts it.
     */
    public final int kind;

    public CategoryActionTask(ViewModel viewModel, CategoryModel categoryModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.category = categoryModel;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Boolean bool = true;
        CategoryModel categoryModel = this.category;
        ViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                CategoryViewModel categoryViewModel = (CategoryViewModel) viewModel;
                k_2.N(AppConfig.getViewModelScope(viewModel), new CategoryLoader(categoryViewModel, categoryModel.getCategoryId(), null));
                // True (reload) is posted right after the job is launched; the launch has run
                // the job's delete by then (CategoryLoader).
                categoryViewModel.loadingLiveData.postValue(bool);
                return;
            default:
                // Every kind other than 0 reaches this branch, so kind 1 and any other value both
                // cast to StreamCatViewModel.
                StreamCatViewModel streamCatViewModel = (StreamCatViewModel) viewModel;
                k_2.N(AppConfig.getViewModelScope(viewModel), new CategoryClearer(streamCatViewModel, categoryModel.getCategoryId(), null));
                // Posts true right after handing CategoryClearer to k_2.N, matching the order in
                // the kind 0 branch.
                streamCatViewModel.emptyLiveData.postValue(bool);
                return;
        }
    }
}
