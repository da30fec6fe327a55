/*
 * Counts the rows stored for a key and a type through the repository's priviRixDatabase and
 * returns the count boxed as an Integer. f builds a fresh copy through a, bound to the given
 * continuation, and then runs h, which does the query.
 */
package app.database.tasks;

import com.google.android.material.internal.k_2;

import gc.j_2;
import kotlin.coroutines.Continuation;
import mc.i_2;
import rc.p_2;

public final class CountRowsJob extends i_2 implements p_2 {
    public final StreamRepository2 repository;
    public final String $key;
    public final String $type;

    public CountRowsJob(StreamRepository2 streamRepository, String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.repository = streamRepository;
        this.$key = str;
        this.$type = str2;
    }

    @Override
    public final Object f(Object obj, Object continuation) {
        return ((CountRowsJob) a(obj, (Continuation) continuation)).h(j_2.a);
    }

    @Override
    public final Continuation a(Object obj, Continuation continuation) {
        // Copies all three captured fields into a new instance tied to the passed continuation, so
        // each run of f works on its own job object; the obj argument is ignored.
        return new CountRowsJob(this.repository, this.$key, this.$type, continuation);
    }

    @Override
    public final Object h(Object obj) {
        k_2.d0(obj);
        // Nothing is caught here, so any exception from countRows reaches the caller instead of
        // becoming a zero count.
        int count = this.repository.priviRixDatabase.countRows(this.$key, this.$type);
        return Integer.valueOf(count);
    }
}
