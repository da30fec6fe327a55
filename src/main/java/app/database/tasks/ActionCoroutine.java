/*
 * Carries a repository, a URL and a ProfileActions callback into a task whose h() body hands the
 * URL and callback to the repository's remote playlist parser. a() makes a fresh instance bound to
 * a new completion Continuation, and f() builds that instance and runs its h() body straight away.
 */
package app.database.tasks;

import app.ui.ProfileActions;

import com.google.android.material.internal.k_2;

import kotlin.coroutines.Continuation;

public final class ActionCoroutine extends mc.i_2 implements rc.p_2 {
   public final ProfileActions callback;
   public final StreamRepository owner;
   public final String url;

   public ActionCoroutine(StreamRepository owner, String url, ProfileActions callback, Continuation continuation) {
      super(2, continuation);
      this.owner = owner;
      this.url = url;
      this.callback = callback;
   }

   @Override
   public final Continuation a(Object scope, Continuation completion) {
      return (Continuation)(new ActionCoroutine(this.owner, this.url, this.callback, completion));
   }

   @Override
   public final Object f(Object p1, Object p2) {
      return ((ActionCoroutine)this.a((kotlinx.coroutines.CoroutineScope) p1, (Continuation)p2)).h(gc.j_2.a);
   }

   @Override
   public final Object h(Object result) {
      k_2.d0(result);
      // The value returned by parseM3u is not kept, and h() returns the same fixed value on every
      // run.
      this.owner.remoteSource.parseM3u(this.url, this.callback);
      return gc.j_2.a;
   }
}
