/*
 * Continuation object for StreamRepository.getEpg: h() records the resumed value, sets the sign
 * bit of stateBits, and calls getEpg again with null, null, false and this object. The pending
 * fields are not touched in this class.
 */
package app.database.tasks;

import kotlin.coroutines.Continuation;

public final class StoreContinuation extends mc.c_2 {
   public int stateBits;
   public final StreamRepository store;
   public Object resultValue;
   public Object pendingValue;
   public boolean pendingFlag;
   public String pendingUrl;

   public StoreContinuation(StreamRepository streamRepo, Continuation continuation) {
      super(continuation);
      this.store = streamRepo;
   }

   @Override
   public final Object h(Object result) {
      this.resultValue = result;
      // Only the sign bit changes, so a stateBits of 2 becomes 0x80000002.
      this.stateBits |= Integer.MIN_VALUE;
      return this.store.getEpg(null, null, false, this);
   }
}
