package app.database.tasks;

import com.google.android.material.internal.k_2;
import com.velbevel.devplayer.models.StreamDataModel;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

/**
 * StreamRepository2.saveStream on the repository's dispatcher: stores one stream in the table of
 * its own stream type, under the logged-in user. Completes with whether it was written.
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
        k_2.d0(result);
        ArrayList<StreamDataModel> list = new ArrayList<>();
        list.add(this.model);
        String type = this.model.getStreamType();
        return Boolean.valueOf(this.repository.streamDatabase.saveStreams(list, type == null ? "" : type, false));
    }
}
