/*
 * A coroutine body that opens the rename playlist dialog for a category through the
 * StreamCatViewModel's dialog helper, passing an ActionCallback built from that view model and
 * code 4. It mirrors ReloadCategoryCoroutine, which uses code 3 with CategoryViewModel. Each
 * invoke runs a new copy made by create, so the stored view model, context and category are read
 * once per run.
 */
package app.viewmodel.jobs;

import android.content.Context;
import app.dialogs.DialogHelper;
import app.epg.ActionCallback;
import kotlinx.coroutines.CoroutineScope;
import com.velbevel.devplayer.models.CategoryModel;
import com.velbevel.devplayer.viewmodels.StreamCatViewModel;
import com.google.android.material.internal.k_2;
import kotlin.Unit;
import coroutines.SuspendBlock;
import functions.BinaryFunction;
import kotlin.coroutines.Continuation;

public final class StreamCatReloadCoroutine extends SuspendBlock implements BinaryFunction {
    public final Context context;
    public final CategoryModel category;
    public final StreamCatViewModel viewModel;

    public StreamCatReloadCoroutine(StreamCatViewModel streamCatViewModel, Context context, CategoryModel categoryModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = streamCatViewModel;
        this.context = context;
        this.category = categoryModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StreamCatReloadCoroutine(this.viewModel, this.context, this.category, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((StreamCatReloadCoroutine) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        k_2.d0(obj);
        StreamCatViewModel streamCatViewModel = this.viewModel;
        DialogHelper dialogHelper = streamCatViewModel.streamRepository;
        // Code 4 is paired with StreamCatViewModel; ActionCallback receives the view model and the
        // code together.
        ActionCallback actionCallback = new ActionCallback(streamCatViewModel, 4);
        dialogHelper.showRenamePlaylistDialog(this.context, this.category, actionCallback);
        return Unit.INSTANCE;
    }
}
