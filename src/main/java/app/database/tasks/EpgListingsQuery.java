/*
 * A two-argument suspend lambda that wraps one EPG query. invoke uses create to build a fresh copy
 * bound to the caller's continuation, then runs that copy's invokeSuspend with Unit. invokeSuspend
 * makes one plain call to the loader, so the body has no suspension points or resume states.
 */
package app.database.tasks;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.functions.BinaryFunction;
import kotlinx.coroutines.CoroutineScope;

import com.velbevel.devplayer.models.StreamDataModel;
import com.google.android.material.internal.k_2;

import kotlin.coroutines.Continuation;

/**
 * Coroutine body that returns up to limit EPG listings of streamData from the repository's EPG
 * loader.
 */
public final class EpgListingsQuery extends SuspendLambda implements BinaryFunction {

    public final StreamRepository2 streamRepository;

    public final int limit;

    public final StreamDataModel streamData;

    public EpgListingsQuery(StreamRepository2 streamRepository, int limit, StreamDataModel streamData, Continuation continuation) {
        // The arity 2 matches invoke's two arguments, the scope and the continuation.
        super(2, continuation);
        this.streamRepository = streamRepository;
        this.limit = limit;
        this.streamData = streamData;
    }


    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // The scope is not kept; only the three captured values move to the copy.
        return new EpgListingsQuery(streamRepository, limit, streamData, continuation);
    }


    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((EpgListingsQuery) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object result) {
        k_2.d0(result);
        return this.streamRepository.epgLoader.queryEpgListings(limit, streamData);
    }
}
