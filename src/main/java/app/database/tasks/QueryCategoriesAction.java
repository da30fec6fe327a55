/*
 * Loads categories of one type from the repository's parent database inside a coroutine block,
 * passing the liveOnly flag straight to getCategories. create rebinds the captured repository,
 * type and flag to a new continuation, and invoke runs invokeSuspend once, returning
 * getCategories' result unchanged and without suspending.
 */
package app.database.tasks;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.functions.BinaryFunction;
import kotlinx.coroutines.CoroutineScope;

import com.google.android.material.internal.k_2;

import kotlin.coroutines.Continuation;

public final class QueryCategoriesAction extends SuspendLambda implements BinaryFunction {

    public final StreamRepository2 streamRepository;

    public final String categoryType;

    public final boolean liveOnly;

    /**
     * The continuation comes before liveOnly in this parameter list, and create passes its
     * arguments in the same order.
     */
    public QueryCategoriesAction(StreamRepository2 streamRepository, String categoryType, Continuation continuation, boolean liveOnly) {
        super(2, continuation);
        this.streamRepository = streamRepository;
        this.categoryType = categoryType;
        this.liveOnly = liveOnly;
    }


    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new QueryCategoriesAction(streamRepository, categoryType, continuation, liveOnly);
    }


    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((QueryCategoriesAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object state) {
        k_2.d0(state);
        // Runs synchronously on whatever dispatcher executes the block; nothing here suspends.
        Object result = this.streamRepository.parentDatabase.getCategories(this.categoryType, this.liveOnly);

        return result;
    }
}
