package app.database.tasks;

import com.google.android.material.internal.k_2;

import kotlin.coroutines.Continuation;

/**
 * StreamRepository2.deleteStreams on the repository's dispatcher, as its callers use it (the
 * import, home and category jobs read the result as a stream list): the current user's streams
 * stored under key, a stream type such as "movie" or "series", in the user's sort order.
 */
public final class DeleteStreamsTask extends mc.i_2 implements rc.p_2 {
    public final StreamRepository2 repository;
    public final String key;

    public DeleteStreamsTask(StreamRepository2 repository, String key, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.key = key;
    }

    @Override
    public final Continuation a(Object scope, Continuation completion) {
        return new DeleteStreamsTask(this.repository, this.key, completion);
    }

    @Override
    public final Object f(Object p1, Object p2) {
        return ((DeleteStreamsTask) a(p1, (Continuation) p2)).h(gc.j_2.a);
    }

    @Override
    public final Object h(Object result) {
        k_2.d0(result);
        return this.repository.streamDatabase.getStreams(0, null, String.valueOf(this.key), null);
    }
}
