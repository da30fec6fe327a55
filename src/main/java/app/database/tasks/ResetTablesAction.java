/*
 * Clears the app's local data by resetting the stream database, dropping and recreating
 * multi_users and the external-player table, clearing caches, resetting the API status and
 * recreating the tables of the two remaining databases. Steps run in a fixed order, and failures
 * in the multi-user and external-player steps are only logged, so the later steps still run. The
 * value returned by the parental-control database's recreateTable becomes the block's result.
 */
package app.database.tasks;

import android.database.sqlite.SQLiteDatabase;

import androidx.appcompat.widget.i4_2;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.functions.BinaryFunction;
import app.privirix.ExternalPlayerDatabase;
import app.privirix.MultiUserDatabase;
import app.privirix.ParentalControlDatabase;
import app.privirix.PriviRixDbHelper;
import app.privirix.StreamDatabase;
import app.util.AppUtils;
import kotlinx.coroutines.CoroutineScope;

import com.google.android.material.internal.k_2;

import kotlin.coroutines.Continuation;

public final class ResetTablesAction extends SuspendLambda implements BinaryFunction {

    public final i4_2 databaseHolder;

    public ResetTablesAction(i4_2 databaseHolder, Continuation continuation) {
        super(2, continuation);
        this.databaseHolder = databaseHolder;
    }


    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new ResetTablesAction(databaseHolder, continuation);
    }


    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ResetTablesAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object result) {
        k_2.d0(result);
        i4_2 holder = this.databaseHolder;
        StreamDatabase streamDb = (StreamDatabase) holder.a;
        // The stream database is reset first and without a local catch, so an exception here stops
        // every later step.
        streamDb.resetDatabase();

        MultiUserDatabase db1 = (MultiUserDatabase) holder.d;
        db1.getClass();
        try {
            db1.database = db1.getWritableDatabase();
            SQLiteDatabase db1Db = db1.database;
            if (db1Db != null) {
                // Dropping and then calling onCreate leaves multi_users empty with whatever schema
                // onCreate defines.
                db1Db.execSQL("DROP TABLE IF EXISTS multi_users");
                db1.onCreate(db1Db);
            }
        } catch (Exception e) {
            e.printStackTrace();
            androidx.leanback.transition.g_2.j(db1, String.valueOf(e.getCause()));
        } catch (Throwable t) {
            throw t;
        }
        ExternalPlayerDatabase db2 = (ExternalPlayerDatabase) holder.e;

        // An already open handle is reused; a new one is fetched only when none is stored yet.
        if (db2.database == null) {
            db2.database = db2.getWritableDatabase();
        }

        try {
            SQLiteDatabase db = db2.database;
            if (db != null) {
                String tab = db2.tableName;
                // The table name comes from the database object's tableName field, so a different
                // value there changes which table is dropped and recreated.
                db.execSQL("DROP TABLE IF EXISTS " + tab);
                db2.onCreate(db);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable e) {
            throw e;
        }
        // Runs after both drops, including when either of them failed and only logged.
        AppUtils.clearCaches();
        AppUtils.resetApiStatus();

        PriviRixDbHelper recentDb = (PriviRixDbHelper) holder.b;

        recentDb.recreateTables();

        // Recreated last; its return value is passed back unchanged as the result of the whole
        // reset.
        return ((ParentalControlDatabase) holder.c).recreateTable();
    }
}
