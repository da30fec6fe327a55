/*
 * Task that parses an M3U playlist for a category key through PlaylistParser and returns the
 * resulting list, or null when parsing throws. a() and f() rebuild the instance for a new
 * completion and run h().
 */
package app.database.tasks;

import app.ui.PlaylistParser;

import app.ui.ProfileActions;

import com.google.android.material.internal.k_2;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

public final class FetchListCoroutine extends mc.i_2 implements rc.p_2 {

   public final String categoryKey;
   public final ProfileActions callback;
   public final StreamRepository owner;

   public FetchListCoroutine(StreamRepository owner, String categoryKey, ProfileActions callback, Continuation continuation) {
      super(2, continuation);
      this.owner = owner;
      this.categoryKey = categoryKey;
      this.callback = callback;
   }

   @Override
   public final Continuation a(Object scope, Continuation completion) {
      return (Continuation)(new FetchListCoroutine(this.owner, this.categoryKey, this.callback, completion));
   }

   @Override
   public final Object f(Object p1, Object p2) {
      return ((FetchListCoroutine)this.a((kotlinx.coroutines.CoroutineScope) p1, (Continuation)p2)).h(gc.j_2.a);
   }

   @Override
   public final Object h(Object result) {
      ArrayList items;
      k_2.d0(result);

      try {
         PlaylistParser parser = this.owner.remoteSource;
         // parseM3u is called through the class below, so this instance is only checked here: a
         // null remoteSource throws NullPointerException inside the try and becomes a null result.
         parser.getClass();
         String categoryId = this.categoryKey;
         ProfileActions playlistCallback = this.callback;

         items = PlaylistParser.parseM3u(categoryId, playlistCallback);
      } catch (Exception ex) {
         ex.printStackTrace();
         items = null;
      }

      return items;
   }
}
