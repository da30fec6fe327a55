/*
 * Task that writes one key/value pair into the player database held by a DatabaseHolder, the write
 * side of FetchCoroutine's load. a() copies db, key and value into a fresh instance for a new
 * completion, and f() creates that instance and runs h().
 */
package app.database.tasks;

import app.dialogs.DatabaseHolder;
import app.privirix.ExternalPlayerDatabase;

import com.google.android.material.internal.k_2;

import kotlin.coroutines.Continuation;

public final class SaveCoroutine extends mc.i_2 implements rc.p_2 {
    public final DatabaseHolder db;
    public final String key;
    public final String value;

    public SaveCoroutine(DatabaseHolder dbHelper, String key, String value, Continuation continuation) {
        super(2, continuation);
        this.db = dbHelper;
        this.key = key;
        this.value = value;
    }

    @Override
    public final Continuation a(Object scope, Continuation completion) {
        return (Continuation)(new SaveCoroutine(this.db, this.key, this.value, completion));
    }

    @Override
    public final Object f(Object p1, Object p2) {
        return ((SaveCoroutine)this.a((kotlinx.coroutines.CoroutineScope) p1, (Continuation)p2)).h(gc.j_2.a);
    }

    @Override
    public final Object h(Object result) {
        k_2.d0(result);
        ((ExternalPlayerDatabase)this.db.playerDatabase).save(this.key, this.value);
        // The task returns the same fixed value whatever save does, and the cast before it throws
        // ClassCastException if playerDatabase is some other type.
        return gc.j_2.a;
    }
}
