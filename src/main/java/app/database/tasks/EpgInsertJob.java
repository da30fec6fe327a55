/*
 * Replaces the whole epg table with a supplied list of EPGModel entries, through the repository's
 * EpgDatabase. h drops and re-creates the table, opens a transaction, inserts one row per non-null
 * entry and marks the transaction successful; endTransaction on the helper runs in a finally block
 * on every path. f discards h's return value and returns j_2.a, which the code types as
 * kotlin.Unit.
 */
package app.database.tasks;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import androidx.leanback.transition.g_2;

import app.privirix.EpgDatabase;

import com.velbevel.devplayer.models.EPGModel;
import com.google.android.material.internal.k_2;

import java.util.ArrayList;
import java.util.Iterator;

import gc.j_2;
import kotlin.coroutines.Continuation;
import mc.i_2;
import rc.p_2;

public final class EpgInsertJob extends i_2 implements p_2 {
    public final StreamRepository2 repository;
    public final ArrayList<EPGModel> $epgList;

    public EpgInsertJob(StreamRepository2 streamRepository, ArrayList<EPGModel> list, Continuation continuation) {
        super(2, continuation);
        this.repository = streamRepository;
        this.$epgList = list;
    }

    @Override
    public final Object f(Object obj, Object continuation) {
        EpgInsertJob job = (EpgInsertJob) a(obj, (Continuation) continuation);
        kotlin.Unit unit = j_2.a;
        job.h(unit);
        return unit;
    }

    @Override
    public final Continuation a(Object obj, Continuation continuation) {
        return new EpgInsertJob(this.repository, this.$epgList, continuation);
    }

    @Override
    public final Object h(Object obj) {
        k_2.d0(obj);
        EpgDatabase epgDatabase = this.repository.epgDatabase;
        epgDatabase.getClass();
        try {
            // Recreate the table and refill it inside one transaction
            SQLiteDatabase writableDatabase = epgDatabase.getWritableDatabase();
            epgDatabase.db = writableDatabase;
            if (writableDatabase != null) {
                // The drop and the create run before beginTransaction, so they are outside the
                // transaction. With a null or empty list the table is still re-created and left
                // empty.
                writableDatabase.execSQL("DROP TABLE IF EXISTS epg");
            }
            SQLiteDatabase dbForCreate = epgDatabase.db;
            if (dbForCreate != null) {
                dbForCreate.execSQL(epgDatabase.createSql);
            }
            SQLiteDatabase dbForTransaction = epgDatabase.db;
            if (dbForTransaction != null) {
                dbForTransaction.beginTransaction();
            }
            // One ContentValues is reused for every row. Each pass puts all five columns again, so
            // no value from the previous entry carries into the next insert.
            ContentValues contentValues = new ContentValues();
            ArrayList<EPGModel> list = this.$epgList;
            if (list != null && !list.isEmpty()) {
                Iterator<EPGModel> it = list.iterator();
                while (it.hasNext()) {
                    EPGModel next = it.next();
                    // Null entries are skipped and add no row.
                    if (next != null) {
                        contentValues.put("title", next.getTitle());
                        contentValues.put("start", next.getStart());
                        contentValues.put("stop", next.getStop());
                        contentValues.put("description", next.getDesc());
                        String channel = next.getChannel();
                        // channel_id falls back to the title when the channel is null or empty;
                        // for example channel "" with title "News" stores "News" as channel_id.
                        if (channel != null && channel.length() != 0) {
                            contentValues.put("channel_id", next.getChannel());
                        } else {
                            contentValues.put("channel_id", next.getTitle());
                        }
                        SQLiteDatabase dbForInsert = epgDatabase.db;
                        if (dbForInsert != null) {
                            // SQLiteDatabase.insert reports a failed row by returning -1 rather
                            // than throwing; that return value is ignored, so the loop goes on
                            // with the next entry.
                            dbForInsert.insert("epg", null, contentValues);
                        }
                    }
                }
            }
            SQLiteDatabase dbForCommit = epgDatabase.db;
            if (dbForCommit != null) {
                // Reached only if nothing above threw; an exception skips this call, so the
                // transaction is not marked successful.
                dbForCommit.setTransactionSuccessful();
            }
        } catch (OutOfMemoryError e2) {
            // OutOfMemoryError is caught separately because it is an Error, not an Exception. Both
            // paths print the trace and pass the cause's text to g_2.j.
            e2.printStackTrace();
            g_2.j(epgDatabase, String.valueOf(e2.getCause()));
            e2.getMessage();
        } catch (Exception e) {
            e.printStackTrace();
            g_2.j(epgDatabase, String.valueOf(e.getCause()));
        } finally {
            epgDatabase.endTransaction();
        }
        return j_2.a;
    }
}
