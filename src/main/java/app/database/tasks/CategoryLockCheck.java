package app.database.tasks;

import com.google.android.material.internal.k_2;

import kotlin.coroutines.Continuation;

/**
 * Asks the parental-control database whether the category of the stream type is locked.
 */
public final class CategoryLockCheck extends mc.i_2 implements rc.p_2 {
   public final String streamType;
   public final StreamRepository2 repository;
   public final String categoryId;

   public CategoryLockCheck(StreamRepository2 repository, String streamType, String categoryId, Continuation continuation) {
      super(2, continuation);
      this.repository = repository;
      this.streamType = streamType;
      this.categoryId = categoryId;
   }

   @Override
   public final Continuation a(Object scope, Continuation completion) {
      // The copy keeps streamType before categoryId, matching the constructor order; swapping them
      // would change the query.
      return (Continuation)(new CategoryLockCheck(this.repository, this.streamType, this.categoryId, completion));
   }

   @Override
   public final Object f(Object p1, Object p2) {
      return ((CategoryLockCheck)this.a((kotlinx.coroutines.CoroutineScope) p1, (Continuation)p2)).h(gc.j_2.a);
   }

   @Override
   public final Object h(Object result) {
      k_2.d0(result);
      return this.repository.parentDatabase.isLocked(streamType, categoryId);
   }
}
