/*
 * Resets table_back_drop in the stream database to an empty table. It drops the table and creates
 * it again with a fixed set of text columns keyed by an integer id. As with the other tasks here,
 * invoke builds a fresh instance for the completion, runs the single step and returns Unit.
 */
package app.database.tasks;

import android.database.sqlite.SQLiteDatabase;

import androidx.leanback.transition.g_2;

import app.privirix.StreamDatabase;

import com.google.android.material.internal.k_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class DropBackupTableTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final StreamRepository2 repository;
    public DropBackupTableTask(StreamRepository2 repository, Continuation completion) {
        super(2, completion);
        this.repository = repository;
    }
    @Override
    public Continuation create(Object obj, Continuation completion) {return new DropBackupTableTask(repository, completion);}
    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {((DropBackupTableTask)create(scope, completion)).invokeSuspend(Unit.INSTANCE); return Unit.INSTANCE;}
    @Override
    public Object invokeSuspend(Object result) {
        k_2.d0(result);
        final StreamDatabase streamDatabase = repository.streamDatabase;
        try {
            // Both the open and the SQL run inside the try, so any failure is only logged and the
            // task still completes with Unit.
            SQLiteDatabase writableDatabase = streamDatabase.getWritableDatabase();
            streamDatabase.db = writableDatabase;
            if (writableDatabase != null) {
                // The drop comes first so the create below always builds the layout written here,
                // even if an older table with other columns existed. IF EXISTS keeps the very
                // first run from failing.
                writableDatabase.execSQL("DROP TABLE IF EXISTS table_back_drop");
                // Every column except id is TEXT, so values such as rating or duration are stored
                // as strings.
                writableDatabase.execSQL("CREATE TABLE IF NOT EXISTS table_back_drop(id INTEGER PRIMARY KEY,num TEXT,userid TEXT,name TEXT,stream_type TEXT,stream_id TEXT,series_id TEXT,last_modified TEXT,stream_icon TEXT,added TEXT,category_id TEXT,category_name TEXT,container_extension TEXT,plot TEXT,casts TEXT,director TEXT,genre TEXT,releaseDate TEXT,rating TEXT,rating_based_star TEXT,youtube_trailer TEXT,actors TEXT,cover TEXT,cover_big TEXT,movie_image TEXT,backdrop_path TEXT,description TEXT,epg_channel_id TEXT,tv_archive TEXT ,duration TEXT)");
            }
        } catch (Exception e) {
            e.printStackTrace();
            g_2.j(streamDatabase, String.valueOf(e.getCause()));
        }
        return Unit.INSTANCE;
    }
}
