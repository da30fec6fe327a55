package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;

import app.util.AppUtils;
import com.velbevel.kobralive.R;

/**
 * Binding for two layouts, told apart by variant. bind builds only variant 1, with a LinearLayout
 * root. Variant 0 has a ConstraintLayout root. Some fields are typed as View or ViewGroup because
 * variant 0 stores a MediaRouteButton, a Group and TextViews in them.
 */
public final class AppBarSearchBinding implements ViewBinding {
   // Selects which layout this binding was created for
   public final int variant;
   @NonNull
   public final ViewGroup rootView;
   @NonNull
   public final ViewGroup optionView;
   @NonNull
   public final RelativeLayout appBarView;
   /**
    * This field holds an EditText only for variant 1. For variant 0 it holds a MediaRouteButton.
    */
   @NonNull
   public final View searchEditText;
   @NonNull
   public final ImageView backButton;
   @NonNull
   public final ImageView deleteAllButton;
   @NonNull
   public final ImageView gridViewButton;
   @NonNull
   public final ImageView listViewButton;
   @NonNull
   public final ImageView searchButton;
   @NonNull
   public final ImageView searchBackButton;
   /**
    * This field holds an ImageView for variant 1 and a Group for variant 0. Group is a
    * ConstraintLayout helper.
    */
   @NonNull
   public final View searchCancelButton;
   @NonNull
   public final View sortButton;
   /**
    * This field holds a RelativeLayout for variant 1 and a TextView for variant 0.
    */
   @NonNull
   public final View searchAppBar;
   // The names other readers use: ivSearch the search button, toolbarContent the app bar, searchLayout the search bar.
   public final ImageView ivSearch;
   public final View toolbarContent;
   public final View searchLayout;
   @NonNull
   public final TextView titleText;

