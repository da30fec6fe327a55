/*
 * Collects the views of the series detail screen into one holder, many of them under two names.
 * bind checks the required ids and throws an exception naming the first missing one; the rest are
 * looked up without a check, so their fields may be null. Two included layouts get their own
 * bindings, and the loader include is wrapped directly in a StatusRowBinding. The constructor then
 * fills a second set of fields that point at the same objects, so code using either name works on
 * one view. getViewTypeIcon returns one of these aliases.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import a5.a_2;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.velbevel.kobralive.R;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * View binding for activity_series_detail: backdrop pager, poster, name, play and favourite buttons, the action row
 * (detailSection, also read as includeFavPlaylistTrailerLayout), the details block (info, also includeInfo), the season
 * selector and the episode list, the cast list, the trailer player, the loading row (includeDetailsLoader) and the ad
 * rows (rlAds/rlAds2, read as topLayout/rootLayout). Other names readers use: layoutBackdropImage, tvNoRecordFound,
 * tvTitle, ivFilter (the view type button), ivFavourite, scrollContainer, pagerIndicator, llSeason, ivSeason, rvSeason,
 * llEpisode (the episodes label), rvEpisode, backButton, ivBackground, backgroundView (the trailer player), loadingView
 * and extraRecyclerView (the cast list).
 */
public final class SeriesDetailBinding implements a_2 {
    /**
     * The screen's top view, cast from the view bind received.
     */
    @NonNull
    public final RelativeLayout root;
    public final RecyclerView castRecyclerView;
    public final DetailSectionBinding detailSection;
    public final InfoBinding info;
    public final StatusRowBinding includeDetailsLoader;
    /**
     * May be null, because bind does not check this id. The same applies to ivBackdrop, ivHeart,
     * ivPoster, rlAds, rlAds2, rlShadow, scrollView, tvYoutube and youtubePlayerView.
     */
    public final ScrollingPagerIndicator indicator;
    public final ImageView ivBackdrop;
    public final ImageView ivDown;
    public final ImageView ivHeart;
    public final ImageView ivMainBack;
    public final ImageView ivPlay;
    public final ImageView ivPoster;
    public final ImageView ivSort;
    public final ImageView ivType;
    public final RelativeLayout layoutBackDrop;
    public final LinearLayout llSeasonFocus;
    public final RecyclerView recyclerView;
    public final RelativeLayout rlAds;
    public final RelativeLayout rlAds2;
    public final RelativeLayout rlShadow;
    public final ScrollView scrollView;
    public final View seasonTitleView;
    public final TextView tvCurrentEpisodeName;
    public final TextView tvNoDataFound;
    public final TextView tvSeasonTitle;
    public final TextView tvSeriesName;
    public final TextView tvYoutube;
    public final ViewPager viewPager;
    public final YouTubePlayerView youtubePlayerView;
    /**
     * From here on, each field is an alias the constructor copies from a field above, except
     * llEpisode, which the constructor looks up itself. Aliases of unchecked fields can also be
     * null.
     */
    public final DetailSectionBinding includeFavPlaylistTrailerLayout;
    public final InfoBinding includeInfo;
    public final RelativeLayout layoutBackdropImage;
    public final TextView tvNoRecordFound;
    public final TextView tvTitle;
    public final ImageView ivFilter;
    public final ImageView ivFavourite;
    public final ScrollView scrollContainer;
    public final ScrollingPagerIndicator pagerIndicator;
    public final RelativeLayout topLayout;
    public final RelativeLayout rootLayout;
    public final LinearLayout llSeason;
    public final ImageView ivSeason;
    /**
     * Typed as View because it aliases seasonTitleView, which bind checks only as a plain View.
     */
    public final View rvSeason;
    /**
     * Found by the constructor with findViewById on the root. It is null when the layout has no
     * tv_episode view, and callers must cast it to use text methods.
     */
    public final View llEpisode;
    public final RecyclerView rvEpisode;
    public final ImageView backButton;
    public final ImageView ivBackground;
    public final YouTubePlayerView backgroundView;
    /**
     * The loader binding's container field, taken from includeDetailsLoader, not looked up by id.
     */
    public final View loadingView;
    public final RecyclerView extraRecyclerView;

