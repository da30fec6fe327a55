/*
 * Fetches everything from the ExternalPlayerDatabase kept in a DatabaseHolder and returns getAll's
 * result unchanged; the code reads no EPG table. f rebuilds the job through a and runs h.
 */
package app.database.tasks;

import app.dialogs.DatabaseHolder;
import app.privirix.ExternalPlayerDatabase;

import com.google.android.material.internal.k_2;

import gc.j_2;
import kotlin.coroutines.Continuation;
import mc.i_2;
import rc.p_2;

public final class EpgCountJob extends i_2 implements p_2 {
    public final DatabaseHolder $db;

    public EpgCountJob(DatabaseHolder databaseHolder, Continuation continuation) {
        super(2, continuation);
        this.$db = databaseHolder;
    }

    @Override
    public final Object f(Object obj, Object continuation) {
        return ((EpgCountJob) a(obj, (Continuation) continuation)).h(j_2.a);
    }

    @Override
    public final Continuation a(Object obj, Continuation continuation) {
        return new EpgCountJob(this.$db, continuation);
    }

    @Override
    public final Object h(Object obj) {
        k_2.d0(obj);
        // The cast requires the holder field to be an ExternalPlayerDatabase; any other type
        // throws ClassCastException, and exceptions from getAll are not caught.
        return ((ExternalPlayerDatabase) this.$db.externalPlayerDatabase).getAll();
    }
}