   /**
    * Variant 1 constructor, used by bind. Every view type here matches the lookup that supplies
    * it.
    */
   public AppBarSearchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout optionView, @NonNull RelativeLayout appBarView, @NonNull EditText searchEditText, @NonNull ImageView backButton, @NonNull ImageView deleteAllButton, @NonNull ImageView gridViewButton, @NonNull ImageView listViewButton, @NonNull ImageView searchButton, @NonNull ImageView searchBackButton, @NonNull ImageView searchCancelButton, @NonNull ImageView sortButton, @NonNull RelativeLayout searchAppBar, @NonNull TextView titleText) {
      this.variant = 1;
      this.rootView = rootView;
      this.optionView = optionView;
      this.appBarView = appBarView;
      this.searchEditText = searchEditText;
      this.backButton = backButton;
      this.deleteAllButton = deleteAllButton;
      this.gridViewButton = gridViewButton;
      this.listViewButton = listViewButton;
      this.searchButton = searchButton;
      this.searchBackButton = searchBackButton;
      this.searchCancelButton = searchCancelButton;
      this.sortButton = sortButton;
      this.searchAppBar = searchAppBar;
      this.ivSearch = searchButton;
      this.toolbarContent = appBarView;
      this.searchLayout = searchAppBar;
      this.titleText = titleText;
   }

   /**
    * Variant 0 constructor. Casting searchEditText to EditText fails for bindings built here,
    * because it holds a MediaRouteButton.
    */
   public AppBarSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout optionView, @NonNull ImageView backButton, @NonNull ImageView deleteAllButton, @NonNull ImageView gridViewButton, @NonNull ImageView listViewButton, @NonNull ImageView searchButton, @NonNull ImageView searchBackButton, @NonNull MediaRouteButton searchEditText, @NonNull RelativeLayout appBarView, @NonNull Group searchCancelButton, @NonNull TextView titleText, @NonNull TextView sortButton, @NonNull TextView searchAppBar) {
      this.variant = 0;
      this.rootView = rootView;
      this.optionView = optionView;
      this.backButton = backButton;
      this.deleteAllButton = deleteAllButton;
      this.gridViewButton = gridViewButton;
      this.listViewButton = listViewButton;
      this.searchButton = searchButton;
      this.searchBackButton = searchBackButton;
      this.searchEditText = searchEditText;
      this.appBarView = appBarView;
      this.searchCancelButton = searchCancelButton;
      this.titleText = titleText;
      this.sortButton = sortButton;
      this.searchAppBar = searchAppBar;
      this.ivSearch = searchButton;
      this.toolbarContent = appBarView;
      this.searchLayout = searchAppBar;
   }

   @NonNull
   public static AppBarSearchBinding bind(@NonNull View rootView) {
      // id is updated before each required lookup, so the exception names the first view that is
      // missing. All twelve looked-up views are required.
      int id = R.id.appBarOptionView;
      LinearLayout appBarOptionView = (LinearLayout)AppUtils.findViewByIdRecursive(rootView, R.id.appBarOptionView);
      if (appBarOptionView != null) {
         id = R.id.appbarview;
         RelativeLayout appbarview = (RelativeLayout)AppUtils.findViewByIdRecursive(rootView, R.id.appbarview);
         if (appbarview != null) {
            id = R.id.editTextSearch;
            EditText editTextSearch = (EditText)AppUtils.findViewByIdRecursive(rootView, R.id.editTextSearch);
            if (editTextSearch != null) {
               id = R.id.ivBack;
               ImageView ivBack = (ImageView)AppUtils.findViewByIdRecursive(rootView, R.id.ivBack);
               if (ivBack != null) {
                  id = R.id.ivDeleteAll;
                  ImageView ivDeleteAll = (ImageView)AppUtils.findViewByIdRecursive(rootView, R.id.ivDeleteAll);
                  if (ivDeleteAll != null) {
                     id = R.id.ivGridView;
                     ImageView ivGridView = (ImageView)AppUtils.findViewByIdRecursive(rootView, R.id.ivGridView);
                     if (ivGridView != null) {
                        id = R.id.ivListView;
                        ImageView ivListView = (ImageView)AppUtils.findViewByIdRecursive(rootView, R.id.ivListView);
                        if (ivListView != null) {
                           id = R.id.ivSearch;
                           ImageView ivSearch = (ImageView)AppUtils.findViewByIdRecursive(rootView, R.id.ivSearch);
                           if (ivSearch != null) {
                              id = R.id.ivSearchBack;
                              ImageView ivSearchBack = (ImageView)AppUtils.findViewByIdRecursive(rootView, R.id.ivSearchBack);
                              if (ivSearchBack != null) {
                                 id = R.id.ivSearchCancel;
                                 ImageView ivSearchCancel = (ImageView)AppUtils.findViewByIdRecursive(rootView, R.id.ivSearchCancel);
                                 if (ivSearchCancel != null) {
                                    id = R.id.ivSort;
                                    ImageView ivSort = (ImageView)AppUtils.findViewByIdRecursive(rootView, R.id.ivSort);
                                    if (ivSort != null) {
                                       id = R.id.rlSearchAppbar;
                                       RelativeLayout rlSearchAppbar = (RelativeLayout)AppUtils.findViewByIdRecursive(rootView, R.id.rlSearchAppbar);
                                       if (rlSearchAppbar != null) {
                                          id = R.id.tvTitle;
                                          TextView tvTitle = (TextView)AppUtils.findViewByIdRecursive(rootView, R.id.tvTitle);
                                          if (tvTitle != null) {
                                             // The root must be a LinearLayout, because getRoot
                                             // casts variant 1 back to LinearLayout.
                                             return new AppBarSearchBinding((LinearLayout)rootView, appBarOptionView, appbarview, editTextSearch, ivBack, ivDeleteAll, ivGridView, ivListView, ivSearch, ivSearchBack, ivSearchCancel, ivSort, rlSearchAppbar, tvTitle);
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
      }

      // This point is reached only when a required lookup returns null. id then names the view
      // that was missing.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   @Override
   public View getRoot() {
      int variant = this.variant;
      ViewGroup root = this.rootView;
      // Variant 0 returns the root as a ConstraintLayout, and any other value returns it as a
      // LinearLayout. A root type that does not match its variant throws ClassCastException.
      switch (variant) {
         case 0:
            return (ConstraintLayout)root;
         default:
            return (LinearLayout)root;
      }
   }

   /**
    * The name the folders screen uses for bind: binds an included searchable app bar (LinearLayout root).
    */
   @NonNull
   public static AppBarSearchBinding bindAppBar(@NonNull View rootView) {
      return bind(rootView);
   }
}
