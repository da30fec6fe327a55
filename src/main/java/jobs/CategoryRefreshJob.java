/*
 * Runs the delete step as a coroutine body. The constructor captures the view model, context and
 * category. Each invoke hands them to a new StreamCatCategoryCoroutine in the caller's scope and
 * returns whatever that coroutine's invoke returns, so a suspension passes straight back to the
 * launcher.
 */
package jobs;

import android.content.Context;

import app.viewmodel.jobs.StreamCatCategoryCoroutine;
import com.velbevel.devplayer.models.CategoryModel;
import com.velbevel.devplayer.viewmodels.StreamCatViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * A home playlist's delete button (StreamFragment.onCategoryLongClick): the delete confirmation
 * of StreamCatCategoryCoroutine; the answer posts emptyLiveData, and StreamFragment reloads.
 */
public final class CategoryRefreshJob implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * These fields are set once, and the same three values go to every coroutine that invoke
     * builds.
     */
    public final StreamCatViewModel viewModel;
    public final Context context;
    public final CategoryModel category;

    public CategoryRefreshJob(StreamCatViewModel viewModel, Context context, CategoryModel category, Continuation continuation) {
        this.viewModel = viewModel;
        this.context = context;
        this.category = category;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return new StreamCatCategoryCoroutine(this.viewModel, this.context, this.category, null).invoke(scope, continuation);
    }
}
