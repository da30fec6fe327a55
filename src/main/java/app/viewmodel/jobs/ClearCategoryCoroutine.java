/*
 * A coroutine body that asks the CategoryViewModel's dialog helper to show the refresh
 * confirmation for one category id, then finishes with Unit. create copies the stored view model,
 * context and id into a new instance for the given continuation, and invoke runs that copy at
 * once. The scope argument is cast but not used by the body.
 */
package app.viewmodel.jobs;

import android.content.Context;
import app.dialogs.DialogHelper;
import kotlinx.coroutines.CoroutineScope;
import com.velbevel.devplayer.viewmodels.CategoryViewModel;
import com.google.android.material.internal.k_2;
import kotlin.Unit;
import coroutines.SuspendBlock;
import functions.BinaryFunction;
import kotlin.coroutines.Continuation;

public final class ClearCategoryCoroutine extends SuspendBlock implements BinaryFunction {
    public final Context context;
    public final String categoryId;
    public final CategoryViewModel viewModel;

    public ClearCategoryCoroutine(CategoryViewModel categoryViewModel, Context context, String categoryId, Continuation continuation) {
        super(2, continuation);
        this.viewModel = categoryViewModel;
        this.context = context;
        this.categoryId = categoryId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearCategoryCoroutine(this.viewModel, this.context, this.categoryId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // Each invoke runs a new instance from create, so a run never changes this object's
        // fields.
        return ((ClearCategoryCoroutine) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        k_2.d0(obj);
        DialogHelper dialogHelper = this.viewModel.dataStore;
        Context context = this.context;
        String categoryId = this.categoryId;
        // The helper is passed as an argument to the static method rather than used as the
        // receiver.
        DialogHelper.showRefreshConfirmation(dialogHelper, context, categoryId);
        return Unit.INSTANCE;
    }
}
