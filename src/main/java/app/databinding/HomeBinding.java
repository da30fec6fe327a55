/*
 * Wraps the home screen's views. inflate builds fragment_home and passes its root to bind, which
 * looks up each required child by ID in a fixed order, wraps the two included layouts in
 * MultiLayoutBinding and hands the views to the constructor. The constructor stores each view
 * under its layout name and again under a second name that the stream fragment reads. Both names
 * refer to one object, so a change made through either shows in the other. A missing required
 * child ends binding with an exception naming its ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import a5.a_2;
import com.velbevel.kobralive.R;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * View binding for fragment_home: the backdrop pager with its indicator, then the playlist, continue-watching,
 * recent and favourite rows, with the ad and empty rows. The stream fragment reads them as sliderViewPager,
 * indicatorBanner, scrollView, rvMovies, rvSeries, rvRecentMovies, rvRecentSeries, rvFavorites, layoutMovieSeries (the
 * ad rows) and adsLayout (the empty row).
 */
public final class HomeBinding implements a_2 {
    /**
     * Root of the layout; bind casts the inflated view to LinearLayout.
     */
    @NonNull
    public final LinearLayout root;
    /**
     * Fields from here to viewPager hold the views under their layout IDs; each is set from a
     * constructor argument of the same name.
     */
    public final RelativeLayout backdropView;
    /**
     * Both included layouts share the MultiLayoutBinding type but are built by different entry
     * points: includeAdLayout by bindAds, includeNoDataLayout by bindEmpty.
     */
    public final MultiLayoutBinding includeAdLayout;
    public final MultiLayoutBinding includeNoDataLayout;
    public final ScrollingPagerIndicator indicator;
    public final LinearLayout llOuterRecentMovie;
    public final LinearLayout llOuterRecentSeries;
    public final LinearLayout llPlaylistView;
    public final NestedScrollView outerNestedScrollView;
    public final LinearLayout priviRixMovieView;
    public final LinearLayout priviRixSeriesView;
    public final RecyclerView recyclerViewMoviefav;
    public final RecyclerView recyclerViewPlaylist;
    public final RecyclerView recyclerViewRecentMovie;
    public final RecyclerView recyclerViewRecentSeries;
    /**
     * The PriviRix movie and series lists are the ones aliased as rvMovies and rvSeries; the
     * playlist list and textContinueWatch have no alias.
     */
    public final RecyclerView recyclerViewPriviRixMovie;
    public final RecyclerView recyclerViewPriviRixSeries;
    public final TextView textContinueWatch;
    public final ViewPager viewPager;
    /**
     * None of the alias fields is a constructor argument; each is assigned from one of the
     * arguments above, so it can never differ from its field, e.g. sliderViewPager and viewPager
     * are the same ViewPager.
     */
    public final ViewPager sliderViewPager;
    public final ScrollingPagerIndicator indicatorBanner;
    public final NestedScrollView scrollView;
    public final RecyclerView rvMovies;
    public final RecyclerView rvSeries;
    public final RecyclerView rvRecentMovies;
    public final RecyclerView rvRecentSeries;
    public final RecyclerView rvFavorites;
    /**
     * These two aliases hold MultiLayoutBinding objects, not views: layoutMovieSeries is the
     * bindAds result and adsLayout the bindEmpty result.
     */
    public final MultiLayoutBinding layoutMovieSeries;
    public final MultiLayoutBinding adsLayout;

