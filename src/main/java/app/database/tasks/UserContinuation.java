/*
 * Holds the paused state of a searchTmdbMovies call on a StreamRepository and re-enters that
 * method when resumed.
 */
package app.database.tasks;

import kotlin.coroutines.Continuation;
import mc.c_2;

public final class UserContinuation extends c_2 {
    public Object result;
    public int label;
    public final StreamRepository repository;

    public UserContinuation(StreamRepository streamRepository, Continuation continuation) {
        super(continuation);
        this.repository = streamRepository;
    }

    @Override
    public final Object h(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits, so for example label 1 becomes 0x80000001,
        // before the method is called again with this object.
        this.label |= Integer.MIN_VALUE;
        return this.repository.searchTmdbMovies(null, this);
    }
}
