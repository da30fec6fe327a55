/*
 * Collects the views of activity_movie_new_detail, the movie detail screen, into one object.
 * inflate creates the layout and passes it to bind, which walks child IDs in a fixed order. Some
 * IDs are required, and a missing one ends the walk with an exception naming it. Others are
 * optional and are stored even when the lookup returns null. Nested includes are bound by their
 * own binders, with the backdrop include going through bindTopDetails in this class. The
 * constructor then points many alias fields at the same views, so an alias is null whenever its
 * source is.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import a5.a_2;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.velbevel.kobralive.R;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * View binding for activity_movie_new_detail: the app bar (appBarInclude), the backdrop section (backdropSection, also
 * titleSection), poster, name, rating and description, the play/playlist/download/trailer buttons, the action row
 * (detailSection, also detailSectionBinding), the details block (info), cast and crew lists, related movies, the
 * trailer player and the ad rows (layoutGroup). The other names the readers use are listed with the fields.
 */
public final class MovieDetailBinding implements a_2 {
    @NonNull
    public final RelativeLayout root;
    /**
     * May be null, because bind looks it up without a check; trailerButton, trailerLabel and
     * trailerContainer refer to the same view.
     */
    public final TextView btnTrailer;
    public final RecyclerView castRecyclerView;
    public final RecyclerView crewRecyclerView;
    public final LinearLayout crewView;
    /**
     * Bound from the includeAdLayout include through MultiLayoutBinding.bindAds; the include
     * itself is required.
     */
    public final MultiLayoutBinding layoutGroup;
    /**
     * Null when the layout has no includeAppBar view, so code using it must check first.
     */
    public final IncludeAppBarBinding appBarInclude;
    /**
     * Null when no includeFavPlaylistTrailerLayout view is found directly under the root;
     * detailSectionBinding holds the same value.
     */
    public final DetailSectionBinding detailSection;
    /**
     * Never null once bind returns, because includeInfo is required and InfoBinding.bind throws
     * rather than returning null.
     */
    public final InfoBinding info;
    /**
     * Built from includeTopDetails by bindTopDetails, not from includeAppBar, so it shares a type
     * with appBarInclude but wraps different views.
     */
    public final IncludeAppBarBinding backdropSection;
    /**
     * itemRatingBar, ivBackdrop, ivMainBack and ivPoster are optional lookups and may be null.
     */
    public final RatingBar itemRatingBar;
    public final ImageView ivBackdrop;
    public final ImageView ivMainBack;
    public final ImageView ivPoster;
    public final RelativeLayout layoutRelatedVideos;
    /**
     * Optional, so it may be null, and so may its four aliases detailsLayout, detailLayout,
     * infoContainer and layoutInfo.
     */
    public final LinearLayout llMovieDetails;
    /**
     * Required; bind fails if the layout lacks progressBarRelatedVideos.
     */
    public final ProgressBar progressBarRelatedVideos;
    public final RecyclerView recyclerView;
    public final TextView tvDownload;
    public final TextView tvMovieDescription;
    public final TextView tvName;
    public final TextView tvNoRelatedMoviesFound;
    public final TextView tvPlay;
    public final TextView tvPlayList;
    public final TextView tvRelatedMovies;
    /**
     * Optional; youTubeView and youTubePlayerView hold the same, possibly null, reference.
     */
    public final YouTubePlayerView youtubePlayerView;
    /**
     * Aliases begin here. The constructor assigns each one from a field above, so none adds a
     * view, and a null source field leaves every alias of it null.
     */
    public final IncludeAppBarBinding titleSection;
    public final DetailSectionBinding detailSectionBinding;
    public final ImageView backdropImage;
    public final ImageView posterImage;
    public final TextView titleText;
    public final TextView titleLabel;
    public final LinearLayout detailsLayout;
    public final LinearLayout detailLayout;
    public final LinearLayout infoContainer;
    public final LinearLayout layoutInfo;
    public final YouTubePlayerView youTubeView;
    public final YouTubePlayerView youTubePlayerView;
    public final TextView playButton;
    public final TextView playlistButton;
    public final TextView trailerButton;
    public final TextView trailerLabel;
    public final TextView trailerContainer;
    public final ProgressBar relatedLoading;
    public final RecyclerView relatedList;
    public final TextView relatedEmptyView;
    public final TextView relatedTitle;
    public final RelativeLayout relatedContainer;
    public final LinearLayout crewContainer;
    public final TextView descriptionText;
    public final RatingBar extraRatingBar;

