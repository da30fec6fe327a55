/*
 * Inserts one MultiUserDBModel through the repository's multiUserDb and returns whatever
 * insertUser returns. f makes a fresh copy with a, bound to the passed continuation, and runs h on
 * it.
 */
package app.database.tasks;

import com.velbevel.devplayer.models.MultiUserDBModel;
import com.google.android.material.internal.k_2;

import gc.j_2;
import kotlin.coroutines.Continuation;
import mc.i_2;
import rc.p_2;

public final class InsertUserJob extends i_2 implements p_2 {
    public final UserRepository repository;
    public final MultiUserDBModel $user;

    public InsertUserJob(UserRepository userRepository, MultiUserDBModel multiUserDBModel, Continuation continuation) {
        super(2, continuation);
        this.repository = userRepository;
        this.$user = multiUserDBModel;
    }

    @Override
    public final Object f(Object obj, Object continuation) {
        return ((InsertUserJob) a(obj, (Continuation) continuation)).h(j_2.a);
    }

    @Override
    public final Continuation a(Object obj, Continuation continuation) {
        return new InsertUserJob(this.repository, this.$user, continuation);
    }

    @Override
    public final Object h(Object obj) {
        k_2.d0(obj);
        // Nothing here checks for duplicates or catches failures; both outcomes come from
        // insertUser and reach the caller unchanged.
        return this.repository.multiUserDb.insertUser(this.$user);
    }
}
