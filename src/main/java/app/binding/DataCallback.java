/*
 * Delivers observed values of a StreamFragment to the home-screen section chosen by classId.
 * Through invoke, classId 0 calls fragment.onReset, and every other id passes the value, cast to
 * ArrayList, to onDataLoaded. onDataLoaded may store the list on the fragment. When the list has
 * items it shows the section's container and installs an adapter; when the list is null or empty
 * it hides the container. The banner case (3) falls back to the movieList and seriesList stored by
 * cases 1 and 2, so what it shows depends on those callbacks having run earlier. Every case treats
 * fragment.binding as a HomeBinding.
 */
package app.binding;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseBinding;
import app.core.UnitValue;
import app.databinding.HomeBinding;
import app.epg.StreamMenuHelper;
import app.functions.SingleArgFunction;
import app.privirix.AppPreferences;
import app.ui.widgets.CategoryListAdapter;
import app.ui2.CategoryAdapter4;
import app.ui2.StreamAdapter;
import app.util3.ArityLambda;
import app.views.ViewUtils;
import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;

import java.util.ArrayList;
import java.util.Collection;

public final class DataCallback extends ArityLambda implements SingleArgFunction {
    // selects which observed value of the fragment this callback handles
    public final int classId;
    /**
     * Fragment whose list fields, adapter fields and HomeBinding views each case reads and
     * updates.
     */
    public final StreamFragment fragment;

    /**
     * Passes 1 to ArityLambda, matching the single argument that invoke takes.
     */
    public DataCallback(StreamFragment fragment, int classId) {
        super(1);
        this.classId = classId;
        this.fragment = fragment;
    }

