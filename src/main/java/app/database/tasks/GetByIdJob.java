/*
 * Passes an episode id to hasEpisodePriviRix on the repository's priviRixDatabase and returns that
 * call's result unchanged. f builds a fresh copy through a, bound to the given continuation, then
 * runs h.
 */
package app.database.tasks;

import com.google.android.material.internal.k_2;

import gc.j_2;
import kotlin.coroutines.Continuation;
import mc.i_2;
import rc.p_2;

public final class GetByIdJob extends i_2 implements p_2 {
    public final StreamRepository2 repository;
    public final Integer $id;

    public GetByIdJob(StreamRepository2 streamRepository, Integer num, Continuation continuation) {
        super(2, continuation);
        this.repository = streamRepository;
        this.$id = num;
    }

    @Override
    public final Object f(Object obj, Object continuation) {
        return ((GetByIdJob) a(obj, (Continuation) continuation)).h(j_2.a);
    }

    @Override
    public final Continuation a(Object obj, Continuation continuation) {
        return new GetByIdJob(this.repository, this.$id, continuation);
    }

    @Override
    public final Object h(Object obj) {
        k_2.d0(obj);
        // The boxed Integer is passed as is, so a null id reaches hasEpisodePriviRix unchanged,
        // and its exceptions are not caught here.
        return this.repository.priviRixDatabase.hasEpisodePriviRix(this.$id);
    }
}
