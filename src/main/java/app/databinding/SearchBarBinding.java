/*
 * Holds the views of two unrelated layouts behind one set of fields. Variant 0, built by bind, is
 * an app bar with search, category selection and action icons. Variant 1, built by the second
 * constructor, is a track settings dialog with audio, subtitle and video radio groups and a
 * font-size spinner. Most fields are typed View or a shared supertype so each can carry a
 * different widget per variant. Alias fields expose the same objects under the names particular
 * readers use; each variant's aliases are null in the other, and getRoot picks the root by
 * variant.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.util.AppUtils;
import com.velbevel.kobralive.R;

public final class SearchBarBinding implements a5.a_2 {
   // Selects which layout this binding was created for
   public final int variant;
   public final View rootView;
   public final View appBarTopStatus;
   public final View content;
   public final View searchText;
   public final View searchEditText;
   // Variant 0 under the names the stream list reads: the search field, the search button and the search bar.
   public final View etSearchText;
   public final View ivSearch;
   public final View rlSearch;
   public final ImageView backButton;
   public final View drawerMenuButton;
   public final View finalSearchButton;
   public final View menuButton;
   public final View refreshButton;
   public final View searchButton;
   public final View sortButton;
   public final View typeButton;
   public final LinearLayout categoriesLayout;
   public final View searchAppBar;
   public final ConstraintLayout topAppBar;
   public final TextView categorySelection;
   // The catch-up screen shows the chosen date in the category selection text.
   public final TextView dateText;
   public final TextView titleText;
   // Variant 1 (the IJK subtitle settings): the names its reader uses.
   public final ImageView ivBack;
   public final Spinner spinnerSubtitleFontSize;
   public final View startingLayout;
   public final TextView tvNoAudioTrack;
   public final TextView tvNoSubtitleTrack;
   public final TextView tvNoVideoTrack;
   /** Variant 1 (the IJK player's track dialog): the audio, subtitle and video track groups. */
   public RadioGroup rgAudioTrack;
   /**
    * These three are not final, so the variant-0 constructor can leave them unassigned, and they
    * stay null in that variant.
    */
   public RadioGroup rgSubtitleTrack;
   public RadioGroup rgVideoTrack;

   /**
    * Builds variant 0 from the views bind found. The searchText argument is stored three times
    * (searchText, searchEditText, etSearchText) and categorySelection twice (categorySelection,
    * dateText), so all aliases refer to the same widget. drawerMenuButton, menuButton,
    * refreshButton, topAppBar and appBarTopStatus may arrive null, because bind does not require
    * them.
    */
   public SearchBarBinding(View rootView, View appBarTopStatus, View content, EditText searchText, ImageView backButton, ImageView drawerMenuButton, ImageView finalSearchButton, ImageView menuButton, ImageView refreshButton, ImageView searchButton, ImageView sortButton, ImageView typeButton, LinearLayout categoriesLayout, RelativeLayout searchAppBar, ConstraintLayout topAppBar, TextView categorySelection, TextView titleText) {
      this.variant = 0;
      this.rootView = rootView;
      this.appBarTopStatus = appBarTopStatus;
      this.content = content;
      this.searchText = searchText;
      this.searchEditText = searchText;
      this.etSearchText = searchText;
      this.ivSearch = searchButton;
      this.rlSearch = searchAppBar;
      this.backButton = backButton;
      this.drawerMenuButton = drawerMenuButton;
      this.finalSearchButton = finalSearchButton;
      this.menuButton = menuButton;
      this.refreshButton = refreshButton;
      this.searchButton = searchButton;
      this.sortButton = sortButton;
      this.typeButton = typeButton;
      this.categoriesLayout = categoriesLayout;
      this.searchAppBar = searchAppBar;
      this.ivBack = null;
      this.spinnerSubtitleFontSize = null;
      this.startingLayout = null;
      this.tvNoAudioTrack = null;
      this.tvNoSubtitleTrack = null;
      this.tvNoVideoTrack = null;
      this.topAppBar = topAppBar;
      this.categorySelection = categorySelection;
      this.dateText = categorySelection;
      this.titleText = titleText;
   }

   /**
    * Builds variant 1 by reusing the shared fields for unrelated widgets. The three RadioGroups go
    * into content, searchText and drawerMenuButton; the Spinner goes into searchButton; and the
    * three no-track TextViews go into titleText, sortButton and typeButton. The alias assignments
    * below republish them under their track-dialog names, so, for example, tvNoSubtitleTrack and
    * sortButton are the same TextView.
    */
   public SearchBarBinding(ConstraintLayout topAppBar, ConstraintLayout appBarTopStatus, ImageView backButton, RadioGroup content, RadioGroup searchText, RadioGroup drawerMenuButton, ConstraintLayout finalSearchButton, LinearLayout categoriesLayout, LinearLayout menuButton, LinearLayout refreshButton, Spinner searchButton, View rootView, TextView categorySelection, TextView titleText, TextView sortButton, TextView typeButton, TextView searchAppBar) {
      this.variant = 1;
      this.topAppBar = topAppBar;
      this.appBarTopStatus = appBarTopStatus;
      this.backButton = backButton;
      this.content = content;
      this.searchText = searchText;
      this.searchEditText = searchText;
      // Variant 0's alias names have no counterpart in this layout and are set to null rather than
      // to the reused widgets.
      this.etSearchText = null;
      this.ivSearch = null;
      this.rlSearch = null;
      this.drawerMenuButton = drawerMenuButton;
      this.finalSearchButton = finalSearchButton;
      this.categoriesLayout = categoriesLayout;
      this.menuButton = menuButton;
      this.refreshButton = refreshButton;
      this.searchButton = searchButton;
      this.rootView = rootView;
      this.categorySelection = categorySelection;
      this.dateText = categorySelection;
      this.titleText = titleText;
      this.sortButton = sortButton;
      this.typeButton = typeButton;
      this.searchAppBar = searchAppBar;
      this.ivBack = backButton;
      this.spinnerSubtitleFontSize = searchButton;
      this.startingLayout = rootView;
      this.tvNoAudioTrack = titleText;
      this.tvNoSubtitleTrack = sortButton;
      this.tvNoVideoTrack = typeButton;
      this.rgAudioTrack = content;
      this.rgSubtitleTrack = searchText;
      this.rgVideoTrack = drawerMenuButton;
   }

   @NonNull
   public static SearchBarBinding bind(@NonNull View rootView) {
      // appBarTopStatus is optional: it is looked up before id is first set and is never
      // null-checked, so a layout without it still binds with that field null.
      View appBarTopStatus = AppUtils.findViewByIdRecursive(rootView, R.id.appBarTopStatus);
      int id = R.id.etSearchText;
      EditText etSearchText = (EditText)AppUtils.findViewByIdRecursive(rootView, R.id.etSearchText);
      if (etSearchText != null) {
         id = R.id.ivBack;
         ImageView ivBack = (ImageView)AppUtils.findViewByIdRecursive(rootView, R.id.ivBack);
         if (ivBack != null) {
            // ivDrawerMenu, and later ivMenu, ivRefresh and topAppBar, are optional lookups that
            // do not update id. Their absence neither fails bind nor appears in the message.
            ImageView ivDrawerMenu = (ImageView)AppUtils.findViewByIdRecursive(rootView, R.id.ivDrawerMenu);
            id = R.id.ivFinalSearch;
            ImageView ivFinalSearch = (ImageView)AppUtils.findViewByIdRecursive(rootView, R.id.ivFinalSearch);
            if (ivFinalSearch != null) {
               ImageView ivMenu = (ImageView)AppUtils.findViewByIdRecursive(rootView, R.id.ivMenu);
               ImageView ivRefresh = (ImageView)AppUtils.findViewByIdRecursive(rootView, R.id.ivRefresh);
               id = R.id.ivSearch;
               ImageView ivSearch = (ImageView)AppUtils.findViewByIdRecursive(rootView, R.id.ivSearch);
               if (ivSearch != null) {
                  id = R.id.ivSort;
                  ImageView ivSort = (ImageView)AppUtils.findViewByIdRecursive(rootView, R.id.ivSort);
                  if (ivSort != null) {
                     id = R.id.ivType;
                     ImageView ivType = (ImageView)AppUtils.findViewByIdRecursive(rootView, R.id.ivType);
                     if (ivType != null) {
                        id = R.id.ll_option;
                        // ll_option is a presence check only: no field keeps it, but bind throws
                        // naming ll_option when it is missing.
                        if ((LinearLayout)AppUtils.findViewByIdRecursive(rootView, R.id.ll_option) != null) {
                           id = R.id.llSelectCategories;
                           LinearLayout llSelectCategories = (LinearLayout)AppUtils.findViewByIdRecursive(rootView, R.id.llSelectCategories);
                           if (llSelectCategories != null) {
                              id = R.id.rlSearchAppbar;
                              RelativeLayout rlSearchAppbar = (RelativeLayout)AppUtils.findViewByIdRecursive(rootView, R.id.rlSearchAppbar);
                              if (rlSearchAppbar != null) {
                                 ConstraintLayout topAppBar = (ConstraintLayout)AppUtils.findViewByIdRecursive(rootView, R.id.topAppBar);
                                 id = R.id.tvCatSelection;
                                 TextView tvCatSelection = (TextView)AppUtils.findViewByIdRecursive(rootView, R.id.tvCatSelection);
                                 if (tvCatSelection != null) {
                                    id = R.id.tvTitle;
                                    TextView tvTitle = (TextView)AppUtils.findViewByIdRecursive(rootView, R.id.tvTitle);
                                    if (tvTitle != null) {
                                       // rootView is passed as both rootView and content and is
                                       // never cast, so unlike the other bindings this one accepts
                                       // a root of any layout class.
                                       return new SearchBarBinding(rootView, appBarTopStatus, rootView, etSearchText, ivBack, ivDrawerMenu, ivFinalSearch, ivMenu, ivRefresh, ivSearch, ivSort, ivType, llSelectCategories, rlSearchAppbar, topAppBar, tvCatSelection, tvTitle);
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

      // Example: with etSearchText and ivBack present but ivFinalSearch absent, id was last set to
      // R.id.ivFinalSearch, and that resource name ends the message.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   @Override
   public View getRoot() {
      // variant is 0 from the first constructor and 1 from the second. Variant 0 returns the view
      // given to bind; any other value returns topAppBar, not the startingLayout that variant 1
      // also holds.
      switch (this.variant) {
         case 0:
            return this.rootView;
         default:
            return this.topAppBar;
      }
   }
}
