/*
 * Builds the view binding for the movie detail screen: b inflates the activity_movie_new_detail
 * layout without a parent, looks up each child view by id, and wraps them in a MovieDetailBinding
 * whose root is the inflated RelativeLayout. The bindings for the included sub-layouts go into the
 * same object. Lookups come in two kinds: optional ones, whose null result is passed on as it is,
 * and required ones, which are nested so that each success leads to the next. Before each required
 * lookup its id is stored in a variable, so a null result drops out of the nesting to one throw
 * that names that id. The included top-details block is checked the same way with its own id
 * variable.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.util.AppUtils;
import app.databinding.DetailSectionBinding;
import app.databinding.InfoBinding;
import app.databinding.MovieDetailBinding;
import app.databinding.IncludeAppBarBinding;
import app.databinding.MultiLayoutBinding;
import com.velbevel.kobralive.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Holds no state of its own; callers use the shared INSTANCE and call b with a LayoutInflater.
 */
public final class MovieDetailInflater extends sc.i_2 implements rc.l_2 {
    /**
     * The one shared instance; the constructor only hands its five arguments to the superclass, so
     * any state lives there.
     */
    public static final MovieDetailInflater INSTANCE = new MovieDetailInflater(1, MovieDetailBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/velbevel/databinding/ActivityMovieNewDetailBinding;", 0);

    /**
     * Takes a LayoutInflater typed as Object and either returns a complete MovieDetailBinding or
     * throws NullPointerException naming the first missing required view; it never returns null.
     */
    @Override
    public final Object b(Object p0) {
        LayoutInflater layoutInflater = (LayoutInflater) p0;
        com.google.android.material.internal.k_2.p(layoutInflater, "p0");
        // Inflated with a null parent and attachToRoot false, so the tree is not attached to any
        // parent yet. The root is cast to RelativeLayout when the binding is built, so the
        // layout's top element must be one.
        View inflate = layoutInflater.inflate(R.layout.activity_movie_new_detail, null, false);
        // The trailer button and the poster card are optional lookups, and their results are not
        // null-checked.
        TextView textView = (TextView) AppUtils.findViewByIdRecursive(inflate, R.id.btnTrailer);
        CardView cardView = (CardView) AppUtils.findViewByIdRecursive(inflate, R.id.cardPoster);
        // i10 holds the id of the required view being looked up, and each nested block overwrites
        // it before its own lookup. For example, if both lists exist but crewView does not, i10
        // still holds crewView when control reaches the final throw.
        int i10 = R.id.castRecyclerView;
        RecyclerView recyclerView = (RecyclerView) AppUtils.findViewByIdRecursive(inflate, i10);
        if (recyclerView != null) {
            i10 = R.id.crewRecyclerView;
            RecyclerView recyclerView2 = (RecyclerView) AppUtils.findViewByIdRecursive(inflate, i10);
            if (recyclerView2 != null) {
                i10 = R.id.crewView;
                LinearLayout linearLayout = (LinearLayout) AppUtils.findViewByIdRecursive(inflate, i10);
                if (linearLayout != null) {
                    i10 = R.id.includeAdLayout;
                    View findViewByIdRecursive = AppUtils.findViewByIdRecursive(inflate, i10);
                    if (findViewByIdRecursive != null) {
                        // The ad container is required, and MultiLayoutBinding.bindAds binds its
                        // contents from the found view.
                        MultiLayoutBinding bindAds = MultiLayoutBinding.bindAds(findViewByIdRecursive);
                        // The app bar and the favourite/playlist/trailer section are optional
                        // includes. Each is bound only when its view was found; otherwise its
                        // binding field gets null.
                        View findViewByIdRecursive2 = AppUtils.findViewByIdRecursive(inflate, R.id.includeAppBar);
                        IncludeAppBarBinding bind = findViewByIdRecursive2 != null ? IncludeAppBarBinding.bind(findViewByIdRecursive2) : null;
                        View findViewByIdRecursive3 = AppUtils.findViewByIdRecursive(inflate, R.id.includeFavPlaylistTrailerLayout);
                        DetailSectionBinding bind2 = findViewByIdRecursive3 != null ? DetailSectionBinding.bind(findViewByIdRecursive3) : null;
                        View findViewByIdRecursive4 = AppUtils.findViewByIdRecursive(inflate, R.id.includeInfo);
                        // includeInfo is required; when it is missing, the else branch below sets
                        // the id that the error reports.
                        if (findViewByIdRecursive4 != null) {
                            InfoBinding bind3 = InfoBinding.bind(findViewByIdRecursive4);
                            View findViewByIdRecursive5 = AppUtils.findViewByIdRecursive(inflate, R.id.includeTopDetails);
                            // The top details section is optional, but once present all its required views must exist
                            IncludeAppBarBinding movieDetailTopDetailsBinding = null;
                            if (findViewByIdRecursive5 != null) {
                                // This lookup searches only inside the top-details view, not the
                                // whole tree, so the binding belongs to the section nested in that
                                // include.
                                View findViewByIdRecursive6 = AppUtils.findViewByIdRecursive(findViewByIdRecursive5, R.id.includeFavPlaylistTrailerLayout);
                                DetailSectionBinding bind4 = findViewByIdRecursive6 != null ? DetailSectionBinding.bind(findViewByIdRecursive6) : null;
                                int i11 = R.id.indicator;
                                // i11 does for views inside the top-details include what i10 does
                                // for the outer layout. The error at the end of this block
                                // resolves i11 with that include's resources.
                                ScrollingPagerIndicator scrollingPagerIndicator = (ScrollingPagerIndicator) AppUtils.findViewByIdRecursive(findViewByIdRecursive5, R.id.indicator);
                                if (scrollingPagerIndicator != null) {
                                    i11 = R.id.ivPlay;
                                    ImageView imageView = (ImageView) AppUtils.findViewByIdRecursive(findViewByIdRecursive5, R.id.ivPlay);
                                    if (imageView != null) {
                                        // The include root itself is cast to RelativeLayout and
                                        // passed as two constructor arguments. A different root
                                        // type fails here with ClassCastException, not with the
                                        // missing-view error.
                                        RelativeLayout relativeLayout = (RelativeLayout) findViewByIdRecursive5;
                                        // rlShadow is optional, and a null result is passed to the
                                        // constructor unchanged.
                                        RelativeLayout relativeLayout2 = (RelativeLayout) AppUtils.findViewByIdRecursive(findViewByIdRecursive5, R.id.rlShadow);
                                        RelativeLayout relativeLayout3 = (RelativeLayout) AppUtils.findViewByIdRecursive(findViewByIdRecursive5, R.id.rlShadow);
                                        i11 = R.id.tvMovieName;
                                        TextView textView2 = (TextView) AppUtils.findViewByIdRecursive(findViewByIdRecursive5, R.id.tvMovieName);
                                        if (textView2 != null) {
                                            i11 = R.id.video_progrssbar;
                                            ProgressBar progressBar = (ProgressBar) AppUtils.findViewByIdRecursive(findViewByIdRecursive5, R.id.video_progrssbar);
                                            if (progressBar != null) {
                                                i11 = R.id.viewPager;
                                                ViewPager viewPager = (ViewPager) AppUtils.findViewByIdRecursive(findViewByIdRecursive5, R.id.viewPager);
                                                if (viewPager != null) {
                                                    movieDetailTopDetailsBinding = new IncludeAppBarBinding(relativeLayout, bind4, scrollingPagerIndicator, imageView, relativeLayout, relativeLayout2, relativeLayout3, textView2, progressBar, viewPager);
                                                }
                                            }
                                        }
                                    }
                                }
                                // A null binding here means one nested check failed, and i11 holds
                                // that view's id. For example, if the indicator was found but the
                                // play icon was not, i11 is ivPlay.
                                if (movieDetailTopDetailsBinding == null) {
                                    throw new NullPointerException("Missing required view with ID: ".concat(findViewByIdRecursive5.getResources().getResourceName(i11)));
                                }
                            }
                            // The rating bar and the three images are optional; null values flow
                            // into the binding as they are.
                            RatingBar ratingBar = (RatingBar) AppUtils.findViewByIdRecursive(inflate, R.id.itemRatingBar);
                            ImageView imageView2 = (ImageView) AppUtils.findViewByIdRecursive(inflate, R.id.ivBackdrop);
                            ImageView imageView3 = (ImageView) AppUtils.findViewByIdRecursive(inflate, R.id.ivMainBack);
                            ImageView imageView4 = (ImageView) AppUtils.findViewByIdRecursive(inflate, R.id.ivPoster);
                            // From here the required views are the related-videos block (layout,
                            // progress bar, list) and the name, description, empty-state and
                            // heading texts. tvDownload, tvPlay and tvPlayList are optional.
                            i10 = R.id.layoutRelatedVideos;
                            RelativeLayout relativeLayout4 = (RelativeLayout) AppUtils.findViewByIdRecursive(inflate, R.id.layoutRelatedVideos);
                            if (relativeLayout4 != null) {
                                LinearLayout linearLayout2 = (LinearLayout) AppUtils.findViewByIdRecursive(inflate, R.id.llButtons);
                                LinearLayout linearLayout3 = (LinearLayout) AppUtils.findViewByIdRecursive(inflate, R.id.llMovieDetails);
                                i10 = R.id.progressBarRelatedVideos;
                                ProgressBar progressBar2 = (ProgressBar) AppUtils.findViewByIdRecursive(inflate, R.id.progressBarRelatedVideos);
                                if (progressBar2 != null) {
                                    i10 = R.id.recyclerView;
                                    RecyclerView recyclerView3 = (RecyclerView) AppUtils.findViewByIdRecursive(inflate, R.id.recyclerView);
                                    if (recyclerView3 != null) {
                                        TextView textView3 = (TextView) AppUtils.findViewByIdRecursive(inflate, R.id.tvDownload);
                                        i10 = R.id.tvMovieDescription;
                                        TextView textView4 = (TextView) AppUtils.findViewByIdRecursive(inflate, R.id.tvMovieDescription);
                                        if (textView4 != null) {
                                            i10 = R.id.tvName;
                                            TextView textView5 = (TextView) AppUtils.findViewByIdRecursive(inflate, R.id.tvName);
                                            if (textView5 != null) {
                                                i10 = R.id.tvNoRelatedMoviesFound;
                                                TextView textView6 = (TextView) AppUtils.findViewByIdRecursive(inflate, R.id.tvNoRelatedMoviesFound);
                                                if (textView6 != null) {
                                                    TextView textView7 = (TextView) AppUtils.findViewByIdRecursive(inflate, R.id.tvPlay);
                                                    TextView textView8 = (TextView) AppUtils.findViewByIdRecursive(inflate, R.id.tvPlayList);
                                                    i10 = R.id.tvRelatedMovies;
                                                    TextView textView9 = (TextView) AppUtils.findViewByIdRecursive(inflate, R.id.tvRelatedMovies);
                                                    if (textView9 != null) {
                                                        ConstraintLayout constraintLayout = (ConstraintLayout) AppUtils.findViewByIdRecursive(inflate, R.id.upperView);
                                                        // The YouTube player view is optional and may reach
                                                        // the binding as null.
                                                        YouTubePlayerView youTubePlayerView = (YouTubePlayerView) AppUtils.findViewByIdRecursive(inflate, R.id.youtubePlayerView);
                                                        // This line is reached only when every required
                                                        // lookup succeeded. The argument order must match
                                                        // MovieDetailBinding's constructor, because
                                                        // neighbouring parameters share types (several
                                                        // TextViews, RecyclerViews and ImageViews) and a
                                                        // swap would still compile.
                                                        return new MovieDetailBinding((RelativeLayout) inflate, textView, recyclerView, recyclerView2, linearLayout, bindAds, bind, bind2, bind3, movieDetailTopDetailsBinding, ratingBar, imageView2, imageView3, imageView4, relativeLayout4, linearLayout3, progressBar2, recyclerView3, textView3, textView4, textView5, textView6, textView7, textView8, textView9, youTubePlayerView);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // includeInfo failed while i10 still held includeAdLayout from the
                            // previous step. It is reset here so the error names the view that is
                            // actually missing.
                            i10 = R.id.includeInfo;
                        }
                    }
                }
            }
        }
        // Single exit for every failed required lookup in the outer layout. getResourceName turns
        // the numeric id into its full package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i10)));
    }

    /**
     * Only forwards its arguments to the superclass; in the code here it is called once, to create
     * INSTANCE.
     */
    public MovieDetailInflater(int i10, Class cls, String str, String str2, int i11) {
        super(i10, cls, str, str2, i11);
    }
}
