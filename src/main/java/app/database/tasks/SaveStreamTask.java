package app.database.tasks;

import com.velbevel.devplayer.models.StreamDataModel;

import kotlin.coroutines.Continuation;

/**
 * StreamRepository2.saveStream on the repository's dispatcher: the stream players' watch-time
 * tasks store a stream not yet watched, with its watch time, in the recent-watch table under the
 * logged-in user (PriviRixInsert). Completes with the new row id, -1 when nothing was written.
 */
public final class SaveStreamTask extends mc.i_2 implements rc.p_2 {
    public final StreamDataModel model;
    public final StreamRepository2 repository;

    public SaveStreamTask(StreamDataModel model, StreamRepository2 repository, Continuation continuation) {
        super(2, continuation);
        this.model = model;
        this.repository = repository;
    }

    @Override
    public final Continuation a(Object scope, Continuation completion) {
        return new SaveStreamTask(this.model, this.repository, completion);
    }

    @Override
    public final Object f(Object p1, Object p2) {
        return ((SaveStreamTask) a(p1, (Continuation) p2)).h(gc.j_2.a);
    }

    @Override
    public final Object h(Object result) {
        return new PriviRixInsert(this.model, this.repository, null).h(result);
    }
}
