/*
 * Inflates the series detail screen and collects its views into a SeriesDetailBinding, exposed
 * through the shared INSTANCE. The method b splits its lookups into two kinds. Required views each
 * get a null check that nests all later work. Optional views are looked up with no check and
 * passed on even when null. Every lookup uses AppUtils.findViewByIdRecursive on the inflated root,
 * and the first missing required view ends the chain at the single throw, which reports it by
 * resource name.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.velbevel.kobralive.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import app.databinding.DetailSectionBinding;
import app.databinding.InfoBinding;
import app.databinding.SeriesDetailBinding;
import app.databinding.StatusRowBinding;
import app.util.AppUtils;
import app.util3.FunctionReferenceBase;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class SeriesDetailBindingFactory extends FunctionReferenceBase implements rc.l_2 {
    public static final SeriesDetailBindingFactory INSTANCE = new SeriesDetailBindingFactory(1, SeriesDetailBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/velbevel/databinding/ActivitySeriesDetailBinding;", 0);

    /**
     * Receives the LayoutInflater as an untyped argument and returns the binding as Object; an
     * argument of any other type fails the first cast with ClassCastException.
     */
    @Override
    public final Object b(Object obj) {
        LayoutInflater inflater = (LayoutInflater) obj;
        com.google.android.material.internal.k_2.p(inflater, "p0");
        // Inflated with a null parent and attachToRoot false, so the returned view is the layout's
        // root and is not attached anywhere. It is later cast to RelativeLayout for the binding.
        View rootView = inflater.inflate(R.layout.activity_series_detail, (ViewGroup) null, false);
        // Optional lookups like these three neither reassign i nor stop construction when the id
        // is absent.
        ConstraintLayout adGroup = (ConstraintLayout) AppUtils.findViewByIdRecursive(rootView, R.id.adGroup);
        CardView cardPoster = (CardView) AppUtils.findViewByIdRecursive(rootView, R.id.cardPoster);
        RecyclerView castRecyclerView = (RecyclerView) AppUtils.findViewByIdRecursive(rootView, R.id.castRecyclerView);
        // Holds the id of the required view being looked up, for the error message
        int i = R.id.includeFavPlaylistTrailerLayout;
        View includeFavPlaylistTrailerLayout = AppUtils.findViewByIdRecursive(rootView, R.id.includeFavPlaylistTrailerLayout);
        // First required view. Its include is bound through DetailSectionBinding, so the children
        // inside it are resolved within the include.
        if (includeFavPlaylistTrailerLayout != null) {
            DetailSectionBinding detailSectionBinding = DetailSectionBinding.bind(includeFavPlaylistTrailerLayout);
            i = R.id.includeInfoLayout;
            View includeInfoLayout = AppUtils.findViewByIdRecursive(rootView, R.id.includeInfoLayout);
            if (includeInfoLayout != null) {
                // The info include is bound the same way; a missing include stops here with i
                // naming includeInfoLayout.
                InfoBinding infoBinding = InfoBinding.bind(includeInfoLayout);
                i = R.id.includeProgressBar;
                View includeProgressBar = AppUtils.findViewByIdRecursive(rootView, R.id.includeProgressBar);
                // If this include is present but is not a LinearLayout, the cast below throws
                // ClassCastException instead of the missing-view exception.
                if (includeProgressBar != null) {
                    LinearLayout progressLayout = (LinearLayout) includeProgressBar;
                    // The same LinearLayout fills both view arguments of StatusRowBinding.
                    StatusRowBinding statusRowBinding = new StatusRowBinding(progressLayout, progressLayout, 1);
                    // indicator and ivBackdrop are optional and sit between required lookups.
                    // Because they leave i alone, a later failure still names the required view
                    // being checked.
                    ScrollingPagerIndicator indicator = (ScrollingPagerIndicator) AppUtils.findViewByIdRecursive(rootView, R.id.indicator);
                    ImageView ivBackdrop = (ImageView) AppUtils.findViewByIdRecursive(rootView, R.id.ivBackdrop);
                    i = R.id.ivDown;
                    ImageView ivDown = (ImageView) AppUtils.findViewByIdRecursive(rootView, R.id.ivDown);
                    if (ivDown != null) {
                        // ivHeart is optional and may reach the binding as null, unlike its
                        // required neighbours ivDown and ivMainBack.
                        ImageView ivHeart = (ImageView) AppUtils.findViewByIdRecursive(rootView, R.id.ivHeart);
                        i = R.id.ivMainBack;
                        ImageView ivMainBack = (ImageView) AppUtils.findViewByIdRecursive(rootView, R.id.ivMainBack);
                        if (ivMainBack != null) {
                            ImageView ivPlay = (ImageView) AppUtils.findViewByIdRecursive(rootView, R.id.ivPlay);
                            ImageView ivPoster = (ImageView) AppUtils.findViewByIdRecursive(rootView, R.id.ivPoster);
                            i = R.id.ivSort;
                            ImageView ivSort = (ImageView) AppUtils.findViewByIdRecursive(rootView, R.id.ivSort);
                            if (ivSort != null) {
                                // ivType, layoutBackDrop and llDetails are optional; only
                                // layoutBackDrop of these three is passed to the binding.
                                ImageView ivType = (ImageView) AppUtils.findViewByIdRecursive(rootView, R.id.ivType);
                                RelativeLayout layoutBackDrop = (RelativeLayout) AppUtils.findViewByIdRecursive(rootView, R.id.layoutBackDrop);
                                ConstraintLayout llDetails = (ConstraintLayout) AppUtils.findViewByIdRecursive(rootView, R.id.ll_details);
                                i = R.id.ll_other_data;
                                // ll_other_data only has to exist: the check guards the rest of
                                // the chain, but the view itself is not kept.
                                if (AppUtils.findViewByIdRecursive(rootView, R.id.ll_other_data) != null) {
                                    i = R.id.llSeasonFocus;
                                    LinearLayout llSeasonFocus = (LinearLayout) AppUtils.findViewByIdRecursive(rootView, R.id.llSeasonFocus);
                                    if (llSeasonFocus != null) {
                                        NestedScrollView nested_other_data = (NestedScrollView) AppUtils.findViewByIdRecursive(rootView, R.id.nested_other_data);
                                        LinearLayout progressBarView = (LinearLayout) AppUtils.findViewByIdRecursive(rootView, R.id.progressBarView);
                                        i = R.id.recyclerView;
                                        RecyclerView recyclerView = (RecyclerView) AppUtils.findViewByIdRecursive(rootView, R.id.recyclerView);
                                        if (recyclerView != null) {
                                            // The ad containers, shadow and scroll view are all
                                            // optional, so screens whose layout omits them still
                                            // bind.
                                            RelativeLayout rlAds = (RelativeLayout) AppUtils.findViewByIdRecursive(rootView, R.id.rlAds);
                                            RelativeLayout rlAds2 = (RelativeLayout) AppUtils.findViewByIdRecursive(rootView, R.id.rlAds2);
                                            RelativeLayout rlShadow = (RelativeLayout) AppUtils.findViewByIdRecursive(rootView, R.id.rlShadow);
                                            ScrollView scrollView = (ScrollView) AppUtils.findViewByIdRecursive(rootView, R.id.scrollView);
                                            i = R.id.seasonTitleView;
                                            // seasonTitleView is kept as a plain View with no
                                            // cast, so a view of any type satisfies this
                                            // requirement.
                                            View seasonTitleView = AppUtils.findViewByIdRecursive(rootView, R.id.seasonTitleView);
                                            if (seasonTitleView != null) {
                                                // The last four required views are TextViews.
                                                // Getting past tvSeriesName means all fourteen
                                                // required lookups succeeded.
                                                i = R.id.tvCurrentEpisodeName;
                                                TextView tvCurrentEpisodeName = (TextView) AppUtils.findViewByIdRecursive(rootView, R.id.tvCurrentEpisodeName);
                                                if (tvCurrentEpisodeName != null) {
                                                    TextView tvEpisode = (TextView) AppUtils.findViewByIdRecursive(rootView, R.id.tv_episode);
                                                    i = R.id.tvNoDataFound;
                                                    TextView tvNoDataFound = (TextView) AppUtils.findViewByIdRecursive(rootView, R.id.tvNoDataFound);
                                                    if (tvNoDataFound != null) {
                                                        i = R.id.tvSeasonTitle;
                                                        TextView tvSeasonTitle = (TextView) AppUtils.findViewByIdRecursive(rootView, R.id.tvSeasonTitle);
                                                        if (tvSeasonTitle != null) {
                                                            i = R.id.tvSeriesName;
                                                            TextView tvSeriesName = (TextView) AppUtils.findViewByIdRecursive(rootView, R.id.tvSeriesName);
                                                            if (tvSeriesName != null) {
                                                                // The lookups from here to the return are all
                                                                // optional and add no checks.
                                                                TextView tvSession = (TextView) AppUtils.findViewByIdRecursive(rootView, R.id.tv_session);
                                                                TextView tvYoutube = (TextView) AppUtils.findViewByIdRecursive(rootView, R.id.tvYoutube);
                                                                TextView tvYoutubeTrailer = (TextView) AppUtils.findViewByIdRecursive(rootView, R.id.tv_youtube_trailer);
                                                                AppUtils.findViewByIdRecursive(rootView, R.id.viewDivider);
                                                                ViewPager viewPager = (ViewPager) AppUtils.findViewByIdRecursive(rootView, R.id.viewPager);
                                                                YouTubePlayerView youtubePlayerView = (YouTubePlayerView) AppUtils.findViewByIdRecursive(rootView, R.id.youtubePlayerView);
                                                                // The argument order must match the
                                                                // SeriesDetailBinding constructor exactly. Many
                                                                // neighbouring arguments share a type (ImageView,
                                                                // TextView, RelativeLayout), so swapping two of them
                                                                // would still compile but bind the wrong views. The
                                                                // root cast requires the layout's root element to be
                                                                // a RelativeLayout.
                                                                return new SeriesDetailBinding((RelativeLayout) rootView, castRecyclerView, detailSectionBinding, infoBinding, statusRowBinding, indicator, ivBackdrop, ivDown, ivHeart, ivMainBack, ivPlay, ivPoster, ivSort, ivType, layoutBackDrop, llSeasonFocus, recyclerView, rlAds, rlAds2, rlShadow, scrollView, seasonTitleView, tvCurrentEpisodeName, tvNoDataFound, tvSeasonTitle, tvSeriesName, tvYoutube, viewPager, youtubePlayerView);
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
        // Example: if ivSort is missing, i was last set to R.id.ivSort and every enclosing if
        // falls through, so getResourceName puts that id's full resource name in the message. i is
        // only ever assigned required ids, so the message always names a required view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    /**
     * Arguments pass straight to FunctionReferenceBase; INSTANCE supplies arity 1,
     * SeriesDetailBinding as owner, and the name inflate.
     */
    public SeriesDetailBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