    /**
     * Through invoke only ids other than 0 arrive here, so the default branch serves ids of 6 and
     * above, and negative ids.
     */
    public final void onDataLoaded(ArrayList list) {
        int classId = this.classId;
        StreamFragment fragment = this.fragment;
        switch (classId) {
            case 1:
                // The list is stored before the empty check. A null or empty result therefore also
                // replaces movieList, and the banner fallback in case 3 then skips the movies.
                fragment.movieList = list;
                if (list != null && !list.isEmpty()) {
                    BaseBinding binding = fragment.binding;
                    k_2.l(binding);
                    ViewUtils.showView(((HomeBinding) binding).llOuterRecentMovie, true);
                    Context context = fragment.requireContext();
                    k_2.n(context, "requireContext()");
                    StreamMenuHelper popUpHelper = fragment.getPopUpHelper();
                    // A new adapter is built on every non-empty delivery and replaces the previous
                    // one on the RecyclerView instead of updating it.
                    fragment.movieAdapter = new StreamAdapter(context, "movie", false, fragment, popUpHelper);
                    BaseBinding binding2 = fragment.binding;
                    k_2.l(binding2);
                    ((HomeBinding) binding2).recyclerViewRecentMovie.setAdapter(fragment.movieAdapter);
                    StreamAdapter streamAdapter = fragment.movieAdapter;
                    if (streamAdapter != null) {
                        // categoryId is set to "-1" before the items are handed over; the
                        // recent-watch cases use "-4" instead.
                        streamAdapter.categoryId = "-1";
                    }
                    if (streamAdapter != null) {
                        streamAdapter.setItems(fragment.movieList);
                    }
                } else {
                    // On a null or empty list only the container is hidden, so whatever adapter
                    // the RecyclerView already had stays attached.
                    BaseBinding binding = fragment.binding;
                    k_2.l(binding);
                    ViewUtils.hideView(((HomeBinding) binding).llOuterRecentMovie, true);
                }
                return;
            case 2:
                // Same flow as case 1 for series: it stores seriesList, then either shows
                // llOuterRecentSeries with a "series" adapter or hides it.
                fragment.seriesList = list;
                if (list != null && !list.isEmpty()) {
                    BaseBinding binding = fragment.binding;
                    k_2.l(binding);
                    ViewUtils.showView(((HomeBinding) binding).llOuterRecentSeries, true);
                    Context context = fragment.requireContext();
                    k_2.n(context, "requireContext()");
                    StreamMenuHelper popUpHelper = fragment.getPopUpHelper();
                    fragment.seriesAdapter = new StreamAdapter(context, "series", false, fragment, popUpHelper);
                    BaseBinding binding2 = fragment.binding;
                    k_2.l(binding2);
                    ((HomeBinding) binding2).recyclerViewRecentSeries.setAdapter(fragment.seriesAdapter);
                    StreamAdapter streamAdapter = fragment.seriesAdapter;
                    if (streamAdapter != null) {
                        streamAdapter.categoryId = "-1";
                    }
                    if (streamAdapter != null) {
                        streamAdapter.setItems(fragment.seriesList);
                    }
                } else {
                    BaseBinding binding = fragment.binding;
                    k_2.l(binding);
                    ViewUtils.hideView(((HomeBinding) binding).llOuterRecentSeries, true);
                }
                return;
            case 3:
                {
                    // Banner items come from the delivered list when it has entries. Otherwise
                    // movieList is merged, followed by seriesList. For example, 3 stored movies
                    // and 2 stored series give 5 banner items, movies first.
                    ArrayList bannerList = new ArrayList<>();
                    if (list != null && !list.isEmpty()) {
                        if (!list.isEmpty()) {
                            bannerList.addAll(list);
                        }
                    } else {
                        Collection movies = fragment.movieList;
                        if (movies != null && !movies.isEmpty()) {
                            ArrayList movieList = fragment.movieList;
                            k_2.l(movieList);
                            bannerList.addAll(movieList);
                        }
                        Collection series = fragment.seriesList;
                        if (series != null && !series.isEmpty()) {
                            ArrayList seriesList = fragment.seriesList;
                            k_2.l(seriesList);
                            bannerList.addAll(seriesList);
                        }
                    }
                    int defaultValue = StreamFragment.DEFAULT_VALUE;
                    // Any exception while showing the banner, including one thrown by setupBanner,
                    // hides backdropView instead of crashing. When no banner items are available,
                    // backdropView is hidden and outerNestedScrollView is left as it was.
                    try {
                        if (!bannerList.isEmpty()) {
                            BaseBinding binding = fragment.binding;
                            k_2.l(binding);
                            ViewUtils.showView(((HomeBinding) binding).backdropView, true);
                            BaseBinding binding2 = fragment.binding;
                            k_2.l(binding2);
                            ViewUtils.showView(((HomeBinding) binding2).outerNestedScrollView, true);
                            // setupBannerSlider receives this newly built list rather than either
                            // fragment field.
                            fragment.setupBannerSlider(bannerList);
                        } else {
                            BaseBinding binding = fragment.binding;
                            k_2.l(binding);
                            ViewUtils.hideView(((HomeBinding) binding).backdropView, true);
                        }
                    } catch (Exception e) {
                        BaseBinding binding = fragment.binding;
                        k_2.l(binding);
                        ViewUtils.hideView(((HomeBinding) binding).backdropView, true);
                    }
                    return;
                }
            case 4:
                // Unlike cases 1 and 2, the playlist adapter in sliderBinding is created only
                // once. Later deliveries only call setItems on the existing adapter.
                fragment.categoryList = list;
                if (list != null && !list.isEmpty()) {
                    BaseBinding binding = fragment.binding;
                    k_2.l(binding);
                    ViewUtils.showView(((HomeBinding) binding).llPlaylistView, true);
                    // The layout manager and adapter are attached only when sliderBinding is still
                    // null, so this setup runs once per fragment unless the field is reset.
                    if (fragment.sliderBinding == null) {
                        Context context = fragment.requireContext();
                        k_2.n(context, "requireContext()");
                        StreamMenuHelper popUpHelper = fragment.getPopUpHelper();
                        fragment.sliderBinding = new CategoryAdapter4(context, "playlist", popUpHelper, fragment);
                        BaseBinding binding2 = fragment.binding;
                        k_2.l(binding2);
                        HomeBinding homeBinding = (HomeBinding) binding2;
                        fragment.getContext();
                        LinearLayoutManager manager = new LinearLayoutManager(null, 1, false);
                        homeBinding.recyclerViewPlaylist.setLayoutManager(manager);
                        BaseBinding binding3 = fragment.binding;
                        k_2.l(binding3);
                        ((HomeBinding) binding3).recyclerViewPlaylist.setAdapter(fragment.sliderBinding);
                    }
                    CategoryListAdapter categoryListAdapter = fragment.sliderBinding;
                    if (categoryListAdapter != null) {
                        ArrayList categoryList = fragment.categoryList;
                        // Falls back to an empty list if categoryList is null by the time it is
                        // read.
                        categoryListAdapter.setItems(categoryList == null ? new ArrayList<>() : categoryList);
                    }
                } else {
                    BaseBinding binding = fragment.binding;
                    k_2.l(binding);
                    ViewUtils.hideView(((HomeBinding) binding).llPlaylistView, true);
                }
                return;
            case 5:
                {
                    // Recent-watch movies: the list goes straight into a new adapter and is not
                    // kept in a fragment field.
                    int defaultValue = StreamFragment.DEFAULT_VALUE;
                    if (list != null) {
                        if (!list.isEmpty()) {
                            // login_type defaults to "xtream code api" both when prefs is null and
                            // when getString returns null. textContinueWatch is relabelled only
                            // when the check against "xtream code m3u" passes.
                            SharedPreferences sharedPreferences = AppPreferences.prefs;
                            String loginType = "xtream code api";
                            if (sharedPreferences != null) {
                                String string = sharedPreferences.getString("login_type", "xtream code api");
                                if (string != null) {
                                    loginType = string;
                                }
                            }
                            if (k_2.e("xtream code m3u", loginType)) {
                                BaseBinding binding = fragment.binding;
                                k_2.l(binding);
                                HomeBinding homeBinding = (HomeBinding) binding;
                                String string = fragment.getString(R.string.continues_watch);
                                homeBinding.textContinueWatch.setText(string);
                            }
                            BaseBinding binding = fragment.binding;
                            k_2.l(binding);
                            ViewUtils.showView(((HomeBinding) binding).priviRixMovieView, true);
                            // getContext is used here rather than requireContext. With no context
                            // the view is already shown, no adapter is installed, and the method
                            // returns.
                            Context context = fragment.getContext();
                            if (context != null) {
                                StreamMenuHelper popUpHelper = fragment.getPopUpHelper();
                                fragment.recentMovieAdapter = new StreamAdapter(context, "recent_watch_movie", false, fragment, popUpHelper);
                                BaseBinding binding2 = fragment.binding;
                                k_2.l(binding2);
                                ((HomeBinding) binding2).recyclerViewPriviRixMovie.setAdapter(fragment.recentMovieAdapter);
                                StreamAdapter streamAdapter = fragment.recentMovieAdapter;
                                if (streamAdapter != null) {
                                    // "-4" marks the recent-watch adapters, in contrast to the
                                    // "-1" used by cases 1 and 2.
                                    streamAdapter.categoryId = "-4";
                                }
                                if (streamAdapter != null) {
                                    streamAdapter.setItems(list);
                                    return;
                                }
                            }
                            return;
                        }
                    }
                    BaseBinding binding = fragment.binding;
                    k_2.l(binding);
                    ViewUtils.hideView(((HomeBinding) binding).priviRixMovieView, true);
                    return;
                }
            default:
                {
                    // Recent-watch series. It mirrors case 5, but uses requireContext and does no
                    // login_type relabel. recentSeriesAdapter is typed CategoryListAdapter, so
                    // categoryId is set only after an instanceof check.
                    int defaultValue = StreamFragment.DEFAULT_VALUE;
                    if (list != null) {
                        if (!list.isEmpty()) {
                            BaseBinding binding = fragment.binding;
                            k_2.l(binding);
                            ViewUtils.showView(((HomeBinding) binding).priviRixSeriesView, true);
                            Context context = fragment.requireContext();
                            k_2.n(context, "requireContext()");
                            StreamMenuHelper popUpHelper = fragment.getPopUpHelper();
                            fragment.recentSeriesAdapter = new StreamAdapter(context, "recent_watch_series", false, fragment, popUpHelper);
                            BaseBinding binding2 = fragment.binding;
                            k_2.l(binding2);
                            ((HomeBinding) binding2).recyclerViewPriviRixSeries.setAdapter(fragment.recentSeriesAdapter);
                            CategoryListAdapter recentSeriesAdapter = fragment.recentSeriesAdapter;
                            if (recentSeriesAdapter instanceof StreamAdapter) {
                                ((StreamAdapter) recentSeriesAdapter).categoryId = "-4";
                            }
                            CategoryListAdapter adapter = fragment.recentSeriesAdapter;
                            if (adapter != null) {
                                adapter.setItems(list);
                            }
                            return;
                        }
                    }
                    BaseBinding binding = fragment.binding;
                    k_2.l(binding);
                    ViewUtils.hideView(((HomeBinding) binding).priviRixSeriesView, true);
                    return;
                }
        }
    }

    /**
     * Returns the unit value for every id. Case 0 ignores value, and every other id casts it to
     * ArrayList, so a non-null value of any other type throws ClassCastException before any view
     * changes.
     */
    @Override
    public final Object invoke(Object value) {
        kotlin.Unit unit = UnitValue.INSTANCE;
        switch (this.classId) {
            case 0:
                fragment.onReset();
                return unit;
            case 1:
                onDataLoaded((ArrayList) value);
                return unit;
            case 2:
                onDataLoaded((ArrayList) value);
                return unit;
            case 3:
                onDataLoaded((ArrayList) value);
                return unit;
            case 4:
                onDataLoaded((ArrayList) value);
                return unit;
            case 5:
                onDataLoaded((ArrayList) value);
                return unit;
            default:
                onDataLoaded((ArrayList) value);
                return unit;
        }
    }
}