    /**
     * Takes 19 arguments in the order bind passes them; many share the RecyclerView or
     * LinearLayout type, so swapped arguments compile and silently bind the wrong rows.
     */
    public HomeBinding(LinearLayout root, RelativeLayout backdropView, MultiLayoutBinding includeAdLayout, MultiLayoutBinding includeNoDataLayout, ScrollingPagerIndicator indicator, LinearLayout llOuterRecentMovie, LinearLayout llOuterRecentSeries, LinearLayout llPlaylistView, NestedScrollView outerNestedScrollView, LinearLayout priviRixMovieView, LinearLayout priviRixSeriesView, RecyclerView recyclerViewMoviefav, RecyclerView recyclerViewPlaylist, RecyclerView recyclerViewRecentMovie, RecyclerView recyclerViewRecentSeries, RecyclerView recyclerViewPriviRixMovie, RecyclerView recyclerViewPriviRixSeries, TextView textContinueWatch, ViewPager viewPager) {
        this.root = root;
        this.backdropView = backdropView;
        this.includeAdLayout = includeAdLayout;
        this.includeNoDataLayout = includeNoDataLayout;
        this.indicator = indicator;
        this.llOuterRecentMovie = llOuterRecentMovie;
        this.llOuterRecentSeries = llOuterRecentSeries;
        this.llPlaylistView = llPlaylistView;
        this.outerNestedScrollView = outerNestedScrollView;
        this.priviRixMovieView = priviRixMovieView;
        this.priviRixSeriesView = priviRixSeriesView;
        this.recyclerViewMoviefav = recyclerViewMoviefav;
        this.recyclerViewPlaylist = recyclerViewPlaylist;
        this.recyclerViewRecentMovie = recyclerViewRecentMovie;
        this.recyclerViewRecentSeries = recyclerViewRecentSeries;
        this.recyclerViewPriviRixMovie = recyclerViewPriviRixMovie;
        this.recyclerViewPriviRixSeries = recyclerViewPriviRixSeries;
        this.textContinueWatch = textContinueWatch;
        this.viewPager = viewPager;
        // Alias assignments read the parameters, not the fields, but receive the same objects, so
        // the order of these lines does not matter.
        this.sliderViewPager = viewPager;
        this.indicatorBanner = indicator;
        this.scrollView = outerNestedScrollView;
        this.rvMovies = recyclerViewPriviRixMovie;
        this.rvSeries = recyclerViewPriviRixSeries;
        this.rvRecentMovies = recyclerViewRecentMovie;
        this.rvRecentSeries = recyclerViewRecentSeries;
        this.rvFavorites = recyclerViewMoviefav;
        this.layoutMovieSeries = includeAdLayout;
        this.adsLayout = includeNoDataLayout;
    }

