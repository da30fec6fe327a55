/*
 * Runs a single isFileDownloaded lookup on the repository's downloadsDatabase as a coroutine job.
 * a copies the repository and key into a new instance tied to the given continuation, and f runs h
 * on that copy.
 */
package app.database.tasks;

import com.google.android.material.internal.k_2;

import gc.j_2;
import kotlin.coroutines.Continuation;
import mc.i_2;
import rc.p_2;

/**
 * Job that asks the downloads database whether an offline copy is stored under $key.
 */
public final class GetByKeyJob extends i_2 implements p_2 {
    public final StreamRepository2 repository;
    public final String $key;

    public GetByKeyJob(StreamRepository2 streamRepository, String str, Continuation continuation) {
        super(2, continuation);
        this.repository = streamRepository;
        this.$key = str;
    }

    @Override
    public final Object f(Object obj, Object continuation) {
        return ((GetByKeyJob) a(obj, (Continuation) continuation)).h(j_2.a);
    }

    @Override
    public final Continuation a(Object obj, Continuation continuation) {
        return new GetByKeyJob(this.repository, this.$key, continuation);
    }

    @Override
    public final Object h(Object obj) {
        k_2.d0(obj);
        // Returns isFileDownloaded's result unchanged. A null key is passed straight through, and
        // any exception reaches the caller.
        return this.repository.downloadsDatabase.isFileDownloaded(this.$key);
    }
}
