/*
 * Inflates R.layout.fragment_home and binds it into a HomeBinding through a three-argument
 * function object taking inflater, parent and attach flag. invoke looks up each required child in
 * a fixed order with AppUtils.findViewByIdRecursive, and nests every later lookup inside the
 * success of the one before. missingId is set to the next id before each lookup. When any lookup
 * returns null, control falls out of the nesting to the end, where a NullPointerException names
 * that view's resource. The HomeBinding is built only when every lookup succeeds. Callers use the
 * shared INSTANCE.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.databinding.HomeBinding;
import app.databinding.MultiLayoutBinding;
import app.functions.BindingInflater;
import app.util.AppUtils;
import app.util3.FunctionReferenceBase;
import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;

import java.io.Serializable;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class HomeBindingInflater extends FunctionReferenceBase implements BindingInflater {
    /**
     * Shared instance: 3 matches the three parameters of invoke, and the owner, name and signature
     * describe HomeBinding's inflate method to FunctionReferenceBase.
     */
    public static final HomeBindingInflater INSTANCE = new HomeBindingInflater(3, HomeBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/velbevel/databinding/FragmentHomeBinding;", 0);

    /**
     * attachArg must be a Boolean. When it is true, parentArg must be a non-null ViewGroup,
     * because addView is then called on it.
     */
    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Serializable attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean attachToParent = (Boolean) attachArg;
        k_2.p(inflater, "p0");
        // The layout is inflated with attachToRoot false and added by hand only if asked. The root
        // used below is therefore always the inflated layout, since inflating with true would
        // return the parent instead.
        View viewInflate = inflater.inflate(R.layout.fragment_home, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        // id of the view being looked up, reported if it is missing
        int missingId = R.id.backdropView;
        // The lookup order decides only which id is reported: the first null in this sequence is
        // the one named in the exception.
        RelativeLayout relativeLayout = (RelativeLayout) AppUtils.findViewByIdRecursive(viewInflate, R.id.backdropView);
        if (relativeLayout != null) {
            // missingId always changes just before a lookup, never after it, so at any
            // fall-through it holds the id that failed. For example, if backdropView and
            // includeAdLayout are found but includeNoDataLayout is not, the exception names
            // R.id.includeNoDataLayout.
            missingId = R.id.includeAdLayout;
            View adLayoutView = AppUtils.findViewByIdRecursive(viewInflate, R.id.includeAdLayout);
            if (adLayoutView != null) {
                // Each included layout is wrapped as soon as it is found: the ad layout by
                // bindAds, and the no-data layout by bindEmpty at the next step.
                MultiLayoutBinding adsBinding = MultiLayoutBinding.bindAds(adLayoutView);
                missingId = R.id.includeNoDataLayout;
                View noDataView = AppUtils.findViewByIdRecursive(viewInflate, R.id.includeNoDataLayout);
                if (noDataView != null) {
                    MultiLayoutBinding emptyBinding = MultiLayoutBinding.bindEmpty(noDataView);
                    missingId = R.id.indicator;
                    ScrollingPagerIndicator scrollingPagerIndicator = (ScrollingPagerIndicator) AppUtils.findViewByIdRecursive(viewInflate, R.id.indicator);
                    if (scrollingPagerIndicator != null) {
                        // The lookups from here to progressBarView must also succeed for the
                        // binding to be built, even though the views they find are not passed on.
                        missingId = R.id.ll_fav_movie;
                        LinearLayout linearLayout = (LinearLayout) AppUtils.findViewByIdRecursive(viewInflate, R.id.ll_fav_movie);
                        if (linearLayout != null) {
                            missingId = R.id.ll_fav_series;
                            LinearLayout linearLayout2 = (LinearLayout) AppUtils.findViewByIdRecursive(viewInflate, R.id.ll_fav_series);
                            if (linearLayout2 != null) {
                                missingId = R.id.ll_main_all_cat_data;
                                LinearLayout linearLayout3 = (LinearLayout) AppUtils.findViewByIdRecursive(viewInflate, R.id.ll_main_all_cat_data);
                                if (linearLayout3 != null) {
                                    missingId = R.id.llOuterRecentMovie;
                                    LinearLayout linearLayout4 = (LinearLayout) AppUtils.findViewByIdRecursive(viewInflate, R.id.llOuterRecentMovie);
                                    if (linearLayout4 != null) {
                                        missingId = R.id.llOuterRecentSeries;
                                        LinearLayout linearLayout5 = (LinearLayout) AppUtils.findViewByIdRecursive(viewInflate, R.id.llOuterRecentSeries);
                                        if (linearLayout5 != null) {
                                            missingId = R.id.llPlaylistView;
                                            LinearLayout linearLayout6 = (LinearLayout) AppUtils.findViewByIdRecursive(viewInflate, R.id.llPlaylistView);
                                            if (linearLayout6 != null) {
                                                missingId = R.id.outerNestedScrollView;
                                                // The cast assumes the view with this id is a
                                                // NestedScrollView; a view of another type throws
                                                // ClassCastException here rather than reaching the
                                                // missing-view message.
                                                NestedScrollView nestedScrollView = (NestedScrollView) AppUtils.findViewByIdRecursive(viewInflate, R.id.outerNestedScrollView);
                                                if (nestedScrollView != null) {
                                                    missingId = R.id.progressBarView;
                                                    LinearLayout linearLayout7 = (LinearLayout) AppUtils.findViewByIdRecursive(viewInflate, R.id.progressBarView);
                                                    if (linearLayout7 != null) {
                                                        missingId = R.id.priviRixMovieView;
                                                        LinearLayout linearLayout8 = (LinearLayout) AppUtils.findViewByIdRecursive(viewInflate, R.id.priviRixMovieView);
                                                        if (linearLayout8 != null) {
                                                            missingId = R.id.priviRixSeriesView;
                                                            LinearLayout linearLayout9 = (LinearLayout) AppUtils.findViewByIdRecursive(viewInflate, R.id.priviRixSeriesView);
                                                            if (linearLayout9 != null) {
                                                                missingId = R.id.recyclerViewMoviefav;
                                                                RecyclerView recyclerView = (RecyclerView) AppUtils.findViewByIdRecursive(viewInflate, R.id.recyclerViewMoviefav);
                                                                if (recyclerView != null) {
                                                                    missingId = R.id.recyclerViewPlaylist;
                                                                    RecyclerView recyclerView2 = (RecyclerView) AppUtils.findViewByIdRecursive(viewInflate, R.id.recyclerViewPlaylist);
                                                                    if (recyclerView2 != null) {
                                                                        missingId = R.id.recyclerViewRecentMovie;
                                                                        RecyclerView recyclerView3 = (RecyclerView) AppUtils.findViewByIdRecursive(viewInflate, R.id.recyclerViewRecentMovie);
                                                                        if (recyclerView3 != null) {
                                                                            missingId = R.id.recyclerViewRecentSeries;
                                                                            RecyclerView recyclerView4 = (RecyclerView) AppUtils.findViewByIdRecursive(viewInflate, R.id.recyclerViewRecentSeries);
                                                                            if (recyclerView4 != null) {
                                                                                missingId = R.id.recyclerViewPriviRixMovie;
                                                                                RecyclerView recyclerView5 = (RecyclerView) AppUtils.findViewByIdRecursive(viewInflate, R.id.recyclerViewPriviRixMovie);
                                                                                if (recyclerView5 != null) {
                                                                                    missingId = R.id.recyclerViewPriviRixSeries;
                                                                                    RecyclerView recyclerView6 = (RecyclerView) AppUtils.findViewByIdRecursive(viewInflate, R.id.recyclerViewPriviRixSeries);
                                                                                    if (recyclerView6 != null) {
                                                                                        // recyclerViewSeriesfav is another required view;
                                                                                        // without it the inflater throws even when every
                                                                                        // earlier view is present.
                                                                                        missingId = R.id.recyclerViewSeriesfav;
                                                                                        RecyclerView recyclerView7 = (RecyclerView) AppUtils.findViewByIdRecursive(viewInflate, R.id.recyclerViewSeriesfav);
                                                                                        if (recyclerView7 != null) {
                                                                                            missingId = R.id.textContinueWatch;
                                                                                            TextView textView = (TextView) AppUtils.findViewByIdRecursive(viewInflate, R.id.textContinueWatch);
                                                                                            if (textView != null) {
                                                                                                missingId = R.id.viewPager;
                                                                                                ViewPager viewPager = (ViewPager) AppUtils.findViewByIdRecursive(viewInflate, R.id.viewPager);
                                                                                                if (viewPager != null) {
                                                                                                    // The root is cast to LinearLayout, so
                                                                                                    // fragment_home's top-level element must be one. The
                                                                                                    // arguments follow HomeBinding's constructor order.
                                                                                                    return new HomeBinding((LinearLayout) viewInflate, relativeLayout, adsBinding, emptyBinding, scrollingPagerIndicator, linearLayout4, linearLayout5, linearLayout6, nestedScrollView, linearLayout8, linearLayout9, recyclerView, recyclerView2, recyclerView3, recyclerView4, recyclerView5, recyclerView6, textView, viewPager);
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
        // Reached only after some lookup returned null. getResourceName turns missingId into the
        // resource's name for the message, and it throws Resources.NotFoundException instead if no
        // resource has that id.
        String resourceName = viewInflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The arguments go unchanged to FunctionReferenceBase; INSTANCE passes 3, HomeBinding.class,
     * "inflate", its signature and 0.
     */
    public HomeBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
