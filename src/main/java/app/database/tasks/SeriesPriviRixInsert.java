/*
 * Task that records one watched episode as a row of table_series_recent_watch for the current user
 * and returns the row id as a Long. It uses the same "userId" preference with the same "-1"
 * fallback as PriviRixInsert. The insert is wrapped in a transaction on the fresh writable handle,
 * and helper.endTransaction runs in the finally block on every path. a() and f() rebuild the
 * instance for a new completion and run h().
 */
package app.database.tasks;

import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import androidx.leanback.transition.g_2;

import app.privirix.AppPreferences;
import app.privirix.PriviRixDbHelper;

import com.velbevel.devplayer.models.EpisodeSeasonModel;

import com.google.android.material.internal.k_2;

import kotlin.coroutines.Continuation;

public final class SeriesPriviRixInsert extends mc.i_2 implements rc.p_2 {
   public final EpisodeSeasonModel model;
   public final StreamRepository2 repository;

   public SeriesPriviRixInsert(StreamRepository2 repository, EpisodeSeasonModel model, Continuation continuation) {
      super(2, continuation);
      this.repository = repository;
      this.model = model;
   }

   @Override
   public final Continuation a(Object scope, Continuation completion) {
      return (Continuation)(new SeriesPriviRixInsert(this.repository, this.model, completion));
   }

   @Override
   public final Object f(Object p1, Object p2) {
      return ((SeriesPriviRixInsert)this.a((kotlinx.coroutines.CoroutineScope) p1, (Continuation)p2)).h(gc.j_2.a);
   }

   @Override
   public final Object h(Object result) {
      k_2.d0(result);
      PriviRixDbHelper helper = this.repository.priviRixDatabase;
      EpisodeSeasonModel episode = this.model;
      SQLiteDatabase writableDatabase = helper.getWritableDatabase();
      // The fresh handle is stored in helper.database, and the insert and setTransactionSuccessful
      // below read it back from that field.
      helper.database = writableDatabase;
      if (writableDatabase != null) {
         writableDatabase.beginTransaction();
      }
      // rowId stays -1 if the handle is null or the insert throws; SQLiteDatabase.insert also
      // returns -1 on failure.
      long rowId = -1L;
      try {
         try {
            String userId = "-1";
            SharedPreferences prefs = AppPreferences.prefs;
            if (prefs != null) {
               String storedUserId = prefs.getString("userId", "-1");
               if (storedUserId != null) {
                  userId = storedUserId;
               }
            }
            ContentValues values = PriviRixDbHelper.episodeToValues(episode, userId);
            SQLiteDatabase db = helper.database;
            if (db != null) {
               rowId = db.insert("table_series_recent_watch", null, values);
            }
            SQLiteDatabase transactionDb = helper.database;
            if (transactionDb != null) {
               // This call comes after the insert, so an insert that throws never reaches it and
               // the transaction is not marked successful.
               transactionDb.setTransactionSuccessful();
            }
         } catch (Exception e) {
            e.printStackTrace();
            g_2.j(helper, String.valueOf(e.getCause()));
         }
      } finally {
         // This runs after a logged exception too, and also when writableDatabase was null and no
         // transaction was begun.
         helper.endTransaction();
      }
      return Long.valueOf(rowId);
   }
}
