/*
 * Serves as a one-argument callback that updates the movie detail screen of the activity it holds,
 * with the branch picked by the mode fixed at construction. Mode 1 takes the stream's own detail
 * record, fills the info rows, trailer, backdrop and description, and then starts a TMDB lookup,
 * by id or else by name, on the view model's scope. Mode 0 takes a TMDBInfoModel and fills only
 * what the activity's streamData left empty, writing each value back into that model and showing
 * the matching row. Mode 2 applies a favourite flag to both state icons, and every other mode
 * shows or hides the related list. Each call returns Unit.
 */
package app.ui;

import android.content.SharedPreferences;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.AppConfig;
import app.databinding.DetailSectionBinding;
import app.databinding.InfoBinding;
import app.databinding.MovieDetailBinding;
import app.player.PlayerController;
import app.privirix.AppPreferences;
import app.ui.widgets.CategoryListAdapter;
import app.ui2.MultiTypeAdapter;
import app.util.AppUtils;
import app.views.ViewUtils;
import app.viewmodel.jobs.TmdbInfoLoader;
import app.viewmodel.jobs.TmdbSearchAndLoadJob;
import app.webplayer.WebPlayerController;

import com.velbevel.devplayer.activities.MovieDetailActivity;
import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.devplayer.tmdb.models.GenreModel;
import com.velbevel.devplayer.tmdb.models.TMDBCastModel;
import com.velbevel.devplayer.tmdb.models.TMDBCastResponse;
import com.velbevel.devplayer.tmdb.models.TMDBInfoModel;
import com.velbevel.devplayer.viewmodels.MovieSeriesViewModel;
import com.google.android.material.internal.CoroutineUtils;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Extends Lambda with arity 1 so an instance can go wherever a Kotlin Function1 is expected. One
 * class serves four different callbacks, told apart by mode.
 */