    /**
     * Returns the same LinearLayout that bind received as rootView.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching, so parent only supplies layout parameters;
        // attachToParent true then adds the view and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException for a missing required child, and ClassCastException if the root
     * or a found child has a type other than its variable's.
     */
    @NonNull
    public static HomeBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block makes every failed check jump past the return to the throw below, with
        // id left on the view being sought.
        missingId: {
            id = R.id.backdropView;
            RelativeLayout backdropView = ViewBindings.findChildViewById(rootView, id);
            if (backdropView == null) {
                break missingId;
            }
            id = R.id.includeAdLayout;
            View includeAdLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (includeAdLayoutView == null) {
                break missingId;
            }
            // The ad include is wrapped right after it is found, so a later missing view still
            // throws after bindAds has run.
            MultiLayoutBinding includeAdLayout = MultiLayoutBinding.bindAds(includeAdLayoutView);
            id = R.id.includeNoDataLayout;
            View includeNoDataLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (includeNoDataLayoutView == null) {
                break missingId;
            }
            // The empty-row include gets the same MultiLayoutBinding type through bindEmpty; only
            // their fields keep the two results apart.
            MultiLayoutBinding includeNoDataLayout = MultiLayoutBinding.bindEmpty(includeNoDataLayoutView);
            id = R.id.indicator;
            ScrollingPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }
            id = R.id.ll_fav_movie;
            LinearLayout ll_fav_movie = ViewBindings.findChildViewById(rootView, id);
            if (ll_fav_movie == null) {
                break missingId;
            }
            id = R.id.ll_fav_series;
            LinearLayout ll_fav_series = ViewBindings.findChildViewById(rootView, id);
            if (ll_fav_series == null) {
                break missingId;
            }
            id = R.id.ll_main_all_cat_data;
            LinearLayout ll_main_all_cat_data = ViewBindings.findChildViewById(rootView, id);
            if (ll_main_all_cat_data == null) {
                break missingId;
            }
            id = R.id.llOuterRecentMovie;
            LinearLayout llOuterRecentMovie = ViewBindings.findChildViewById(rootView, id);
            if (llOuterRecentMovie == null) {
                break missingId;
            }
            id = R.id.llOuterRecentSeries;
            LinearLayout llOuterRecentSeries = ViewBindings.findChildViewById(rootView, id);
            if (llOuterRecentSeries == null) {
                break missingId;
            }
            id = R.id.llPlaylistView;
            LinearLayout llPlaylistView = ViewBindings.findChildViewById(rootView, id);
            if (llPlaylistView == null) {
                break missingId;
            }
            // The outer scroll view is the object later exposed as scrollView.
            id = R.id.outerNestedScrollView;
            NestedScrollView outerNestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (outerNestedScrollView == null) {
                break missingId;
            }
            id = R.id.progressBarView;
            LinearLayout progressBarView = ViewBindings.findChildViewById(rootView, id);
            if (progressBarView == null) {
                break missingId;
            }
            id = R.id.priviRixMovieView;
            LinearLayout priviRixMovieView = ViewBindings.findChildViewById(rootView, id);
            if (priviRixMovieView == null) {
                break missingId;
            }
            id = R.id.priviRixSeriesView;
            LinearLayout priviRixSeriesView = ViewBindings.findChildViewById(rootView, id);
            if (priviRixSeriesView == null) {
                break missingId;
            }
            id = R.id.recyclerViewMoviefav;
            RecyclerView recyclerViewMoviefav = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewMoviefav == null) {
                break missingId;
            }
            id = R.id.recyclerViewPlaylist;
            RecyclerView recyclerViewPlaylist = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewPlaylist == null) {
                break missingId;
            }
            id = R.id.recyclerViewRecentMovie;
            RecyclerView recyclerViewRecentMovie = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewRecentMovie == null) {
                break missingId;
            }
            id = R.id.recyclerViewRecentSeries;
            RecyclerView recyclerViewRecentSeries = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewRecentSeries == null) {
                break missingId;
            }
            id = R.id.recyclerViewPriviRixMovie;
            RecyclerView recyclerViewPriviRixMovie = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewPriviRixMovie == null) {
                break missingId;
            }
            id = R.id.recyclerViewPriviRixSeries;
            RecyclerView recyclerViewPriviRixSeries = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewPriviRixSeries == null) {
                break missingId;
            }
            id = R.id.recyclerViewSeriesfav;
            RecyclerView recyclerViewSeriesfav = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewSeriesfav == null) {
                break missingId;
            }
            id = R.id.textContinueWatch;
            TextView textContinueWatch = ViewBindings.findChildViewById(rootView, id);
            if (textContinueWatch == null) {
                break missingId;
            }
            // viewPager is the last required lookup; reaching the return means every check above
            // passed.
            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            // The root cast here requires fragment_home's top element to be a LinearLayout.
            return new HomeBinding((LinearLayout) rootView, backdropView, includeAdLayout, includeNoDataLayout, indicator, llOuterRecentMovie, llOuterRecentSeries, llPlaylistView, outerNestedScrollView, priviRixMovieView, priviRixSeriesView, recyclerViewMoviefav, recyclerViewPlaylist, recyclerViewRecentMovie, recyclerViewRecentSeries, recyclerViewPriviRixMovie, recyclerViewPriviRixSeries, textContinueWatch, viewPager);
        }
        // For example, with no textContinueWatch child, id still holds R.id.textContinueWatch and
        // the message ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
