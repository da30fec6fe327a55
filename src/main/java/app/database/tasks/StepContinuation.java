/*
 * Holds the paused state of a getTmdbMovieInfo call on a StreamRepository and re-enters that
 * method when resumed.
 */
package app.database.tasks;

import kotlin.coroutines.Continuation;
import mc.c_2;

public final class StepContinuation extends c_2 {
    public Object result;
    public int label;
    public final StreamRepository repository;

    public StepContinuation(StreamRepository streamRepository, Continuation continuation) {
        super(continuation);
        this.repository = streamRepository;
    }

    @Override
    public final Object h(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits, so for example label 2 becomes 0x80000002,
        // before the method is called again with this object.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getTmdbMovieInfo(null, this);
    }
}
