/*
 * Asks hasPriviRix on the repository's priviRixDatabase about a name and a value and returns that
 * call's result unchanged. f builds a fresh copy through a, bound to the given continuation, then
 * runs h on it.
 */
package app.database.tasks;

import com.google.android.material.internal.k_2;

import gc.j_2;
import kotlin.coroutines.Continuation;
import mc.i_2;
import rc.p_2;

public final class QueryByNameJob extends i_2 implements p_2 {
    public final StreamRepository2 repository;
    public final String $name;
    public final String $value;

    public QueryByNameJob(StreamRepository2 streamRepository, String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.repository = streamRepository;
        this.$name = str;
        this.$value = str2;
    }

    @Override
    public final Object f(Object obj, Object continuation) {
        return ((QueryByNameJob) a(obj, (Continuation) continuation)).h(j_2.a);
    }

    @Override
    public final Continuation a(Object obj, Continuation continuation) {
        return new QueryByNameJob(this.repository, this.$name, this.$value, continuation);
    }

    @Override
    public final Object h(Object obj) {
        k_2.d0(obj);
        // The two strings are passed in the order stored, name first and then value. Null values
        // are not checked and exceptions are not caught.
        return this.repository.priviRixDatabase.hasPriviRix(this.$name, this.$value);
    }
}
