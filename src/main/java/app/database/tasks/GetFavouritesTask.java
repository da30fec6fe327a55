/*
 * Loads the streams that searchStreams returns for the favourite query from the stream database.
 * It hands them to PlayerSettings.toMap under the key "favourite" and completes with whatever
 * toMap returns. invoke builds a fresh task for the completion and runs this single step at once.
 */
package app.database.tasks;

import androidx.appcompat.widget.i4_2;

import app.privirix.StreamDatabase;
import app.ui.PlayerSettings;

import com.google.android.material.internal.k_2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class GetFavouritesTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<Object>, Object> {
    public final i4_2 viewModel;
    public GetFavouritesTask(i4_2 viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }
    @Override
    public Continuation create(Object obj, Continuation completion) {return new GetFavouritesTask(viewModel, completion);}
    @Override
    public Object invoke(CoroutineScope scope, Continuation<Object> completion) {return ((GetFavouritesTask)create(scope, completion)).invokeSuspend(Unit.INSTANCE);}
    @Override
    public Object invokeSuspend(Object result) {
        k_2.d0(result);
        final i4_2 viewModel2 = viewModel;
        // The cast throws ClassCastException if the field holds any other type.
        final StreamDatabase streamDatabase = (StreamDatabase) viewModel2.a;
        int defaultInt = StreamDatabase.DEFAULT_INT;
        // No try surrounds this call, so a database failure propagates to the awaiting coroutine.
        ArrayList searchStreams = streamDatabase.searchStreams("all", "favourite", "all", "");
        return PlayerSettings.toMap("favourite", searchStreams);
    }
}
