/*
 * Drives a home screen of movie, series, recent, favorite and banner rows, backed by a
 * StreamCatViewModel that viewModelHolder creates on first use. setupViews starts the loading jobs
 * and configures the lists. observeViewModel routes seven LiveData streams to StreamDataObserver
 * instances numbered 0 to 6. The listener callbacks from adapters either launch more view-model
 * jobs or refresh adapters. Each job is handed to k_2.N together with the view model's scope, and
 * preference flags in AppPreferences and AppPrefs decide whether the recent rows are refreshed.
 */
package app.binding;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.DataSetObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.o1_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui2.BackdropCallbacks;
import app.ui2.BackdropPagerAdapter;
import app.ui2.CategoryListener2;
import app.ui2.ContentActionListener;
import adapters.DualLineAdapter;
import app.ui.widgets.CategoryListAdapter;
import app.ui2.StreamAdapter;
import app.databinding.HomeBinding;
import app.databinding.MultiLayoutBinding;
import kotlin.Lazy;
import app.privirix.AppPreferences;
import app.privirix.ParentalControlDatabase;
import app.privirix.StreamDatabase;
import app.dialogs.DialogHelper;
import app.epg.StreamMenuHelper;
import indicator.PagerOptions;
import jobs.CategoryRefreshJob;
import jobs.CategoryUpdateJob;
import jobs.LoadMoviesJob;
import jobs.LoadSeriesJob;
import jobs.LoadSliderJob;
import jobs.RecentMoviesJob;
import jobs.RecentSeriesJob;
import jobs.ReloadStreamsJob;
import app.util3.Reflection;
import listeners.ScrollChangeHandler;
import app.ui.TaggedDispatcher;
import pager.PagerAdapter;
import paging.PageChangeCallback;
import player.PlayerUtils;
import scopes.ViewModelScopes;
import prefs.AppPrefs;
import app.util.AppUtils;
import app.views.ViewUtils;

import com.velbevel.devplayer.activities.SeriesDetailActivity;
import com.velbevel.devplayer.models.CategoryModel;
import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.devplayer.viewmodels.StreamCatViewModel;
import com.google.android.material.internal.k_2;

