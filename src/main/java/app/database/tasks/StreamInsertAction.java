package app.database.tasks;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.functions.BinaryFunction;
import kotlinx.coroutines.CoroutineScope;

import com.velbevel.devplayer.models.StreamDataModel;
import com.google.android.material.internal.k_2;

import kotlin.coroutines.Continuation;

/**
 * Coroutine body that hands streamId and streamData to the repository's stream handler.
 */
public final class StreamInsertAction extends SuspendLambda implements BinaryFunction {

    public final StreamRepository2 streamRepository;

    public final int streamId;

    public final StreamDataModel streamData;

    public StreamInsertAction(StreamRepository2 streamRepository, int streamId, StreamDataModel streamData, Continuation continuation) {
        super(2, continuation);
        this.streamRepository = streamRepository;
        this.streamId = streamId;
        this.streamData = streamData;
    }


    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new StreamInsertAction(streamRepository, streamId, streamData, continuation);
    }


    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StreamInsertAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object result) {
        k_2.d0(result);
        // Whatever send returns becomes this coroutine's result unchanged, so callers get the
        // handler's value rather than Unit.
        Object sent = this.streamRepository.messenger.queryEpgListings(streamId, streamData);
        return sent;
    }
}
