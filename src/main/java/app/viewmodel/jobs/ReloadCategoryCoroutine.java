/*
 * A coroutine body that opens the rename playlist dialog for a category through the
 * CategoryViewModel's dialog helper. The dialog gets an ActionCallback built from the view model
 * and the code 3; StreamCatReloadCoroutine uses code 4 with StreamCatViewModel. create and invoke
 * copy the stored view model, context and category into a new instance for each run, which returns
 * Unit once the dialog call returns.
 */
package app.viewmodel.jobs;

import android.content.Context;
import app.dialogs.DialogHelper;
import app.epg.ActionCallback;
import kotlinx.coroutines.CoroutineScope;
import com.velbevel.devplayer.models.CategoryModel;
import com.velbevel.devplayer.viewmodels.CategoryViewModel;
import com.google.android.material.internal.k_2;
import kotlin.Unit;
import coroutines.SuspendBlock;
import functions.BinaryFunction;
import kotlin.coroutines.Continuation;

public final class ReloadCategoryCoroutine extends SuspendBlock implements BinaryFunction {
    public final Context context;
    public final CategoryModel category;
    public final CategoryViewModel viewModel;

    public ReloadCategoryCoroutine(CategoryViewModel categoryViewModel, Context context, CategoryModel categoryModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = categoryViewModel;
        this.context = context;
        this.category = categoryModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReloadCategoryCoroutine(this.viewModel, this.context, this.category, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((ReloadCategoryCoroutine) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        k_2.d0(obj);
        CategoryViewModel categoryViewModel = this.viewModel;
        DialogHelper dialogHelper = categoryViewModel.dataStore;
        // Code 3 is paired with CategoryViewModel here. Keep the code and the view model type
        // together when changing either one.
        ActionCallback actionCallback = new ActionCallback(categoryViewModel, 3);
        dialogHelper.showRenamePlaylistDialog(this.context, this.category, actionCallback);
        return Unit.INSTANCE;
    }
}
