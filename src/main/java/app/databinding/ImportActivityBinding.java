/*
 * Inflates the import screen layout and collects its status views into one binding. inflate is the
 * only way shown to build it: it inflates activity_import, looks up each required view by id in a
 * fixed order, and wraps the included ad view through MultiLayoutBinding.bindAds. If a required
 * view is absent, it throws a NullPointerException naming the first id it could not find. Once
 * built, getRoot hands back the inflated RelativeLayout for the caller to place on screen.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.util.AppUtils;
import com.velbevel.kobralive.R;

public final class ImportActivityBinding implements a5.a_2 {
   @NonNull
   public final LinearLayout epgView;
   @NonNull
   public final MultiLayoutBinding includeAdLayout;
   @NonNull
   public final LinearLayout liveView;
   @NonNull
   public final LinearLayout llStatus;
   public final RelativeLayout rlAds;
   @NonNull
   public final RelativeLayout rootView;
   @NonNull
   public final LinearLayout statusBarView;
   @NonNull
   public final TextView tvEPGStatus;
   @NonNull
   public final TextView tvImportingStreams;
   @NonNull
   public final TextView tvLiveStatus;
   @NonNull
   public final TextView tvLoading;
   @NonNull
   public final TextView tvMovieStatus;
   @NonNull
   public final TextView tvSeriesStatus;

   /**
    * Stores the views as passed, with no lookups or checks. inflate supplies them in this exact
    * positional order, and because most arguments are LinearLayouts or TextViews, swapping two of
    * the same type still compiles.
    */
   public ImportActivityBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout epgView, @NonNull MultiLayoutBinding includeAdLayout, @NonNull LinearLayout liveView, @NonNull LinearLayout llStatus, RelativeLayout rlAds, @NonNull LinearLayout statusBarView, @NonNull TextView tvEPGStatus, @NonNull TextView tvImportingStreams, @NonNull TextView tvLiveStatus, @NonNull TextView tvLoading, @NonNull TextView tvMovieStatus, @NonNull TextView tvSeriesStatus) {
      this.rootView = rootView;
      this.epgView = epgView;
      this.includeAdLayout = includeAdLayout;
      this.liveView = liveView;
      this.llStatus = llStatus;
      this.rlAds = rlAds;
      this.statusBarView = statusBarView;
      this.tvEPGStatus = tvEPGStatus;
      this.tvImportingStreams = tvImportingStreams;
      this.tvLiveStatus = tvLiveStatus;
      this.tvLoading = tvLoading;
      this.tvMovieStatus = tvMovieStatus;
      this.tvSeriesStatus = tvSeriesStatus;
   }

   @NonNull
   public static ImportActivityBinding inflate(@NonNull LayoutInflater inflater) {
      // With a null parent and attachToRoot false, the inflated root is not attached anywhere and
      // its XML layout params are not applied to a parent. The caller must attach getRoot()
      // itself, for example as an activity's content view.
      View rootView = inflater.inflate(R.layout.activity_import, null, false);
      int id = R.id.epgView;
      LinearLayout epgView = (LinearLayout)AppUtils.findViewByIdRecursive(rootView, R.id.epgView);
      if (epgView != null) {
         id = R.id.includeAdLayout;
         // The include must be present before bindAds is called; id is set first so that a missing
         // include is reported under includeAdLayout.
         View includeAdView = AppUtils.findViewByIdRecursive(rootView, R.id.includeAdLayout);
         if (includeAdView != null) {
            MultiLayoutBinding includeAdLayout = MultiLayoutBinding.bindAds(includeAdView);
            id = R.id.liveView;
            LinearLayout liveView = (LinearLayout)AppUtils.findViewByIdRecursive(rootView, R.id.liveView);
            if (liveView != null) {
               id = R.id.llStatus;
               LinearLayout llStatus = (LinearLayout)AppUtils.findViewByIdRecursive(rootView, R.id.llStatus);
               if (llStatus != null) {
                  // rlAds is optional: it neither updates id nor stops the chain, so a layout
                  // without it still binds, with rlAds left null.
                  RelativeLayout rlAds = (RelativeLayout)AppUtils.findViewByIdRecursive(rootView, R.id.rlAds);
                  RelativeLayout rlAds2 = (RelativeLayout)AppUtils.findViewByIdRecursive(rootView, R.id.rlAds2);
                  id = R.id.statusBarView;
                  LinearLayout statusBarView = (LinearLayout)AppUtils.findViewByIdRecursive(rootView, R.id.statusBarView);
                  if (statusBarView != null) {
                     id = R.id.tvEPGStatus;
                     TextView tvEPGStatus = (TextView)AppUtils.findViewByIdRecursive(rootView, R.id.tvEPGStatus);
                     if (tvEPGStatus != null) {
                        id = R.id.tvImportingStreams;
                        TextView tvImportingStreams = (TextView)AppUtils.findViewByIdRecursive(rootView, R.id.tvImportingStreams);
                        if (tvImportingStreams != null) {
                           id = R.id.tvLiveStatus;
                           TextView tvLiveStatus = (TextView)AppUtils.findViewByIdRecursive(rootView, R.id.tvLiveStatus);
                           if (tvLiveStatus != null) {
                              id = R.id.tvLoading;
                              TextView tvLoading = (TextView)AppUtils.findViewByIdRecursive(rootView, R.id.tvLoading);
                              if (tvLoading != null) {
                                 id = R.id.tvMovieStatus;
                                 TextView tvMovieStatus = (TextView)AppUtils.findViewByIdRecursive(rootView, R.id.tvMovieStatus);
                                 if (tvMovieStatus != null) {
                                    id = R.id.tvSeriesStatus;
                                    TextView tvSeriesStatus = (TextView)AppUtils.findViewByIdRecursive(rootView, R.id.tvSeriesStatus);
                                    if (tvSeriesStatus != null) {
                                       TextView tvSettingStreams = (TextView)AppUtils.findViewByIdRecursive(rootView, R.id.tv_setting_streams);
                                       id = R.id.tvStatus;
                                       // tvStatus is a presence check only. The binding keeps no
                                       // field for it, yet inflate throws naming tvStatus when it
                                       // is absent.
                                       if ((TextView)AppUtils.findViewByIdRecursive(rootView, R.id.tvStatus) != null) {
                                          // Reached only after all required lookups succeed. The
                                          // root is cast to RelativeLayout, so a layout whose top
                                          // element is another type throws ClassCastException here
                                          // rather than the missing-view error.
                                          return new ImportActivityBinding((RelativeLayout)rootView, epgView, includeAdLayout, liveView, llStatus, rlAds, statusBarView, tvEPGStatus, tvImportingStreams, tvLiveStatus, tvLoading, tvMovieStatus, tvSeriesStatus);
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Example: if the layout lacks tvLoading, every check before it passes, id was last set to
      // R.id.tvLoading, and the message ends with that id's full resource name.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   @Override
   public View getRoot() {
      return this.rootView;
   }
}