    /**
     * Receives the twenty-six views and nested bindings that bind gathered, in bind's order. The
     * alias assignments after them store the same references.
     */
    public MovieDetailBinding(RelativeLayout root, TextView btnTrailer, RecyclerView castRecyclerView, RecyclerView crewRecyclerView, LinearLayout crewView, MultiLayoutBinding layoutGroup, IncludeAppBarBinding appBarInclude, DetailSectionBinding detailSection, InfoBinding info, IncludeAppBarBinding backdropSection, RatingBar itemRatingBar, ImageView ivBackdrop, ImageView ivMainBack, ImageView ivPoster, RelativeLayout layoutRelatedVideos, LinearLayout llMovieDetails, ProgressBar progressBarRelatedVideos, RecyclerView recyclerView, TextView tvDownload, TextView tvMovieDescription, TextView tvName, TextView tvNoRelatedMoviesFound, TextView tvPlay, TextView tvPlayList, TextView tvRelatedMovies, YouTubePlayerView youtubePlayerView) {
        this.root = root;
        this.btnTrailer = btnTrailer;
        this.castRecyclerView = castRecyclerView;
        this.crewRecyclerView = crewRecyclerView;
        this.crewView = crewView;
        this.layoutGroup = layoutGroup;
        this.appBarInclude = appBarInclude;
        this.detailSection = detailSection;
        this.info = info;
        this.backdropSection = backdropSection;
        this.itemRatingBar = itemRatingBar;
        this.ivBackdrop = ivBackdrop;
        this.ivMainBack = ivMainBack;
        this.ivPoster = ivPoster;
        this.layoutRelatedVideos = layoutRelatedVideos;
        this.llMovieDetails = llMovieDetails;
        this.progressBarRelatedVideos = progressBarRelatedVideos;
        this.recyclerView = recyclerView;
        this.tvDownload = tvDownload;
        this.tvMovieDescription = tvMovieDescription;
        this.tvName = tvName;
        this.tvNoRelatedMoviesFound = tvNoRelatedMoviesFound;
        this.tvPlay = tvPlay;
        this.tvPlayList = tvPlayList;
        this.tvRelatedMovies = tvRelatedMovies;
        this.youtubePlayerView = youtubePlayerView;
        this.titleSection = backdropSection;
        this.detailSectionBinding = detailSection;
        this.backdropImage = ivBackdrop;
        this.posterImage = ivPoster;
        this.titleText = tvName;
        // titleText and titleLabel both name tvName, which bind requires, so neither is ever null.
        this.titleLabel = tvName;
        this.detailsLayout = llMovieDetails;
        this.detailLayout = llMovieDetails;
        this.infoContainer = llMovieDetails;
        this.layoutInfo = llMovieDetails;
        this.youTubeView = youtubePlayerView;
        this.youTubePlayerView = youtubePlayerView;
        this.playButton = tvPlay;
        this.playlistButton = tvPlayList;
        this.trailerButton = btnTrailer;
        this.trailerLabel = btnTrailer;
        this.trailerContainer = btnTrailer;
        this.relatedLoading = progressBarRelatedVideos;
        this.relatedList = recyclerView;
        this.relatedEmptyView = tvNoRelatedMoviesFound;
        this.relatedTitle = tvRelatedMovies;
        this.relatedContainer = layoutRelatedVideos;
        this.crewContainer = crewView;
        this.descriptionText = tvMovieDescription;
        this.extraRatingBar = itemRatingBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static MovieDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MovieDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind receives the layout's own RelativeLayout root rather
        // than the parent.
        View root = inflater.inflate(R.layout.activity_movie_new_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MovieDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Optional lookups skip the null check and leave id untouched, so a later failure
            // never reports one of them.
            TextView btnTrailer = ViewBindings.findChildViewById(rootView, R.id.btnTrailer);
            // cardPoster, llButtons and upperView are looked up without a check and are not passed
            // to the constructor, so their presence does not change the result.
            CardView cardPoster = ViewBindings.findChildViewById(rootView, R.id.cardPoster);
            id = R.id.castRecyclerView;
            RecyclerView castRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (castRecyclerView == null) {
                break missingId;
            }
            id = R.id.crewRecyclerView;
            RecyclerView crewRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (crewRecyclerView == null) {
                break missingId;
            }
            id = R.id.crewView;
            LinearLayout crewView = ViewBindings.findChildViewById(rootView, id);
            if (crewView == null) {
                break missingId;
            }
            id = R.id.includeAdLayout;
            // Only the include's presence is checked here; the children inside it are left to
            // MultiLayoutBinding.bindAds.
            View layoutGroupView = ViewBindings.findChildViewById(rootView, id);
            if (layoutGroupView == null) {
                break missingId;
            }
            MultiLayoutBinding layoutGroup = MultiLayoutBinding.bindAds(layoutGroupView);
            View appBarIncludeView = ViewBindings.findChildViewById(rootView, R.id.includeAppBar);
            // A missing includeAppBar yields a null binding rather than an exception; the detail
            // section on the next two lines follows the same pattern.
            IncludeAppBarBinding appBarInclude = appBarIncludeView == null ? null : IncludeAppBarBinding.bind(appBarIncludeView);
            View detailSectionView = ViewBindings.findChildViewById(rootView, R.id.includeFavPlaylistTrailerLayout);
            DetailSectionBinding detailSection = detailSectionView == null ? null : DetailSectionBinding.bind(detailSectionView);
            id = R.id.includeInfo;
            View infoView = ViewBindings.findChildViewById(rootView, id);
            if (infoView == null) {
                break missingId;
            }
            // InfoBinding.bind throws its own NullPointerException when a child of the include is
            // missing. That exception leaves this method directly, skipping the outer message, so
            // it names the inner ID, for example tvGenre rather than includeInfo.
            InfoBinding info = InfoBinding.bind(infoView);
            id = R.id.includeTopDetails;
            View backdropSectionView = ViewBindings.findChildViewById(rootView, id);
            if (backdropSectionView == null) {
                break missingId;
            }
            // bindTopDetails checks the backdrop include's own children and throws the same way on
            // the first missing one.
            IncludeAppBarBinding backdropSection = bindTopDetails(backdropSectionView);
            RatingBar itemRatingBar = ViewBindings.findChildViewById(rootView, R.id.itemRatingBar);
            ImageView ivBackdrop = ViewBindings.findChildViewById(rootView, R.id.ivBackdrop);
            ImageView ivMainBack = ViewBindings.findChildViewById(rootView, R.id.ivMainBack);
            ImageView ivPoster = ViewBindings.findChildViewById(rootView, R.id.ivPoster);
            id = R.id.layoutRelatedVideos;
            RelativeLayout layoutRelatedVideos = ViewBindings.findChildViewById(rootView, id);
            if (layoutRelatedVideos == null) {
                break missingId;
            }
            LinearLayout llButtons = ViewBindings.findChildViewById(rootView, R.id.llButtons);
            LinearLayout llMovieDetails = ViewBindings.findChildViewById(rootView, R.id.llMovieDetails);
            id = R.id.progressBarRelatedVideos;
            ProgressBar progressBarRelatedVideos = ViewBindings.findChildViewById(rootView, id);
            if (progressBarRelatedVideos == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            TextView tvDownload = ViewBindings.findChildViewById(rootView, R.id.tvDownload);
            id = R.id.tvMovieDescription;
            TextView tvMovieDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvMovieDescription == null) {
                break missingId;
            }
            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tvNoRelatedMoviesFound;
            TextView tvNoRelatedMoviesFound = ViewBindings.findChildViewById(rootView, id);
            if (tvNoRelatedMoviesFound == null) {
                break missingId;
            }
            TextView tvPlay = ViewBindings.findChildViewById(rootView, R.id.tvPlay);
            TextView tvPlayList = ViewBindings.findChildViewById(rootView, R.id.tvPlayList);
            id = R.id.tvRelatedMovies;
            TextView tvRelatedMovies = ViewBindings.findChildViewById(rootView, id);
            if (tvRelatedMovies == null) {
                break missingId;
            }
            ConstraintLayout upperView = ViewBindings.findChildViewById(rootView, R.id.upperView);
            YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, R.id.youtubePlayerView);
            // Reached only when all thirteen required lookups succeeded. rootView must be a
            // RelativeLayout for the cast to succeed.
            return new MovieDetailBinding((RelativeLayout) rootView, btnTrailer, castRecyclerView, crewRecyclerView, crewView, layoutGroup, appBarInclude, detailSection, info, backdropSection, itemRatingBar, ivBackdrop, ivMainBack, ivPoster, layoutRelatedVideos, llMovieDetails, progressBarRelatedVideos, recyclerView, tvDownload, tvMovieDescription, tvName, tvNoRelatedMoviesFound, tvPlay, tvPlayList, tvRelatedMovies, youtubePlayerView);
        }
        // The message names the outermost missing ID; errors thrown by InfoBinding.bind or
        // bindTopDetails never reach here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** Binds the backdrop section (include_top_details) into the backdrop form of IncludeAppBarBinding. */
    @NonNull
    static IncludeAppBarBinding bindTopDetails(@NonNull View topDetails) {
        // Set before each required lookup, as in bind, so the thrown message names the first
        // absent child of topDetails.
        int id;
        missingId: {
            // The detail section nested in the backdrop include is optional, and its binding is
            // null when absent.
            View detailSectionView = ViewBindings.findChildViewById(topDetails, R.id.includeFavPlaylistTrailerLayout);
            DetailSectionBinding detailSection = detailSectionView == null ? null : DetailSectionBinding.bind(detailSectionView);
            id = R.id.indicator;
            ScrollingPagerIndicator indicator = ViewBindings.findChildViewById(topDetails, id);
            if (indicator == null) {
                break missingId;
            }
            id = R.id.ivPlay;
            ImageView ivPlay = ViewBindings.findChildViewById(topDetails, id);
            if (ivPlay == null) {
                break missingId;
            }
            // The cast comes after indicator and ivPlay are found. A root of another type that has
            // those children therefore throws ClassCastException instead of a missing-view error.
            RelativeLayout container = (RelativeLayout) topDetails;
            // rlShadow is optional and may reach the constructor as null.
            RelativeLayout rlShadow = ViewBindings.findChildViewById(topDetails, R.id.rlShadow);
            id = R.id.tvMovieName;
            TextView tvMovieName = ViewBindings.findChildViewById(topDetails, id);
            if (tvMovieName == null) {
                break missingId;
            }
            id = R.id.video_progrssbar;
            ProgressBar videoProgress = ViewBindings.findChildViewById(topDetails, id);
            if (videoProgress == null) {
                break missingId;
            }
            // viewPager is the last required child, so passing this check means every required
            // view was found.
            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(topDetails, id);
            if (viewPager == null) {
                break missingId;
            }
            // container fills two constructor slots and rlShadow fills two more, so each pair in
            // the returned binding refers to one view.
            return new IncludeAppBarBinding(container, detailSection, indicator, ivPlay, container, rlShadow, rlShadow,
                    tvMovieName, videoProgress, viewPager);
        }
        // The ID is resolved through the resources of topDetails, so the message names the child
        // that was absent from the backdrop include.
        String missingId = topDetails.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
