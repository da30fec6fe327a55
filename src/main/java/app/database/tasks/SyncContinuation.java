/*
 * Holds the saved state of a suspended StreamRepository.parseMovieStreams call and resumes that
 * call. The fields carry the argument, stream model, resume result and label bits between
 * suspensions, and invokeSuspend feeds this object back into parseMovieStreams.
 */
package app.database.tasks;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.velbevel.devplayer.models.StreamDataModel;

import kotlin.coroutines.Continuation;

public final class SyncContinuation extends ContinuationImpl {

    public Object firstArg;
    public StreamDataModel streamData;
    public Object result;
    public int labelBits;
    public final StreamRepository owner;

    public SyncContinuation(StreamRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets only the sign bit and keeps the low bits, so a label of
        // 2 becomes 0x80000002.
        this.labelBits |= Integer.MIN_VALUE;
        // Both regular arguments are null here; the continuation itself carries the saved state
        // back into the call.
        return this.owner.parseMovieStreams(null, null, this);
    }
}
