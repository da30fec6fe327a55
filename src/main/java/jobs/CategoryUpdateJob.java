/*
 * Runs the rename step as a coroutine body. The constructor captures the view model, context and
 * category. Each invoke builds a new StreamCatReloadCoroutine from them in the caller's scope and
 * returns its result, so a waiting dialog suspends this job too.
 */
package jobs;

import android.content.Context;

import app.viewmodel.jobs.StreamCatReloadCoroutine;
import com.velbevel.devplayer.models.CategoryModel;
import com.velbevel.devplayer.viewmodels.StreamCatViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * A home playlist's rename button (StreamFragment.onCategoryClick): the rename dialog of
 * StreamCatReloadCoroutine; the answer posts emptyLiveData, and StreamFragment reloads.
 */
public final class CategoryUpdateJob implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final StreamCatViewModel viewModel;
    public final Context context;
    public final CategoryModel category;

    public CategoryUpdateJob(StreamCatViewModel viewModel, Context context, CategoryModel category, Continuation continuation) {
        this.viewModel = viewModel;
        this.context = context;
        this.category = category;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The scope and continuation are passed on unchanged, and only the captured fields are
        // added to them.
        return new StreamCatReloadCoroutine(this.viewModel, this.context, this.category, null).invoke(scope, continuation);
    }
}
