/*
 * A coroutine body that shows the delete confirmation for a category through the
 * CategoryViewModel's dialog helper. The confirmation gets a CategoryActionTask of kind 0, which,
 * when run, casts the view model to CategoryViewModel and hands a CategoryLoader for the
 * category's id to k_2.N. create and invoke copy the stored fields into a new instance for each
 * run.
 */
package app.viewmodel.jobs;

import android.content.Context;
import app.dialogs.DialogHelper;
import kotlinx.coroutines.CoroutineScope;
import com.velbevel.devplayer.models.CategoryModel;
import com.velbevel.devplayer.viewmodels.CategoryViewModel;
import com.google.android.material.internal.k_2;
import kotlin.Unit;
import coroutines.SuspendBlock;
import functions.BinaryFunction;
import kotlin.coroutines.Continuation;

public final class FetchCategoryCoroutine extends SuspendBlock implements BinaryFunction {
    public final Context context;
    public final CategoryModel category;
    public final CategoryViewModel viewModel;

    public FetchCategoryCoroutine(CategoryViewModel categoryViewModel, Context context, CategoryModel categoryModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = categoryViewModel;
        this.context = context;
        this.category = categoryModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchCategoryCoroutine(this.viewModel, this.context, this.category, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((FetchCategoryCoroutine) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        k_2.d0(obj);
        CategoryViewModel categoryViewModel = this.viewModel;
        DialogHelper dialogHelper = categoryViewModel.dataStore;
        // Kind 0 must go with a CategoryViewModel, because CategoryActionTask.run casts to that
        // type for this kind.
        CategoryActionTask categoryActionTask = new CategoryActionTask(categoryViewModel, this.category, 0);
        // Throws NullPointerException here when the view model has no helper; the static call that
        // follows would not check for that.
        dialogHelper.getClass();
        DialogHelper.showDeleteConfirmation(this.context, categoryActionTask);
        return Unit.INSTANCE;
    }
}
