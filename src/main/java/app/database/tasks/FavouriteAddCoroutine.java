/*
 * Task that stores one StreamDataModel under the "favourite" key through the repository's
 * StreamDatabase and then clears cached data for that stream's type. a() and f() rebuild the
 * instance for a new completion and run h().
 */
package app.database.tasks;

import com.velbevel.devplayer.models.StreamDataModel;

import app.util.AppUtils;

import app.privirix.StreamDatabase;

import com.google.android.material.internal.k_2;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

public final class FavouriteAddCoroutine extends mc.i_2 implements rc.p_2 {
   public final StreamDataModel model;
   public final StreamRepository2 repository;

   public FavouriteAddCoroutine(StreamDataModel model, StreamRepository2 repository, Continuation continuation) {
      super(2, continuation);
      this.model = model;
      this.repository = repository;
   }

   @Override
   public final Continuation a(Object scope, Continuation completion) {
      return (Continuation)(new FavouriteAddCoroutine(this.model, this.repository, completion));
   }

   @Override
   public final Object f(Object p1, Object p2) {
      return ((FavouriteAddCoroutine)this.a((kotlinx.coroutines.CoroutineScope) p1, (Continuation)p2)).h(gc.j_2.a);
   }

   @Override
   public final Object h(Object result) {
      k_2.d0(result);
      ArrayList streams = new ArrayList<>();
      StreamDataModel stream = this.model;
      // The single model is wrapped in a one-element list because saveStreams takes a list.
      streams.add(stream);
      StreamDatabase database = this.repository.streamDatabase;
      int defaultInt = StreamDatabase.DEFAULT_INT;
      // The false flag is passed unchanged, so its effect is decided by saveStreams.
      database.saveStreams(streams, "favourite", false);
      // This runs after saveStreams, so the cache clear covers the type of the stream that was
      // just saved.
      AppUtils.clearCacheForType(stream.getStreamType());
      return gc.j_2.a;
   }
}
