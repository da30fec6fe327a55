/*
 * Task that reads the value stored for one key from the player database held by a DatabaseHolder
 * and returns that value as the task result. a() copies the holder and key into a fresh instance
 * for a new completion, and f() creates that instance and runs h().
 */
package app.database.tasks;

import app.dialogs.DatabaseHolder;
import app.privirix.ExternalPlayerDatabase;

import com.google.android.material.internal.k_2;

import kotlin.coroutines.Continuation;

public final class FetchCoroutine extends mc.i_2 implements rc.p_2 {


    public final DatabaseHolder source;
    public final String key;

    public FetchCoroutine(DatabaseHolder source, String key, Continuation continuation) {
        super(2, continuation);
        this.source = source;
        this.key = key;
    }

    @Override
    public final Continuation a(Object scope, Continuation completion) {
        return (Continuation) (new FetchCoroutine(this.source, this.key, completion));
    }

    @Override
    public final Object f(Object p1, Object p2) {
        return ((FetchCoroutine) this.a((kotlinx.coroutines.CoroutineScope) p1, (Continuation) p2)).h(gc.j_2.a);
    }

    @Override
    public final Object h(Object result) {
        k_2.d0(result);
        // The cast throws ClassCastException if playerDatabase holds anything other than an
        // ExternalPlayerDatabase.
        ExternalPlayerDatabase tmpFor = (ExternalPlayerDatabase) source.playerDatabase;

        return tmpFor.load(this.key);
    }
}