    /**
     * Takes only the primary views and derives the aliases and llEpisode itself, so a direct
     * caller gets them automatically. includeDetailsLoader must be non-null, because its container
     * field is read.
     */
    public SeriesDetailBinding(RelativeLayout root, RecyclerView castRecyclerView, DetailSectionBinding detailSection, InfoBinding info, StatusRowBinding includeDetailsLoader, ScrollingPagerIndicator indicator, ImageView ivBackdrop, ImageView ivDown, ImageView ivHeart, ImageView ivMainBack, ImageView ivPlay, ImageView ivPoster, ImageView ivSort, ImageView ivType, RelativeLayout layoutBackDrop, LinearLayout llSeasonFocus, RecyclerView recyclerView, RelativeLayout rlAds, RelativeLayout rlAds2, RelativeLayout rlShadow, ScrollView scrollView, View seasonTitleView, TextView tvCurrentEpisodeName, TextView tvNoDataFound, TextView tvSeasonTitle, TextView tvSeriesName, TextView tvYoutube, ViewPager viewPager, YouTubePlayerView youtubePlayerView) {
        this.root = root;
        this.castRecyclerView = castRecyclerView;
        this.detailSection = detailSection;
        this.info = info;
        this.includeDetailsLoader = includeDetailsLoader;
        this.indicator = indicator;
        this.ivBackdrop = ivBackdrop;
        this.ivDown = ivDown;
        this.ivHeart = ivHeart;
        this.ivMainBack = ivMainBack;
        this.ivPlay = ivPlay;
        this.ivPoster = ivPoster;
        this.ivSort = ivSort;
        this.ivType = ivType;
        this.layoutBackDrop = layoutBackDrop;
        this.llSeasonFocus = llSeasonFocus;
        this.recyclerView = recyclerView;
        this.rlAds = rlAds;
        this.rlAds2 = rlAds2;
        this.rlShadow = rlShadow;
        this.scrollView = scrollView;
        this.seasonTitleView = seasonTitleView;
        this.tvCurrentEpisodeName = tvCurrentEpisodeName;
        this.tvNoDataFound = tvNoDataFound;
        this.tvSeasonTitle = tvSeasonTitle;
        this.tvSeriesName = tvSeriesName;
        this.tvYoutube = tvYoutube;
        this.viewPager = viewPager;
        this.youtubePlayerView = youtubePlayerView;
        // Aliases share objects with the primary fields. For example, ivFilter and ivType are one
        // ImageView, so a listener set through one name is seen through the other.
        this.includeFavPlaylistTrailerLayout = detailSection;
        this.includeInfo = info;
        this.layoutBackdropImage = layoutBackDrop;
        this.tvNoRecordFound = tvNoDataFound;
        this.tvTitle = tvSeriesName;
        this.ivFilter = ivType;
        this.ivFavourite = ivHeart;
        this.scrollContainer = scrollView;
        this.pagerIndicator = indicator;
        this.topLayout = rlAds;
        this.rootLayout = rlAds2;
        this.llSeason = llSeasonFocus;
        this.ivSeason = ivDown;
        this.rvSeason = seasonTitleView;
        // findViewById searches the root's whole tree, including the root itself, and returns null
        // when no view has the id.
        this.llEpisode = root.findViewById(R.id.tv_episode);
        this.rvEpisode = recyclerView;
        this.backButton = ivMainBack;
        this.ivBackground = ivBackdrop;
        this.backgroundView = youtubePlayerView;
        // Reads a field of the loader binding, so a null includeDetailsLoader throws
        // NullPointerException here.
        this.loadingView = includeDetailsLoader.container;
        this.extraRecyclerView = castRecyclerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static SeriesDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_* attributes have nothing to apply to.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SeriesDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching; attachToParent true requires a non-null parent, or addView
        // throws.
        View root = inflater.inflate(R.layout.activity_series_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SeriesDetailBinding bind(@NonNull View rootView) {
        int id;
        // Only the lookups that assign id before searching can break out. Each one leaves id
        // holding the id that was not found.
        missingId: {
            ConstraintLayout adGroup = ViewBindings.findChildViewById(rootView, R.id.adGroup);
            CardView cardPoster = ViewBindings.findChildViewById(rootView, R.id.cardPoster);
            id = R.id.castRecyclerView;
            RecyclerView castRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (castRecyclerView == null) {
                break missingId;
            }
            id = R.id.includeFavPlaylistTrailerLayout;
            View detailSectionView = ViewBindings.findChildViewById(rootView, id);
            if (detailSectionView == null) {
                break missingId;
            }
            // DetailSectionBinding.bind resolves the children of the action-row include; anything
            // it throws escapes unchanged.
            DetailSectionBinding detailSection = DetailSectionBinding.bind(detailSectionView);
            id = R.id.includeInfoLayout;
            View infoView = ViewBindings.findChildViewById(rootView, id);
            if (infoView == null) {
                break missingId;
            }
            // InfoBinding.bind resolves the details-block include in the same way, with its own
            // error handling.
            InfoBinding info = InfoBinding.bind(infoView);
            id = R.id.includeProgressBar;
            View includeDetailsLoaderView = ViewBindings.findChildViewById(rootView, id);
            if (includeDetailsLoaderView == null) {
                break missingId;
            }
            // The loader include is not bound through a bind method. Its view is cast to
            // LinearLayout and passed as both of the first two constructor arguments, with the
            // constant 1. A root of any other type raises ClassCastException.
            StatusRowBinding includeDetailsLoader = new StatusRowBinding((LinearLayout) includeDetailsLoaderView, (LinearLayout) includeDetailsLoaderView, 1);
            // Unchecked lookup: a missing indicator leaves null instead of failing the bind.
            ScrollingPagerIndicator indicator = ViewBindings.findChildViewById(rootView, R.id.indicator);
            ImageView ivBackdrop = ViewBindings.findChildViewById(rootView, R.id.ivBackdrop);
            // ivDown is checked and later exposed as ivSeason, so that alias is never null after
            // bind.
            id = R.id.ivDown;
            ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
            if (ivDown == null) {
                break missingId;
            }
            ImageView ivHeart = ViewBindings.findChildViewById(rootView, R.id.ivHeart);
            id = R.id.ivMainBack;
            ImageView ivMainBack = ViewBindings.findChildViewById(rootView, id);
            if (ivMainBack == null) {
                break missingId;
            }
            id = R.id.ivPlay;
            ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }
            ImageView ivPoster = ViewBindings.findChildViewById(rootView, R.id.ivPoster);
            id = R.id.ivSort;
            ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
            if (ivSort == null) {
                break missingId;
            }
            id = R.id.ivType;
            ImageView ivType = ViewBindings.findChildViewById(rootView, id);
            if (ivType == null) {
                break missingId;
            }
            id = R.id.layoutBackDrop;
            RelativeLayout layoutBackDrop = ViewBindings.findChildViewById(rootView, id);
            if (layoutBackDrop == null) {
                break missingId;
            }
            ConstraintLayout ll_details = ViewBindings.findChildViewById(rootView, R.id.ll_details);
            View ll_other_data = ViewBindings.findChildViewById(rootView, R.id.ll_other_data);
            id = R.id.llSeasonFocus;
            LinearLayout llSeasonFocus = ViewBindings.findChildViewById(rootView, id);
            if (llSeasonFocus == null) {
                break missingId;
            }
            NestedScrollView nested_other_data = ViewBindings.findChildViewById(rootView, R.id.nested_other_data);
            LinearLayout progressBarView = ViewBindings.findChildViewById(rootView, R.id.progressBarView);
            id = R.id.recyclerView;
            // The episode list; the constructor also exposes it as rvEpisode.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            RelativeLayout rlAds = ViewBindings.findChildViewById(rootView, R.id.rlAds);
            RelativeLayout rlAds2 = ViewBindings.findChildViewById(rootView, R.id.rlAds2);
            RelativeLayout rlShadow = ViewBindings.findChildViewById(rootView, R.id.rlShadow);
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.scrollView);
            id = R.id.seasonTitleView;
            // Checked as a plain View, so a view of any type with this id passes.
            View seasonTitleView = ViewBindings.findChildViewById(rootView, id);
            if (seasonTitleView == null) {
                break missingId;
            }
            id = R.id.tvCurrentEpisodeName;
            TextView tvCurrentEpisodeName = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentEpisodeName == null) {
                break missingId;
            }
            TextView tv_episode = ViewBindings.findChildViewById(rootView, R.id.tv_episode);
            id = R.id.tvNoDataFound;
            TextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
            if (tvNoDataFound == null) {
                break missingId;
            }
            id = R.id.tvSeasonTitle;
            TextView tvSeasonTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSeasonTitle == null) {
                break missingId;
            }
            id = R.id.tvSeriesName;
            TextView tvSeriesName = ViewBindings.findChildViewById(rootView, id);
            if (tvSeriesName == null) {
                break missingId;
            }
            TextView tv_session = ViewBindings.findChildViewById(rootView, R.id.tv_session);
            TextView tvYoutube = ViewBindings.findChildViewById(rootView, R.id.tvYoutube);
            TextView tv_youtube_trailer = ViewBindings.findChildViewById(rootView, R.id.tv_youtube_trailer);
            View viewDivider = ViewBindings.findChildViewById(rootView, R.id.viewDivider);
            id = R.id.viewPager;
            // viewPager is the last required id; a missing one fails the bind even if every other
            // view is present.
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, R.id.youtubePlayerView);
            // The arguments must follow the constructor's parameter order exactly. Several
            // neighbours share a type, for example the ImageViews from ivBackdrop through ivType,
            // so a swap would compile and bind the wrong view. The root is cast to RelativeLayout.
            return new SeriesDetailBinding((RelativeLayout) rootView, castRecyclerView, detailSection, info, includeDetailsLoader, indicator, ivBackdrop, ivDown, ivHeart, ivMainBack, ivPlay, ivPoster, ivSort, ivType, layoutBackDrop, llSeasonFocus, recyclerView, rlAds, rlAds2, rlShadow, scrollView, seasonTitleView, tvCurrentEpisodeName, tvNoDataFound, tvSeasonTitle, tvSeriesName, tvYoutube, viewPager, youtubePlayerView);
        }
        // For example, if seasonTitleView is missing, the message ends in ":id/seasonTitleView".
        // Unchecked ids never reach here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The episode view-type button (ivFilter), whose click cycles the type and shows its icon. */
    public ImageView getViewTypeIcon() {
        // Returns the same object as ivType. bind requires ivType, so this is non-null whenever
        // the holder came from bind.
        return ivFilter;
    }
}
