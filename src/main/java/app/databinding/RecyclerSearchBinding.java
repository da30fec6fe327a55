/*
 * Groups a searchable list screen's views: a search field and icon, two RecyclerViews, a footer,
 * and four nested bindings for included layouts (two ad layouts, a search bar and a status row).
 * It does no lookup of its own; callers build the nested bindings and pass everything to the
 * constructor, and getRoot returns the ConstraintLayout root.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerSearchBinding implements a5.a_2 {
   @NonNull
   public final ConstraintLayout root;
   @NonNull
   public final EditText searchInput;
   @NonNull
   public final MultiLayoutBinding adLayout;
   @NonNull
   public final SearchBarBinding searchBar;
   @NonNull
   public final MultiLayoutBinding secondAdLayout;
   @NonNull
   public final StatusRowBinding statusRow;
   // The search bar and the loading row under the names the stream list reads.
   public final SearchBarBinding includeSearch;
   public final StatusRowBinding includeLoading;
   @NonNull
   public final ImageView searchIcon;
   @NonNull
   public final RecyclerView gridList;
   @NonNull
   public final RecyclerView listView;
   @NonNull
   public final LinearLayout footer;

   public RecyclerSearchBinding(@NonNull ConstraintLayout rootView, @NonNull EditText searchInput, @NonNull MultiLayoutBinding adLayout, @NonNull SearchBarBinding searchBar, @NonNull MultiLayoutBinding secondAdLayout, @NonNull StatusRowBinding statusRow, @NonNull ImageView searchIcon, @NonNull RecyclerView gridList, @NonNull RecyclerView listView, @NonNull LinearLayout footer) {
      this.root = rootView;
      this.searchInput = searchInput;
      this.adLayout = adLayout;
      this.searchBar = searchBar;
      this.secondAdLayout = secondAdLayout;
      this.statusRow = statusRow;
      this.includeSearch = searchBar;
      this.includeLoading = statusRow;
      this.searchIcon = searchIcon;
      this.gridList = gridList;
      this.listView = listView;
      this.footer = footer;
   }

   @NonNull
   @Override
   public View getRoot() {
      return this.root;
   }
}