public final class MovieDetailHandler extends Lambda
        implements Function1 {
    /**
     * Selects the branch in invoke: 0 for TMDB info, 1 for stream details, 2 for the favourite
     * flag, and any other value for the related list. It never changes after construction.
     */
    public final int mode;
    /**
     * Screen whose binding, streamData, adapter, backdropList and view model the branches read or
     * change.
     */
    public final MovieDetailActivity activity;

    public MovieDetailHandler(MovieDetailActivity activity, int mode) {
        // Arity 1 tells the Kotlin lambda base that invoke takes a single argument.
        super(1);
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * The type p1 is cast to depends on mode, and nothing checks it first. A p1 of the wrong type
     * for the mode throws ClassCastException.
     */
    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        // Mode 1 is tested first, then 0, then 2. The innermost else therefore takes every
        // remaining value.
        if (mode != 1) {
            if (mode != 0) {
                if (mode != 2) {
                    // mode 3
                    ArrayList<StreamDataModel> list = (ArrayList<StreamDataModel>) p1;
                    // p1 here is the related items list and may be null.
                    if (list != null) {
                        StreamDataModel streamDataModel = this.activity.streamData;
                        // Removes the current stream so the screen does not list itself as
                        // related. ArrayList.remove uses equals and drops only the first match.
                        list.remove(streamDataModel);
                    }

                    // Emptiness is checked after the removal, so a list holding only the current
                    // stream counts as empty. For example, [current] becomes [] and the else
                    // branch hides the container and shows the empty view.
                    if (list != null && !list.isEmpty()) {
                        ViewUtils.setGone(((MovieDetailBinding) this.activity.getBinding()).relatedLoading, true);
                        ViewUtils.setVisible(((MovieDetailBinding) this.activity.getBinding()).relatedList, true);
                        ViewUtils.setGone(((MovieDetailBinding) this.activity.getBinding()).relatedEmptyView, true);
                        ViewUtils.setVisible(((MovieDetailBinding) this.activity.getBinding()).relatedTitle, true);
                        ViewUtils.setVisible(((MovieDetailBinding) this.activity.getBinding()).relatedList, true);
                        CategoryListAdapter categoryListAdapter = this.activity.adapter;
                        // Without an adapter the list views are shown but stay unfilled.
                        if (categoryListAdapter != null) {
                            categoryListAdapter.submitList(list);
                        }

                    } else {
                        ViewUtils.setGone(((MovieDetailBinding) this.activity.getBinding()).relatedContainer, true);
                        ViewUtils.setGone(((MovieDetailBinding) this.activity.getBinding()).relatedTitle, true);
                        ViewUtils.setGone(((MovieDetailBinding) this.activity.getBinding()).relatedList, true);
                        ViewUtils.setVisible(((MovieDetailBinding) this.activity.getBinding()).relatedEmptyView, true);
                        ViewUtils.setGone(((MovieDetailBinding) this.activity.getBinding()).relatedLoading, true);
                    }
                } else {
                    // p1 carries the favourite state, which is stored on the activity before both
                    // icons are drawn from it.
                    Boolean state = (Boolean) p1;
                    this.activity.isFavourite = state;
                    ImageView stateIcon = null;
                    // The detail section may be absent from the layout, so its icon is looked up
                    // null-safe. The info icon is used without a check.
                    DetailSectionBinding detailSectionBinding = ((MovieDetailBinding) this.activity.getBinding()).detailSection;
                    if (detailSectionBinding != null) {
                        stateIcon = detailSectionBinding.stateIcon;
                    }
                    AppUtils.setStateIcon(stateIcon, this.activity.isFavourite);
                    AppUtils.setStateIcon(((MovieDetailBinding) this.activity.getBinding()).info.stateIcon,
                            this.activity.isFavourite);
                }
            } else {
                TMDBInfoModel tMDBInfoModel = (TMDBInfoModel) p1;
                // p1 is the TMDB detail model; a null leaves the screen unchanged.
                if (tMDBInfoModel != null) {
                    TMDBCastResponse credits = tMDBInfoModel.getCredits();
                    ArrayList<TMDBCastModel> castList = credits != null ? credits.getCastList() : null;

                    // Null credits and an empty cast list both hide the cast row.
                    if (castList == null || castList.isEmpty()) {
                        ViewUtils.setGone(((MovieDetailBinding) this.activity.getBinding()).castRecyclerView, true);
                    } else {
                        ViewUtils.setVisible(((MovieDetailBinding) this.activity.getBinding()).castRecyclerView, true);

                        RecyclerView recyclerView = ((MovieDetailBinding) this.activity.getBinding()).castRecyclerView;
                        // Orientation 0 is horizontal, and false keeps the normal item order.
                        LinearLayoutManager layoutManager = new LinearLayoutManager(this.activity, 0, false);
                        recyclerView.setLayoutManager(layoutManager);

                        // The cast list gets CastClickHandler with 0 and the crew list below gets
                        // 1. That value is the only difference between the two handlers.
                        CastClickHandler caster = new CastClickHandler(this.activity, 0);
                        MultiTypeAdapter adapter = new MultiTypeAdapter(this.activity, castList, caster);
                        ((MovieDetailBinding) this.activity.getBinding()).castRecyclerView.setAdapter(adapter);
                    }

                    // Crew is handled like cast, but the whole crewContainer is shown or hidden
                    // instead of just the list.
                    TMDBCastResponse crews = tMDBInfoModel.getCredits();
                    ArrayList<TMDBCastModel> crewList = crews != null ? crews.getCrewList() : null;

                    if (crewList == null || crewList.isEmpty()) {
                        ViewUtils.setGone(((MovieDetailBinding) this.activity.getBinding()).crewContainer, true);
                    } else {
                        ViewUtils.setVisible(((MovieDetailBinding) this.activity.getBinding()).crewContainer, true);

                        RecyclerView recyclerView = ((MovieDetailBinding) this.activity.getBinding()).crewRecyclerView;
                        LinearLayoutManager layoutManager = new LinearLayoutManager(this.activity, 0, false);
                        recyclerView.setLayoutManager(layoutManager);

                        CastClickHandler caster = new CastClickHandler(this.activity, 1);
                        MultiTypeAdapter adapter = new MultiTypeAdapter(this.activity, crewList, caster);
                        ((MovieDetailBinding) this.activity.getBinding()).crewRecyclerView.setAdapter(adapter);
                    }

                    // The gap-filling steps below need the activity's stream; without it only the
                    // cast and crew lists change. Each step changes a field only when the stream
                    // left it empty, so values that came from the stream are never overwritten.
                    StreamDataModel streamModel = this.activity.streamData;
                    if (streamModel != null) {
                        String releaseDate = streamModel.getReleaseDate();
                        if ((releaseDate == null || releaseDate.length() == 0)
                                && tMDBInfoModel.getReleaseDate() != null
                                && tMDBInfoModel.getReleaseDate().length() != 0) {
                            streamModel.setReleaseDate(tMDBInfoModel.getReleaseDate());
                            ((MovieDetailBinding) this.activity.getBinding()).info.releaseDateText.setText(tMDBInfoModel.getReleaseDate());
                            ViewUtils.setVisible(((MovieDetailBinding) this.activity.getBinding()).info.releaseDateRow, true);
                        }
                        String director = streamModel.getDirector();
                        if ((director == null || director.length() == 0)
                                && tMDBInfoModel.getDirector() != null
                                && tMDBInfoModel.getDirector().length() != 0) {
                            streamModel.setDirector(tMDBInfoModel.getDirector());
                            InfoBinding infoBinding = ((MovieDetailBinding) this.activity.getBinding()).info;
                            String directorName = tMDBInfoModel.getDirector();
                            infoBinding.directorText.setText(directorName == null ? "" : directorName);
                            ViewUtils.setVisible(((MovieDetailBinding) this.activity.getBinding()).info.directorRow, true);
                        }
                        String genreNames = streamModel.getGenre();
                        // Genre names are joined only when the stream has none. The result is
                        // stored even when empty, but the row is shown only for a non-empty
                        // result.
                        if (genreNames == null || genreNames.length() == 0) {
                            Iterable<?> genres = tMDBInfoModel.getGenres();
                            String string;
                            if (genres != null) {
                                // names are joined with ", "; entries without a name are skipped
                                string = "";
                                int index = 0;
                                // Example: genres named Action, null and Drama give "Action,
                                // Drama", because the unnamed entry is skipped and the separator
                                // goes only before later names.
                                for (Object item : genres) {
                                    int next = index + 1;
                                    if (index < 0) {
                                        CollectionsKt.throwIndexOverflow();
                                        throw null;
                                    }
                                    GenreModel genreModel = (GenreModel) item;
                                    String name = genreModel.getName();
                                    if (name != null && name.length() != 0) {
                                        // Only the first named entry starts the string without a
                                        // separator. All later named entries are prefixed with ",
                                        // ".
                                        if (string.length() == 0) {
                                            string = genreModel.getName();
                                            // The null guard keeps string non-null for the length
                                            // checks that follow.
                                            if (string == null) {
                                                string = "";
                                            }
                                        } else {
                                            String genreName = genreModel.getName();
                                            string = string + ", " + genreName;
                                        }
                                    }
                                    index = next;
                                }
                            } else {
                                string = "";
                            }

                            streamModel.setGenre(string);
                            if (string.length() > 0) {
                                InfoBinding infoBinding = ((MovieDetailBinding) this.activity.getBinding()).info;
                                infoBinding.genreText.setText(string);
                                ViewUtils.setVisible(((MovieDetailBinding) this.activity.getBinding()).info.genreRow, true);
                            }
                        }
                        String castNames = streamModel.getCast();
                        // Uses the same joining as for genres, over the cast list. For example,
                        // cast named A and B gives "A, B". The cast row is shown whatever the
                        // joined result is.
                        if (castNames == null || castNames.length() == 0) {
                            String string;
                            if (tMDBInfoModel.getCredits() == null || tMDBInfoModel.getCredits().getCastList() == null) {
                                string = "";
                            } else {
                                string = "";
                                int index = 0;
                                for (Object item : tMDBInfoModel.getCredits().getCastList()) {
                                    int next = index + 1;
                                    if (index < 0) {
                                        CollectionsKt.throwIndexOverflow();
                                        throw null;
                                    }
                                    TMDBCastModel castModel = (TMDBCastModel) item;
                                    String name = castModel.getName();
                                    if (name != null && name.length() != 0) {
                                        if (string.length() == 0) {
                                            string = castModel.getName();
                                            if (string == null) {
                                                string = "";
                                            }
                                        } else {
                                            String castName = castModel.getName();
                                            string = string + ", " + castName;
                                        }
                                    }
                                    index = next;
                                }
                            }

                            streamModel.setCast(string);
                            InfoBinding infoBinding = ((MovieDetailBinding) this.activity.getBinding()).info;
                            infoBinding.castText.setText(string);
                            ViewUtils.setVisible(((MovieDetailBinding) this.activity.getBinding()).info.castRow, true);
                        }
                        String backdropPath = streamModel.getBackdropPath();
                        if ((backdropPath == null || backdropPath.length() == 0)
                                && tMDBInfoModel.getBackdrop_path() != null
                                && tMDBInfoModel.getBackdrop_path().length() != 0) {
                            // The TMDB path is appended to the w500 image base to form a URL. The
                            // backdrop list is then replaced by this single image, and
                            // loadBackdrop and setupBackdropPager refresh the screen from it.
                            streamModel.setBackdropPath("https://image.tmdb.org/t/p/w500/" + tMDBInfoModel.getBackdrop_path());
                            this.activity.backdropList.clear();
                            ArrayList<String> arrayList = this.activity.backdropList;
                            String string = streamModel.getBackdropPath();
                            if (string == null) string = "";
                            arrayList.add(string);
                            this.activity.loadBackdrop();
                            this.activity.setupBackdropPager();
                        }
                        String streamIcon = streamModel.getStreamIcon();
                        if ((streamIcon == null || streamIcon.length() == 0)
                                && tMDBInfoModel.getPoster_path() != null
                                && tMDBInfoModel.getPoster_path().length() != 0) {
                            // The poster uses the smaller w200 size. Only the model changes here;
                            // no view is refreshed.
                            streamModel.setStreamIcon("https://image.tmdb.org/t/p/w200/" + tMDBInfoModel.getPoster_path());
                        }
                        String plot = streamModel.getPlot();
                        // The TMDB overview is used only when both plot and description are empty,
                        // since mode 1 shows the plot whenever there is no description.
                        if ((plot == null || plot.length() == 0)) {
                            String desc = streamModel.getDescription();
                            if ((desc == null || desc.length() == 0) && tMDBInfoModel.getOverview() != null
                                    && tMDBInfoModel.getOverview().length() != 0) {
                                streamModel.setDescription(tMDBInfoModel.getOverview());
                                MovieDetailBinding binding = (MovieDetailBinding) this.activity.getBinding();
                                String text = tMDBInfoModel.getOverview();
                                if (text == null) text = "";
                                binding.descriptionText.setText(text);
                                ViewUtils.setVisible(((MovieDetailBinding) this.activity.getBinding()).descriptionText, true);
                            }
                        }
                        String duration = streamModel.getDuration();
                        if ((duration == null || duration.length() == 0)
                                && tMDBInfoModel.getRuntime() != null) {
                            Integer runtime = tMDBInfoModel.getRuntime();
                            if (runtime > 0) {
                                streamModel.setDuration(tMDBInfoModel.getDuration());
                                InfoBinding infoBinding = ((MovieDetailBinding) this.activity.getBinding()).info;
                                infoBinding.durationText.setText(streamModel.getDuration());
                                ViewUtils.setVisible(((MovieDetailBinding) this.activity.getBinding()).info.durationRow, true);
                            }
                        }
                        Number voteAverage = tMDBInfoModel.getVoteAverage();
                        if (voteAverage != null) {
                            double number = voteAverage.doubleValue();
                            // The bars are set only while the main bar still shows zero, so a
                            // rating from the stream is kept. TMDB votes are out of 10 and are
                            // halved for the bar; for example, 7.4 becomes 3.7.
                            if (number > 0.0
                                    && ((MovieDetailBinding) this.activity.getBinding()).info.ratingBar.getRating() <= 0.0f) {
                                RatingBar ratingBar = ((MovieDetailBinding) this.activity.getBinding()).info.ratingBar;
                                ratingBar.setRating(AppUtils.toFloatSafe((double) number / (double) 2));
                                RatingBar extraRatingBar = ((MovieDetailBinding) this.activity.getBinding()).extraRatingBar;
                                if (extraRatingBar != null) {
                                    extraRatingBar.setRating(AppUtils.toFloatSafe((double) number / (double) 2));
                                }
                                ViewUtils.setVisible(((MovieDetailBinding) this.activity.getBinding()).info.ratingRow, true);
                            }
                        }
                    }
                }
            }
        } else {
            // p1 is the stream's detail record. The loading view is hidden first, whatever the
            // outcome.
            StreamDataModel streamDataModel = (StreamDataModel) p1;
            ViewUtils.setGone(((MovieDetailBinding) this.activity.getBinding()).info.loadingView, true);
            if (streamDataModel != null) {
                StreamDataModel streamDataModel2 = this.activity.streamData;
                if (streamDataModel2 != null) {
                    // Only the trailer is copied into the activity's stream. The other fields are
                    // shown from p1 without being stored.
                    streamDataModel2.setYoutubeTrailer(streamDataModel.getYoutubeTrailer());
                }
                // An exception while filling views is printed and skipped, so the TMDB lookup
                // below still starts.
                try {
                    // Counts the fields that were filled. The count decides the setInfoHidden
                    // argument at the end.
                    int browseViewType = 0;
                    String genreNames = streamDataModel.getDirector();
                    // Each empty field hides its row unless the isAppRunningInTV preference is
                    // set, in which case the row stays. Null preferences count as not TV.
                    if (genreNames == null || genreNames.length() == 0) {
                        SharedPreferences sharedPreferences = AppPreferences.prefs;
                        boolean b2 = sharedPreferences != null ? sharedPreferences.getBoolean("isAppRunningInTV", false) : false;

                        if (!b2) {
                            ViewUtils.setGone(((MovieDetailBinding) this.activity.getBinding()).info.directorRow, true);
                        }
                    } else {
                        InfoBinding infoBinding = ((MovieDetailBinding) this.activity.getBinding()).info;
                        infoBinding.directorText.setText(streamDataModel.getDirector());
                        ++browseViewType;
                    }
                    String genre = streamDataModel.getDuration();
                    if (genre == null || genre.length() == 0) {
                        SharedPreferences sharedPreferences = AppPreferences.prefs;
                        boolean b2 = sharedPreferences != null ? sharedPreferences.getBoolean("isAppRunningInTV", false) : false;

                        if (!b2) {
                            ViewUtils.setGone(((MovieDetailBinding) this.activity.getBinding()).info.durationRow, true);
                        }
                    } else {
                        InfoBinding infoBinding = ((MovieDetailBinding) this.activity.getBinding()).info;
                        infoBinding.durationText.setText(streamDataModel.getDuration());
                        ++browseViewType;
                    }
                    String rating = streamDataModel.getRating();
                    // Unlike the other rows, an empty rating hides its row on TV too.
                    if (rating == null || rating.length() == 0) {
                        ViewUtils.setGone(((MovieDetailBinding) this.activity.getBinding()).info.ratingRow, true);
                    } else {
                        // A comma decimal is turned into a point, and the value is halved for the
                        // bar. For example, "7,4" becomes 7.4 and then 3.7.
                        if (StringsKt.contains(rating, ",", false)) {
                            rating = StringsKt.replace(rating, ",", ".", false);
                        }
                        float floatSafe = AppUtils.parseFloatSafe(rating) / 2;
                        ((MovieDetailBinding) this.activity.getBinding()).info.ratingBar.setRating(floatSafe);
                        RatingBar extraRatingBar = ((MovieDetailBinding) this.activity.getBinding()).extraRatingBar;
                        if (extraRatingBar != null)
                            extraRatingBar.setRating(floatSafe);
                        ++browseViewType;
                    }
                    String releaseDate = streamDataModel.getReleaseDate();
                    if (releaseDate == null || releaseDate.length() == 0) {
                        SharedPreferences sharedPreferences = AppPreferences.prefs;
                        boolean b2 = sharedPreferences != null ? sharedPreferences.getBoolean("isAppRunningInTV", false) : false;

                        if (!b2) {
                            ViewUtils.setGone(((MovieDetailBinding) this.activity.getBinding()).info.releaseDateRow, true);
                        }
                    } else {
                        InfoBinding infoBinding = ((MovieDetailBinding) this.activity.getBinding()).info;
                        infoBinding.releaseDateText.setText(streamDataModel.getReleaseDate());
                        ++browseViewType;
                    }
                    String release = streamDataModel.getGenre();
                    if (release == null || release.length() == 0) {
                        SharedPreferences sharedPreferences = AppPreferences.prefs;
                        boolean b2 = sharedPreferences != null ? sharedPreferences.getBoolean("isAppRunningInTV", false) : false;

                        if (!b2) {
                            ViewUtils.setGone(((MovieDetailBinding) this.activity.getBinding()).info.genreRow, true);
                        }
                    } else {
                        // The genre row is made visible explicitly, while the other filled rows
                        // keep their current visibility.
                        ViewUtils.setVisible(((MovieDetailBinding) this.activity.getBinding()).info.genreRow, true);
                        InfoBinding infoBinding = ((MovieDetailBinding) this.activity.getBinding()).info;
                        infoBinding.genreText.setText(streamDataModel.getGenre());
                        ++browseViewType;
                    }
                    String cast = streamDataModel.getCast();
                    if (cast == null || cast.length() == 0) {
                        SharedPreferences sharedPreferences = AppPreferences.prefs;
                        boolean b2 = sharedPreferences != null ? sharedPreferences.getBoolean("isAppRunningInTV", false) : false;

                        if (!b2) {
                            ViewUtils.setGone(((MovieDetailBinding) this.activity.getBinding()).info.castRow, true);
                        }
                    } else {
                        InfoBinding infoBinding = ((MovieDetailBinding) this.activity.getBinding()).info;
                        infoBinding.castText.setText(streamDataModel.getCast());
                        ++browseViewType;
                    }
                    String youTubeLink = streamDataModel.getYoutubeTrailer();
                    // With a trailer, the trailer layout and label are shown. Off TV, playTrailer
                    // starts it at once.
                    if (youTubeLink != null && youTubeLink.length() != 0) {
                        DetailSectionBinding detailSectionBinding = ((MovieDetailBinding) this.activity.getBinding()).detailSection;
                        if (detailSectionBinding != null) {
                            LinearLayout linearLayout = detailSectionBinding.trailerLayout;
                            if (linearLayout != null) {
                                ViewUtils.setVisible(linearLayout, true);
                            }
                        }
                        TextView textView = ((MovieDetailBinding) this.activity.getBinding()).trailerLabel;
                        if (textView != null) {
                            ViewUtils.setVisible(textView, true);
                        }
                        SharedPreferences sharedPreferences = AppPreferences.prefs;
                        boolean b2 = sharedPreferences != null ? sharedPreferences.getBoolean("isAppRunningInTV", false) : false;

                        if (!b2) {
                            this.activity.playTrailer();
                        }
                    } else {
                        // Without a trailer, every trailer view is hidden. The player, if one
                        // exists, is paused through a pauseVideo call on its target.
                        TextView textView = ((MovieDetailBinding) this.activity.getBinding()).trailerLabel;
                        if (textView != null) {
                            ViewUtils.setGone(textView, true);
                        }
                        DetailSectionBinding detailSectionBinding = ((MovieDetailBinding) this.activity.getBinding()).detailSection;
                        if (detailSectionBinding != null) {
                            LinearLayout linearLayout = detailSectionBinding.trailerLayout;
                            if (linearLayout != null) {
                                ViewUtils.setGone(linearLayout, true);
                            }
                        }
                        YouTubePlayerView youTubePlayerView = ((MovieDetailBinding) this.activity.getBinding()).youTubePlayerView;
                        if (youTubePlayerView != null) {
                            ViewUtils.setGone(youTubePlayerView, true);
                        }
                        DetailSectionBinding detailSectionBinding2 = ((MovieDetailBinding) this.activity.getBinding()).detailSection;
                        if (detailSectionBinding2 != null) {
                            LinearLayout linearLayout = detailSectionBinding2.playerLayout;
                            if (linearLayout != null) {
                                ViewUtils.setGone(linearLayout, true);
                            }
                        }
                        ViewUtils.setGone(((MovieDetailBinding) this.activity.getBinding()).trailerContainer, true);
                        PlayerController youTubePlayer = this.activity.youTubePlayer;
                        if (youTubePlayer != null) {
                            ((WebPlayerController) youTubePlayer).callFunction(((WebPlayerController) youTubePlayer).target,
                                    "pauseVideo", new Object[0]);
                        }
                    }
                    String bck = streamDataModel.getBackdropPath();
                    // The backdrop field may hold several paths separated by commas, and each part
                    // becomes one entry, including empty parts between adjacent commas. For
                    // example, "a.jpg,b.jpg" gives [a.jpg, b.jpg], and with no comma the whole
                    // string is the single entry.
                    if (bck != null && bck.length() != 0) {
                        this.activity.backdropList.clear();
                        // split the comma separated backdrop paths
                        Pattern compile = Pattern.compile(",");
                        // A limit of 0 means there is no cap on the number of parts.
                        StringsKt.requireNonNegativeLimit(0);
                        Matcher matcher = compile.matcher(bck);
                        List<String> list;
                        if (!matcher.find()) {
                            list = CollectionsKt.listOf(bck.toString());
                        } else {
                            int start = 0;
                            ArrayList<String> parts = new ArrayList<>(10);
                            do {
                                parts.add(bck.subSequence(start, matcher.start()).toString());
                                start = matcher.end();
                            } while (matcher.find());

                            // The text after the last comma is added after the loop, so a trailing
                            // comma yields an empty last entry.
                            parts.add(bck.subSequence(start, bck.length()).toString());
                            list = parts;
                        }
                        String[] array = list.toArray(new String[0]);
                        Collection<String> results = CollectionsKt.listOf(Arrays.copyOf(array, array.length));
                        // The parts are copied into a new ArrayList that replaces the activity's
                        // list rather than filling the one cleared above.
                        this.activity.backdropList = new ArrayList<>(results);
                        this.activity.loadBackdrop();
                    }
                    String coverBig = streamDataModel.getCoverBig();
                    // The big cover and then the stream icon serve only as fallbacks. Each is
                    // added only while the list is still empty, so at most one of them is used.
                    if (coverBig != null && coverBig.length() != 0 && this.activity.backdropList.isEmpty()) {
                        String cover = streamDataModel.getCoverBig();
                        this.activity.backdropList.add(cover == null ? "" : cover);
                    }
                    String prevImg = streamDataModel.getStreamIcon();
                    if (prevImg != null && prevImg.length() != 0 && this.activity.backdropList.isEmpty()) {
                        String icon = streamDataModel.getStreamIcon();
                        this.activity.backdropList.add(icon != null ? icon : "");
                    }
                    // The pager is set up even when no image was found.
                    this.activity.setupBackdropPager();
                    String desc = streamDataModel.getDescription();
                    // The plot stands in for an empty description. When it is used, the count
                    // rises both here and below, so a plot alone adds 2.
                    if (desc == null || desc.length() == 0) {
                        prevImg = streamDataModel.getPlot();
                        if (prevImg != null && prevImg.length() != 0) {
                            desc = prevImg;
                            browseViewType++;
                        }
                    }
                    if (desc != null && desc.length() != 0) {
                        browseViewType++;
                        ((MovieDetailBinding) this.activity.getBinding()).descriptionText.setText(desc);
                    } else {
                        ViewUtils.setGone(((MovieDetailBinding) this.activity.getBinding()).info.descriptionRow, true);
                    }
                    // The info section is hidden only when the count is 0, that is, when no field
                    // was filled at all.
                    activity.setInfoHidden(browseViewType < 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The name for the fallback search comes from the activity's stream, not from p1.
                String mName = null;
                streamDataModel2 = this.activity.streamData;
                if (streamDataModel2 != null) {
                    mName = streamDataModel2.getName();
                }
                Unit jobResult = null;
                // A TMDB id takes priority: its loader is launched, and setting jobResult skips
                // the name search. For example, id 550 loads details directly, while a null id
                // with a non-empty name searches by that name instead.
                if (streamDataModel.getTmdbId() != null) {
                    int tmdbId = streamDataModel.getTmdbId().intValue();
                    MovieSeriesViewModel viewModel = this.activity.getViewModel();

                    CoroutineUtils.launch(AppConfig.viewModelScope(viewModel),
                            new TmdbInfoLoader(viewModel, tmdbId, null)
                    );
                    jobResult = unit;
                }
                if (jobResult == null && mName != null && mName.length() != 0) {
                    // no TMDB id: search TMDB by name instead
                    MovieSeriesViewModel viewModel = this.activity.getViewModel();

                    CoroutineUtils.launch(AppConfig.viewModelScope(viewModel),
                            new TmdbSearchAndLoadJob(viewModel, mName, null)
                    );
                }
            } else {
                // A null p1 means there are no details, so the detail layout and the loading view
                // are hidden.
                LinearLayout linearLayout = ((MovieDetailBinding) this.activity.getBinding()).detailLayout;
                if (linearLayout != null)
                    ViewUtils.setGone(linearLayout, true);

                ViewUtils.setGone(((MovieDetailBinding) this.activity.getBinding()).info.loadingView, true);
            }
        }
        return unit;
    }
}
