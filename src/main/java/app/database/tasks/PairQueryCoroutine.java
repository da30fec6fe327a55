package app.database.tasks;

import com.google.android.material.internal.k_2;

import kotlin.coroutines.Continuation;

/**
 * Runs queryPair on the parent database for key and subKey and returns its result unchanged.
 */
public final class PairQueryCoroutine extends mc.i_2 implements rc.p_2 {
   public final String key;
   public final StreamRepository2 repository;
   public final String subKey;

   public PairQueryCoroutine(StreamRepository2 repository, String key, String subKey, Continuation continuation) {
      super(2, continuation);
      this.repository = repository;
      this.key = key;
      this.subKey = subKey;
   }

   @Override
   public final Continuation a(Object scope, Continuation completion) {
      // The copy keeps key before subKey, matching the constructor order; swapping them would
      // change the query.
      return (Continuation)(new PairQueryCoroutine(this.repository, this.key, this.subKey, completion));
   }

   @Override
   public final Object f(Object p1, Object p2) {
      return ((PairQueryCoroutine)this.a((kotlinx.coroutines.CoroutineScope) p1, (Continuation)p2)).h(gc.j_2.a);
   }

   @Override
   public final Object h(Object result) {
      k_2.d0(result);
      return this.repository.parentDatabase.isLocked(key, subKey);
   }
}
