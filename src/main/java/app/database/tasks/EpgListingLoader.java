/*
 * Task that pushes up to two EPG listings to the repository's EpgLoader for display through a
 * ProgramInfoPublisher. h() uses updateEpgView when isCurrent is true and updateDecodedEpgView
 * otherwise. It sends the first listing with false and the second with true, and sends null in the
 * second slot when only one listing exists. A null or empty list leads to showNoProgress instead.
 * a() and f() only rebuild the instance for a new completion and run h().
 */
package app.database.tasks;

import com.velbevel.devplayer.models.EpgListing;

import app.epg.EpgLoader;

import app.player.tasks.ProgramInfoPublisher;

import com.google.android.material.internal.k_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

public final class EpgListingLoader extends mc.i_2 implements rc.p_2 {
   public final ProgramInfoPublisher callback;
   public final boolean isCurrent;
   public final ArrayList listings;
   public final StreamRepository2 repository;

   public EpgListingLoader(StreamRepository2 repository, boolean isCurrent, ArrayList listings, ProgramInfoPublisher callback, Continuation continuation) {
      super(2, continuation);
      this.repository = repository;
      this.isCurrent = isCurrent;
      this.listings = listings;
      this.callback = callback;
   }

   @Override
   public final Continuation a(Object scope, Continuation completion) {
      return (Continuation)(new EpgListingLoader(this.repository, this.isCurrent, this.listings, this.callback, completion));
   }

   @Override
   public final Object f(Object p1, Object p2) {
      return ((EpgListingLoader)this.a((kotlinx.coroutines.CoroutineScope) p1, (Continuation)p2)).h(gc.j_2.a);
   }

   @Override
   public final Object h(Object result) {
      k_2.d0(result);
      EpgLoader loader = this.repository.epgLoader;
      // This getClass() call has no effect except to throw NullPointerException when epgLoader is
      // null.
      loader.getClass();
      ProgramInfoPublisher callBack = this.callback;
      k_2.p(callBack, "callBack");
      ArrayList listings = this.listings;
      // true ^ isEmpty() is the same as !isEmpty(), so this branch runs only for a non-null list
      // with at least one element.
      if (listings != null && (true ^ listings.isEmpty())) {
         List list;
         if (this.isCurrent) {
             list =listings;
            loader.updateEpgView(false, (EpgListing)list.get(0), callBack);
            // With three listings, indexes 0 and 1 are sent and index 2 is never shown. With one
            // listing, index 0 is sent and then null fills the second slot.
            if (listings.size() >= 2) {
               loader.updateEpgView(true, (EpgListing)list.get(1), callBack);
            } else {
               loader.updateEpgView(true, (EpgListing)null, callBack);
            }
         } else {
            // This is the same two-slot pattern as the branch above, sent through
            // updateDecodedEpgView.
            loader.updateDecodedEpgView(false, (EpgListing)listings.get(0), callBack);
            if (listings.size() >= 2) {
               loader.updateDecodedEpgView(true, (EpgListing)listings.get(1), callBack);
            } else {
               loader.updateDecodedEpgView(true, (EpgListing)null, callBack);
            }
         }
      } else {
         // A null list and an empty list both end up here.
         loader.showNoProgress(callBack);
      }
      return gc.j_2.a;
   }
}
