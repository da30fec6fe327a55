/*
 * Task that removes a stream from favourites in the repository's StreamDatabase and returns
 * whatever removeFavourite returns. The cache for the stream's type is cleared before the removal.
 * a() and f() rebuild the instance for a new completion and run h().
 */
package app.database.tasks;

import com.velbevel.devplayer.models.StreamDataModel;

import app.util.AppUtils;

import com.google.android.material.internal.k_2;

import kotlin.coroutines.Continuation;

public final class StreamLookupCoroutine extends mc.i_2 implements rc.p_2 {

      public final StreamDataModel model;
      public final StreamRepository2 repository;
      public final String category;

      public StreamLookupCoroutine(StreamDataModel streamData, StreamRepository2 repository, String name, Continuation continuation) {
         super(2, continuation);
         this.model = streamData;
         this.repository = repository;
         this.category = name;
      }

      @Override
      public final Continuation a(Object scope, Continuation completion) {
         return (Continuation)(new StreamLookupCoroutine(this.model, this.repository, this.category, completion));
      }

      @Override
      public final Object f(Object p1, Object p2) {
         return ((StreamLookupCoroutine)this.a((kotlinx.coroutines.CoroutineScope) p1, (Continuation)p2)).h(gc.j_2.a);
      }

      @Override
      public final Object h(Object result) {
         k_2.d0(result);
         StreamDataModel stream = this.model;
         String streamType = stream.getStreamType();
         // The stream type is checked against "series" to choose the series id or the stream id as
         // the key passed to removeFavourite.
         String streamId = k_2.e(streamType, "series") ? stream.getSeriesId() : stream.getStreamId();
         AppUtils.clearCacheForType(this.model.getStreamType());
         // The category string from the constructor is passed as the third argument of
         // removeFavourite.
         return this.repository.streamDatabase.removeFavourite(streamId, streamType, this.category);
      }
}
