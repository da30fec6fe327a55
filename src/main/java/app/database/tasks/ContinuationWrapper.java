/*
 * Continuation object for StreamRepository.getCastPersonImages: h() stores the resumed value in
 * state, sets the top bit of result, and calls getCastPersonImages again with a null argument and
 * this object.
 */
package app.database.tasks;

import kotlin.coroutines.Continuation;

public final class ContinuationWrapper extends mc.c_2 {
   public int result;
   public Object state;
   public final StreamRepository owner;

   public ContinuationWrapper(StreamRepository owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object h(Object value) {
      this.state = value;
      // OR with Integer.MIN_VALUE sets only the sign bit and keeps the other bits, so 1 becomes
      // 0x80000001.
      this.result |= Integer.MIN_VALUE;
      return this.owner.getCastPersonImages((Integer)null, this);
   }
}
