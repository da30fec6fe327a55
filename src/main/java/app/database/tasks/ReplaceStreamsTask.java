package app.database.tasks;

import android.database.sqlite.SQLiteDatabase;

import app.privirix.StreamDatabase;

import com.bumptech.glide.d_2;
import com.google.android.material.internal.k_2;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

/**
 * StreamRepository2.replaceStreams on the repository's dispatcher: writes list into the stream
 * table of type ("movie", "series", "live", "favourite", ...). With useModelUserId (the imports of
 * the catalogue lists) the rows of that table are replaced by list and each row keeps the user id
 * of its model; else (one favourite, the backdrops) list is added under the logged-in user.
 * Completes with whether the rows were written; a write that fails leaves the old rows.
 */
public final class ReplaceStreamsTask extends mc.i_2 implements rc.p_2 {
    public final StreamRepository2 repository;
    public final String type;
    public final ArrayList list;
    public final boolean useModelUserId;

    public ReplaceStreamsTask(StreamRepository2 repository, String type, ArrayList list, Continuation continuation, boolean useModelUserId) {
        super(2, continuation);
        this.repository = repository;
        this.type = type;
        this.list = list;
        this.useModelUserId = useModelUserId;
    }

    @Override
    public final Continuation a(Object scope, Continuation completion) {
        return new ReplaceStreamsTask(this.repository, this.type, this.list, completion, this.useModelUserId);
    }

    @Override
    public final Object f(Object p1, Object p2) {
        return ((ReplaceStreamsTask) a(p1, (Continuation) p2)).h(gc.j_2.a);
    }

    @Override
    public final Object h(Object result) {
        k_2.d0(result);
        StreamDatabase streamDatabase = this.repository.streamDatabase;
        SQLiteDatabase db = streamDatabase.getWritableDatabase();
        db.beginTransaction();
        try {
            if (this.useModelUserId) {
                db.delete(d_2.x(this.type), null, null);
            }
            boolean saved = streamDatabase.saveStreams(this.list, this.type, this.useModelUserId);
            db.setTransactionSuccessful();
            return Boolean.valueOf(saved);
        } finally {
            db.endTransaction();
        }
    }
}