import java.util.ArrayList;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class StreamFragment extends HiltFragmentBase implements ContentActionListener, BackdropCallbacks, CategoryListener2 {
    public static final int DEFAULT_VALUE;
    public ArrayList movieList;
    public ArrayList seriesList;
    public StreamAdapter movieAdapter;
    public StreamAdapter seriesAdapter;
    public DualLineAdapter topMovieAdapter;
    public DualLineAdapter topSeriesAdapter;
    public BackdropPagerAdapter bannerAdapter;
    public StreamAdapter recentMovieAdapter;
    public CategoryListAdapter recentSeriesAdapter;
    public CategoryListAdapter sliderBinding;
    public ArrayList categoryList;
    /**
     * Must be set before setupBannerSlider runs; a null value there aborts the banner setup.
     */
    public StreamDatabase streamDatabase;
    /**
     * Read through getPopUpHelper, which fails when this field is unset.
     */
    public StreamMenuHelper popUpHelper;
    public ParentalControlDatabase parentalControlDataBase;
    public DialogHelper dialogManager;
    /**
     * ViewModelLazy creates the StreamCatViewModel on the first getValue call and returns the same
     * instance after that.
     */
    public final ViewModelLazy viewModelHolder;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Passes the HomeBinding inflater to the base class, then wires the view-model lazy. One Lazy
     * owner, built from an o1_2 producer for this fragment, is shared by the store,
     * creation-extras and factory suppliers, so all three resolve against the same owner.
     */
    public StreamFragment() {
        super(HomeBindingInflater.INSTANCE, 1);
        o1_2 ownerProducer = new o1_2(this, 2);
        Lazy owner = AppPrefs.lazy(new LazyStoreProvider(ownerProducer, 1));
        this.viewModelHolder = com.bumptech.glide.c_2.b(this, Reflection.getOrCreateKotlinClass(StreamCatViewModel.class),
                new ViewModelStoreSupplier(owner, 1), new CreationExtrasSupplier(owner, 1), new ViewModelFactorySupplier(this, owner, 1));
    }

    /**
     * Movies go straight to playback with their category id, and series open SeriesDetailActivity
     * with the model as an extra. Any other stream type is ignored.
     */
    public final void openStreamDetail(StreamDataModel item) {
        String streamType = item.getStreamType();
        if (k_2.e(streamType, "movie")) {
            FragmentActivity activity = requireActivity();
            PlayerUtils.playStreamWithCast(activity, item, item.getCategoryId(), "movie");
        } else if (k_2.e(streamType, "series")) {
            Intent intent = new Intent(requireContext(), SeriesDetailActivity.class);
            intent.putExtra("type", "series");
            intent.putExtra("model", item);
            requireActivity().startActivity(intent);
        }
    }

    /**
     * When the field is unset, k_2.e0 receives the field name, and the throw null that follows
     * raises a NullPointerException if that call returns. Callers therefore never receive null.
     */
    public final StreamMenuHelper getPopUpHelper() {
        StreamMenuHelper streamMenuHelper = this.popUpHelper;
        if (streamMenuHelper != null) {
            return streamMenuHelper;
        }
        k_2.e0("popUpHelper");
        throw null;
    }

    /**
     * Requests recent movies unless the hidePriviRixMovie preference is true. When no preferences
     * are loaded, the request always goes ahead.
     */
    public final void refreshRecentMovies() {
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null || !prefs.getBoolean("hidePriviRixMovie", false)) {
            StreamCatViewModel streamViewModel = getStreamViewModel();
            k_2.N(ViewModelScopes.getViewModelScope(streamViewModel), new RecentMoviesJob(streamViewModel, null));
        }
    }

    /**
     * Works like refreshRecentMovies, but is gated by hidePriviRixSeries and skipped entirely
     * whenever AppUtils.isM3uLogin() returns true, even if the preference allows it.
     */
    public final void refreshRecentSeries() {
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null || !prefs.getBoolean("hidePriviRixSeries", false)) {
            if (AppUtils.isM3uLogin()) {
                return;
            }
            StreamCatViewModel streamViewModel = getStreamViewModel();
            k_2.N(ViewModelScopes.getViewModelScope(streamViewModel), new RecentSeriesJob(streamViewModel, null));
        }
    }

    /**
     * Each call goes through the lazy holder, so the first call creates the view model.
     */
    public final StreamCatViewModel getStreamViewModel() {
        return (StreamCatViewModel) this.viewModelHolder.getValue();
    }

    /**
     * Builds the banner pager adapter from sliderListData, attaches the page indicator and adds a
     * page-change listener. Any exception is caught and printed, including the
     * NullPointerException raised when streamDatabase is unset, which leaves the banner
     * unconfigured instead of crashing.
     */
    public final void setupBannerSlider(ArrayList sliderListData) {
        try {
            PageChangeCallback pageChangeCallback = new PageChangeCallback(1);
            FragmentActivity activity = requireActivity();
            StreamDatabase streamDataBase = this.streamDatabase;
            if (streamDataBase == null) {
                k_2.e0("streamDataBase");
                throw null;
            }
            this.bannerAdapter = new BackdropPagerAdapter(activity, sliderListData, streamDataBase, this);
            ((HomeBinding) this.binding).sliderViewPager.setAdapter(this.bannerAdapter);
            ScrollingPagerIndicator indicatorBanner = ((HomeBinding) this.binding).indicatorBanner;
            indicatorBanner.attachToPager(((HomeBinding) this.binding).sliderViewPager, new PagerOptions());
            ((HomeBinding) this.binding).sliderViewPager.addOnPageChangeListener(pageChangeCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The recent-movie adapter is refreshed for every type. After that, 'series' refreshes the
     * series adapter and any other type refreshes the movie adapter, and null adapters are
     * skipped.
     */
    public final void refreshAdapterByType(String streamType) {
        StreamAdapter recentAdapter = this.recentMovieAdapter;
        if (recentAdapter != null) {
            recentAdapter.notifyDataSetChanged();
        }
        if (k_2.e(streamType, "series")) {
            DualLineAdapter seriesAdapter = this.seriesAdapter;
            if (seriesAdapter != null) {
                seriesAdapter.notifyDataSetChanged();
            }
        } else {
            DualLineAdapter movieAdapter = this.movieAdapter;
            if (movieAdapter != null) {
                movieAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Reloads the streams by launching ReloadStreamsJob on the view model's scope.
     */
    @Override
    public final void onReset() {
        StreamCatViewModel streamViewModel = getStreamViewModel();
        k_2.N(ViewModelScopes.getViewModelScope(streamViewModel), new ReloadStreamsJob(streamViewModel, null));
    }

    /**
     * isVisible is not read; every call triggers the same reload as onReset.
     */
    @Override
    public final void setProgressVisible(boolean isVisible) {
        onReset();
    }

    /**
     * Passes getContext(), which may be null, together with the clicked category to a
     * CategoryUpdateJob.
     */
    @Override
    public final void onCategoryClick(CategoryModel categoryModel) {
        StreamCatViewModel streamViewModel = getStreamViewModel();
        Context context = getContext();
        k_2.N(ViewModelScopes.getViewModelScope(streamViewModel), new CategoryUpdateJob(streamViewModel, context, categoryModel, null));
    }

    /**
     * 'series' and 'recent_watch_series' refresh recent series, and any other type refreshes
     * recent movies. The final call then refreshes recent movies for every type.
     */
    @Override
    public final void onSearch(String categoryType) {
        if (k_2.e(categoryType, "series") || k_2.e(categoryType, "recent_watch_series")) {
            refreshRecentSeries();
        } else {
            refreshRecentMovies();
        }
        refreshRecentMovies();
    }

    /**
     * Refreshes the movie, series and banner adapters, then reloads streams only for a non-zero
     * season. For example, season 0 just redraws, while season 2 also runs onReset.
     */
    @Override
    public final void onSeasonSelected(int season) {
        DualLineAdapter movieAdapter = this.movieAdapter;
        if (movieAdapter != null) {
            movieAdapter.notifyDataSetChanged();
        }
        DualLineAdapter seriesAdapter = this.seriesAdapter;
        if (seriesAdapter != null) {
            seriesAdapter.notifyDataSetChanged();
        }
        PagerAdapter pagerAdapter = this.bannerAdapter;
        if (pagerAdapter != null) {
            // notify the pager's own observer, then every registered observer
            synchronized (pagerAdapter) {
                DataSetObserver observer = pagerAdapter.viewPagerObserver;
                if (observer != null) {
                    observer.onChanged();
                }
            }
            pagerAdapter.observable.notifyChanged();
        }
        if (season != 0) {
            onReset();
        }
    }

    /**
     * Same shape as onCategoryClick, but launches CategoryRefreshJob. getContext() is null while
     * the fragment is detached and is passed on as is.
     */
    @Override
    public final void onCategoryLongClick(CategoryModel categoryModel) {
        StreamCatViewModel streamViewModel = getStreamViewModel();
        Context context = getContext();
        k_2.N(ViewModelScopes.getViewModelScope(streamViewModel), new CategoryRefreshJob(streamViewModel, context, categoryModel, null));
    }

    /**
     * Each flag is cleared before its refresh, so a later resume with no new change skips the
     * request. The refresh itself still honors the hide preferences.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (AppPrefs.recentMoviesChanged) {
            AppPrefs.recentMoviesChanged = false;
            refreshRecentMovies();
        }
        if (AppPrefs.recentSeriesChanged) {
            AppPrefs.recentSeriesChanged = false;
            refreshRecentSeries();
        }
    }

    @Override
    public final void setupListeners() {
    }

    /**
     * Observers are bound to the view lifecycle, so they stop when the view is destroyed and a
     * recreated view registers fresh ones. StreamDataObserver kind numbers follow the order here:
     * empty 0, loading 1, favorites 2, filter 3, refresh 4, selected category 5, sort 6. Each one
     * is wrapped in a TaggedDispatcher with tag 12.
     */
    @Override
    public final void observeViewModel() {
        LiveData emptyLiveData = getStreamViewModel().emptyLiveData;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        emptyLiveData.observe(viewLifecycleOwner, new TaggedDispatcher(12, new StreamDataObserver(this, 0)));
        LiveData loadingLiveData = getStreamViewModel().loadingLiveData;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        loadingLiveData.observe(viewLifecycleOwner2, new TaggedDispatcher(12, new StreamDataObserver(this, 1)));
        LiveData favoritesLiveData = getStreamViewModel().favoritesLiveData;
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        favoritesLiveData.observe(viewLifecycleOwner3, new TaggedDispatcher(12, new StreamDataObserver(this, 2)));
        LiveData filterLiveData = getStreamViewModel().filterLiveData;
        LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
        filterLiveData.observe(viewLifecycleOwner4, new TaggedDispatcher(12, new StreamDataObserver(this, 3)));
        LiveData refreshLiveData = getStreamViewModel().refreshLiveData;
        LifecycleOwner viewLifecycleOwner5 = getViewLifecycleOwner();
        refreshLiveData.observe(viewLifecycleOwner5, new TaggedDispatcher(12, new StreamDataObserver(this, 4)));
        LiveData selectedCategoryLiveData = getStreamViewModel().selectedCategoryLiveData;
        LifecycleOwner viewLifecycleOwner6 = getViewLifecycleOwner();
        selectedCategoryLiveData.observe(viewLifecycleOwner6, new TaggedDispatcher(12, new StreamDataObserver(this, 5)));
        LiveData sortLiveData = getStreamViewModel().sortLiveData;
        LifecycleOwner viewLifecycleOwner7 = getViewLifecycleOwner();
        sortLiveData.observe(viewLifecycleOwner7, new TaggedDispatcher(12, new StreamDataObserver(this, 6)));
    }

    /**
     * Startup order is: the scroll listener, then the movie, series and slider jobs, then the
     * recent rows, then a stream reload that is skipped when AppUtils.isM3uLogin() is true.
     */
    @Override
    public final void setupViews() {
        HomeBinding streamBinding = (HomeBinding) this.binding;
        ScrollChangeHandler scrollChangeHandler = new ScrollChangeHandler(this, 0);
        streamBinding.scrollView.setOnScrollChangeListener(scrollChangeHandler);
        StreamCatViewModel streamViewModel = getStreamViewModel();
        k_2.N(ViewModelScopes.getViewModelScope(streamViewModel), new LoadMoviesJob(streamViewModel, null));
        StreamCatViewModel streamViewModel2 = getStreamViewModel();
        k_2.N(ViewModelScopes.getViewModelScope(streamViewModel2), new LoadSeriesJob(streamViewModel2, null));
        StreamCatViewModel streamViewModel3 = getStreamViewModel();
        k_2.N(ViewModelScopes.getViewModelScope(streamViewModel3), new LoadSliderJob(streamViewModel3, null));
        refreshRecentMovies();
        refreshRecentSeries();
        if (!AppUtils.isM3uLogin()) {
            StreamCatViewModel streamViewModel4 = getStreamViewModel();
            k_2.N(ViewModelScopes.getViewModelScope(streamViewModel4), new ReloadStreamsJob(streamViewModel4, null));
        }
        HomeBinding viewsBinding = (HomeBinding) this.binding;
        Context context = getContext();
        // Loads the ad poster image into the ads layout's poster view.
        ViewUtils.loadImage((ImageView) ((HomeBinding) this.binding).adsLayout.imvAdPoster, context);
        // All five rows use a LinearLayoutManager with orientation argument 0 and no reversed
        // layout.
        viewsBinding.rvMovies.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        viewsBinding.rvSeries.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        viewsBinding.rvRecentMovies.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        viewsBinding.rvRecentSeries.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        viewsBinding.rvFavorites.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        MultiLayoutBinding layoutMovieSeries = viewsBinding.layoutMovieSeries;
        // The movie and series containers are passed to hideLayouts once the lists are configured.
        hideLayouts((RelativeLayout) layoutMovieSeries.rlMovies, (RelativeLayout) layoutMovieSeries.rlSeries);
    }
}
