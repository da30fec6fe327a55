/*
 * A coroutine body that shows the delete confirmation for a category owned by a
 * StreamCatViewModel; FetchCategoryCoroutine is the CategoryViewModel counterpart. The
 * confirmation gets a CategoryActionTask of kind 1. When run, that task takes the non-zero branch,
 * casts to StreamCatViewModel, hands a CategoryClearer for the category's id to k_2.N, and posts
 * true to emptyLiveData.
 */
package app.viewmodel.jobs;

import android.content.Context;
import app.dialogs.DialogHelper;
import kotlinx.coroutines.CoroutineScope;
import com.velbevel.devplayer.models.CategoryModel;
import com.velbevel.devplayer.viewmodels.StreamCatViewModel;
import com.google.android.material.internal.k_2;
import kotlin.Unit;
import coroutines.SuspendBlock;
import functions.BinaryFunction;
import kotlin.coroutines.Continuation;

public final class StreamCatCategoryCoroutine extends SuspendBlock implements BinaryFunction {
    public final Context context;
    public final CategoryModel category;
    public final StreamCatViewModel viewModel;

    public StreamCatCategoryCoroutine(StreamCatViewModel streamCatViewModel, Context context, CategoryModel categoryModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = streamCatViewModel;
        this.context = context;
        this.category = categoryModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StreamCatCategoryCoroutine(this.viewModel, this.context, this.category, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((StreamCatCategoryCoroutine) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        k_2.d0(obj);
        StreamCatViewModel streamCatViewModel = this.viewModel;
        // For this view model the dialog helper is held in the field named streamRepository.
        DialogHelper dialogHelper = streamCatViewModel.streamRepository;
        CategoryActionTask categoryActionTask = new CategoryActionTask(streamCatViewModel, this.category, 1);
        // Throws NullPointerException here when the helper is missing, before the static call.
        dialogHelper.getClass();
        DialogHelper.showDeleteConfirmation(this.context, categoryActionTask);
        return Unit.INSTANCE;
    }
}
