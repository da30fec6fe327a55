/*
 * Handles several callbacks for the series detail screen in one class, where callbackId, fixed at
 * construction, picks the branch that b runs for the incoming value. Id 0 opens the episode sort
 * dialog when a view is clicked. Id 1 shows or hides the loading panel, and any id above 3 updates
 * the favourite icons. Id 2 fills in missing series details from a TMDBInfoModel. Id 3 takes the
 * series' StreamDataModel, loads cached episodes, picks the season to show from the user's
 * recent-watch record, then hands the TMDB id or name to a job on the view model. Every branch
 * reads and writes fields of the shared SeriesDetailActivity and its binding, and b returns
 * gc.j_2.a in all cases.
 */
package app.ui;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.InfoBinding;
import app.databinding.SeriesDetailBinding;
import app.dialogs.CollectionUtils;
import app.epg.ActionCallback;
import app.helper.SortDialogHelper;
import app.privirix.AppPreferences;
import app.privirix.PriviRixDbHelper;
import app.util.AppUtils;
import app.views.ViewUtils;
import app.viewmodel.jobs.TmdbInfoFetchJob;
import app.viewmodel.jobs.TmdbSearchAndInfoJob;
import com.velbevel.devplayer.activities.SeriesDetailActivity;
import com.velbevel.devplayer.models.EpisodeSeasonModel;
import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.devplayer.tmdb.models.GenreModel;
import com.velbevel.devplayer.tmdb.models.TMDBCastModel;
import com.velbevel.devplayer.tmdb.models.TMDBCastResponse;
import com.velbevel.devplayer.tmdb.models.TMDBInfoModel;
import com.velbevel.devplayer.viewmodels.MovieSeriesViewModel;
import com.velbevel.kobralive.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class SeriesDetailCallback extends sc.j_2 implements rc.l_2 {

    /**
     * Selects the branch in b and onFlagChanged. Values 0 to 3 have their own branches in b; any
     * other value ends in the favourite handling.
     */
    public final int callbackId;
    /**
     * The screen every branch acts on; the branches read and change its public fields and binding
     * directly.
     */
    public final SeriesDetailActivity activity;

    public SeriesDetailCallback(SeriesDetailActivity activity, int i10) {
        super(1);
        this.callbackId = i10;
        this.activity = activity;
    }

    /**
     * Handles the Boolean-valued callbacks: id 1 shows or hides the details loader, and every
     * other id stores the favourite flag on the activity and animates the icons to match. In the
     * favourite branch, booleanValue unboxes the flag, so a null flag throws NullPointerException
     * there.
     */
    public final void onFlagChanged(Boolean bool) {
        SeriesDetailActivity seriesDetailActivity = this.activity;
        switch (this.callbackId) {
            case 1: {
                LinearLayout linearLayout = (LinearLayout) ((SeriesDetailBinding) seriesDetailActivity.getBinding()).includeDetailsLoader.llLoader;
                com.google.android.material.internal.k_2.n(bool, "it");
                ViewUtils.setViewVisible(linearLayout, bool);
                return;
            }
            default: {
                com.google.android.material.internal.k_2.n(bool, "it");
                seriesDetailActivity.isFavourite = bool.booleanValue();
                // The icon in the included section is animated in every call of this branch. The
                // top-level ivFavourite field can be null in the binding, so that icon is animated
                // only when present.
                AppUtils.animateFavoriteIcon(((SeriesDetailBinding) seriesDetailActivity.getBinding()).includeFavPlaylistTrailerLayout.ivFavourite, seriesDetailActivity.isFavourite);
                ImageView imageView = ((SeriesDetailBinding) seriesDetailActivity.getBinding()).ivFavourite;
                if (imageView != null) {
                    AppUtils.animateFavoriteIcon(imageView, seriesDetailActivity.isFavourite);
                }
                return;
            }
        }
    }

    /**
     * Dispatches on callbackId. obj is a View for 0, a Boolean for 1 and for ids above 3, a
     * TMDBInfoModel (possibly null) for 2, and a StreamDataModel for 3. A value of another type
     * fails with ClassCastException at the cast.
     */
    @Override
    public final Object b(Object obj) {
        // Used only as the second argument of the ActionCallback in case 0.
        int i10 = 1;
        SeriesDetailActivity seriesDetailActivity = this.activity;
        switch (this.callbackId) {
            case 0: {
                com.google.android.material.internal.k_2.p((View) obj, "it");
                // Opens the sort dialog under the "type_EPISODE" key and passes along an
                // ActionCallback built from the activity and i10.
                SortDialogHelper.showSortDialog(seriesDetailActivity, "type_EPISODE", new ActionCallback(seriesDetailActivity, i10));
                return gc.j_2.a;
            }
            case 1:
                onFlagChanged((Boolean) obj);
                return gc.j_2.a;
            case 2: {
                TMDBInfoModel tMDBInfoModel = (TMDBInfoModel) obj;
                // A null model leaves everything unchanged. Otherwise the cast row is set up
                // first, then each detail field is filled only where the stream data has nothing,
                // so values already present are never overwritten.
                if (tMDBInfoModel != null) {
                    TMDBCastResponse credits = tMDBInfoModel.getCredits();
                    ArrayList<TMDBCastModel> castList = credits != null ? credits.getCastList() : null;
                    // A non-empty cast list shows the cast row as a horizontal, non-reversed list
                    // (orientation 0) with its adapter; a null or empty list hides the row.
                    // castRecyclerView may be null in the binding, so each access is checked.
                    if (castList != null && !castList.isEmpty()) {
                        RecyclerView recyclerView = ((SeriesDetailBinding) seriesDetailActivity.getBinding()).castRecyclerView;
                        if (recyclerView != null) {
                            ViewUtils.setViewVisible(recyclerView, true);
                        }
                        RecyclerView recyclerView2 = ((SeriesDetailBinding) seriesDetailActivity.getBinding()).castRecyclerView;
                        if (recyclerView2 != null) {
                            recyclerView2.setLayoutManager(new LinearLayoutManager(seriesDetailActivity, 0, false));
                        }
                        app.ui2.MultiTypeAdapter multiTypeAdapter = new app.ui2.MultiTypeAdapter(seriesDetailActivity, castList, new CastClickHandler(seriesDetailActivity, 2));
                        RecyclerView recyclerView3 = ((SeriesDetailBinding) seriesDetailActivity.getBinding()).castRecyclerView;
                        if (recyclerView3 != null) {
                            recyclerView3.setAdapter(multiTypeAdapter);
                        }
                    } else {
                        RecyclerView recyclerView4 = ((SeriesDetailBinding) seriesDetailActivity.getBinding()).castRecyclerView;
                        if (recyclerView4 != null) {
                            ViewUtils.setViewGone(recyclerView4, true);
                        }
                    }
                    SeriesDetailBinding seriesDetailBinding = (SeriesDetailBinding) seriesDetailActivity.getBinding();
                    // Filling in the detail fields needs the activity's stream data. If case 3 has
                    // not stored it yet, only the cast row changes.
                    StreamDataModel streamDataModel = seriesDetailActivity.streamData;
                    if (streamDataModel != null) {
                        String releaseDate = streamDataModel.getReleaseDate();
                        InfoBinding infoBinding = seriesDetailBinding.includeInfo;
                        // The release date is copied only when the local value is empty and the
                        // TMDB value is non-empty. It goes into both the model and the info panel,
                        // and its row is then made visible.
                        if ((releaseDate == null || releaseDate.length() == 0) && tMDBInfoModel.getReleaseDate() != null) {
                            String releaseDate2 = tMDBInfoModel.getReleaseDate();
                            if (!(releaseDate2 == null || releaseDate2.length() == 0)) {
                                streamDataModel.setReleaseDate(tMDBInfoModel.getReleaseDate());
                                infoBinding.tvReleaseDate.setText(tMDBInfoModel.getReleaseDate());
                                ViewUtils.setViewVisible(infoBinding.llReleaseDate, true);
                            }
                        }
                        String genre = streamDataModel.getGenre();
                        // Genres are joined by position with ", " between them. With Drama and
                        // Crime, the first pass yields "Drama, " and the last pass, at index
                        // size-1, adds "Crime" with no separator. The negative-index check catches
                        // the counter overflowing past Integer.MAX_VALUE.
                        if (genre == null || genre.length() == 0) {
                            ArrayList<GenreModel> genres = tMDBInfoModel.getGenres();
                            int size = genres != null ? genres.size() : 0;
                            Iterable genres2 = tMDBInfoModel.getGenres();
                            String str = "";
                            if (genres2 != null) {
                                int i14 = 0;
                                for (Object obj2 : genres2) {
                                    int i15 = i14 + 1;
                                    if (i14 < 0) {
                                        CollectionUtils.throwIndexOverflow();
                                        throw null;
                                    }
                                    GenreModel genreModel = (GenreModel) obj2;
                                    str = str + genreModel.getName() + (i14 == size - 1 ? "" : ", ");
                                    i14 = i15;
                                }
                            }
                            // The joined string is stored even when it is empty, but the genre row
                            // is shown only when it has text.
                            streamDataModel.setGenre(str);
                            if (str.length() > 0) {
                                infoBinding.tvGenre.setText(str);
                                ViewUtils.setViewVisible(infoBinding.llGenre, true);
                            }
                        }
                        String cast = streamDataModel.getCast();
                        // Cast names are joined by putting ", " in front of each name once the
                        // result already has text, so A then B gives "A, B". Unlike the genre row,
                        // the cast row is set and shown even when no names were found.
                        if (cast == null || cast.length() == 0) {
                            TMDBCastResponse credits2 = tMDBInfoModel.getCredits();
                            String castNames = "";
                            if (credits2 != null) {
                                ArrayList<TMDBCastModel> castList2 = credits2.getCastList();
                                if (castList2 != null) {
                                    for (TMDBCastModel tMDBCastModel : castList2) {
                                        castNames = castNames + (castNames.length() == 0 ? "" : ", ") + tMDBCastModel.getName();
                                    }
                                }
                            }
                            streamDataModel.setCast(castNames);
                            infoBinding.tvCast.setText(castNames);
                            ViewUtils.setViewVisible(infoBinding.llCast, true);
                        }
                        String director = streamDataModel.getDirector();
                        // The director is taken only when the TMDB value is non-empty. The
                        // empty-string fallback when setting the text applies only if the second
                        // getDirector call returns null.
                        if (director == null || director.length() == 0) {
                            String director2 = tMDBInfoModel.getDirector();
                            if (!(director2 == null || director2.length() == 0)) {
                                streamDataModel.setDirector(tMDBInfoModel.getDirector());
                                TextView textView = infoBinding.tvDirector;
                                String director3 = tMDBInfoModel.getDirector();
                                textView.setText(director3 == null ? "" : director3);
                                ViewUtils.setViewVisible(infoBinding.llDirector, true);
                            }
                        }
                        String backdropPath = streamDataModel.getBackdropPath();
                        // An empty local backdrop is replaced by the TMDB path appended to the
                        // fixed w500 image base. The result is added to the activity's backdrop
                        // list when that list exists, and prepareBackdrops is called afterwards.
                        if (backdropPath == null || backdropPath.length() == 0) {
                            String backdrop_path = tMDBInfoModel.getBackdrop_path();
                            if (!(backdrop_path == null || backdrop_path.length() == 0)) {
                                streamDataModel.setBackdropPath("https://image.tmdb.org/t/p/w500/" + tMDBInfoModel.getBackdrop_path());
                                ArrayList arrayList = seriesDetailActivity.backdropList;
                                if (arrayList != null) {
                                    String backdropPath2 = streamDataModel.getBackdropPath();
                                    if (backdropPath2 == null) {
                                        backdropPath2 = "";
                                    }
                                    arrayList.add(backdropPath2);
                                }
                                seriesDetailActivity.prepareBackdrops();
                            }
                        }
                        String plot = streamDataModel.getPlot();
                        // The TMDB overview is used only when both plot and description are empty,
                        // and it fills description, not plot.
                        if (plot == null || plot.length() == 0) {
                            String description = streamDataModel.getDescription();
                            if (description == null || description.length() == 0) {
                                String overview = tMDBInfoModel.getOverview();
                                if (!(overview == null || overview.length() == 0)) {
                                    streamDataModel.setDescription(tMDBInfoModel.getOverview());
                                    TextView textView2 = infoBinding.tvDescription;
                                    String overview2 = tMDBInfoModel.getOverview();
                                    textView2.setText(overview2 != null ? overview2 : "");
                                    ViewUtils.setViewVisible(infoBinding.tvDescription, true);
                                    ViewUtils.setViewVisible(infoBinding.llDescription, true);
                                }
                            }
                        }
                        String duration = streamDataModel.getDuration();
                        // The guard requires a positive getRuntime value, but the displayed text
                        // comes from the model's getDuration, which is first copied into the
                        // stream data.
                        if ((duration == null || duration.length() == 0) && tMDBInfoModel.getRuntime() != null) {
                            Integer runtime = tMDBInfoModel.getRuntime();
                            com.google.android.material.internal.k_2.l(runtime);
                            if (runtime.intValue() > 0) {
                                streamDataModel.setDuration(tMDBInfoModel.getDuration());
                                infoBinding.tvDuration.setText(streamDataModel.getDuration());
                                ViewUtils.setViewVisible(infoBinding.llDuration, true);
                            }
                        }
                        // A positive vote average is halved before use, so 7.4 becomes a rating of
                        // 3.7. It is applied only while the bar shows 0 or less, so a rating
                        // already set is kept.
                        Number voteAverage = tMDBInfoModel.getVoteAverage();
                        if (voteAverage != null) {
                            double doubleValue = voteAverage.doubleValue();
                            if (doubleValue > 0.0d && infoBinding.ratingBar.getRating() <= 0.0f) {
                                float f2 = AppUtils.toFloatSafe(doubleValue / 2);
                                infoBinding.ratingBar.setRating(f2);
                                ViewUtils.setViewVisible(infoBinding.llRating, true);
                            }
                        }
                    }
                }
                return gc.j_2.a;
            }
            case 3: {
                // The stream data is stored on the activity first, because the recent-watch lookup
                // and the TMDB request below read it back from there.
                seriesDetailActivity.streamData = (StreamDataModel) obj;
                ArrayList arrayList2 = seriesDetailActivity.episodeList;
                // episodeList is rebuilt from CollectionUtils.cachedEpisodes on every call. A null
                // cache counts as no episodes and leads to the toast branch.
                arrayList2.clear();
                ArrayList arrayList3 = CollectionUtils.cachedEpisodes;
                if (arrayList3 == null) {
                    arrayList3 = new ArrayList();
                }
                arrayList2.addAll(arrayList3);
                if (!arrayList2.isEmpty()) {
                    ViewUtils.setViewGone((LinearLayout) ((SeriesDetailBinding) seriesDetailActivity.getBinding()).includeDetailsLoader.llLoader, true);
                    if (!arrayList2.isEmpty()) {
                        // Season numbers go into a set, with a missing number counted as 0. The
                        // set is merged with the seasons already on the activity and written back
                        // without duplicates. For example, episodes from seasons 2, 1, 2 and an
                        // empty season list give two entries, 1 and 2, in the order hc.k_2.y0
                        // leaves them.
                        HashSet hashSet = new HashSet();
                        Iterator it = arrayList2.iterator();
                        while (it.hasNext()) {
                            EpisodeSeasonModel episodeSeasonModel = (EpisodeSeasonModel) it.next();
                            Integer seasonNumber = episodeSeasonModel.getSeasonNumber();
                            hashSet.add(Integer.valueOf(seasonNumber != null ? seasonNumber.intValue() : 0));
                        }
                        ArrayList arrayList4 = seriesDetailActivity.seasonList;
                        hashSet.addAll(arrayList4);
                        arrayList4.clear();
                        arrayList4.addAll(hashSet);
                        hc.k_2.y0(arrayList4);
                        SeriesDetailBinding seriesDetailBinding2 = (SeriesDetailBinding) seriesDetailActivity.getBinding();
                        // The season chooser row appears only with more than one season. The
                        // season and episode lists appear whenever there is any season, which
                        // holds here because the episode list is not empty.
                        boolean z2 = arrayList4.size() > 1;
                        ViewUtils.setViewVisible(seriesDetailBinding2.llSeason, z2);
                        boolean z4 = !arrayList4.isEmpty();
                        SeriesDetailBinding seriesDetailBinding3 = (SeriesDetailBinding) seriesDetailActivity.getBinding();
                        ViewUtils.setViewGone((LinearLayout) seriesDetailBinding3.includeDetailsLoader.llLoader, true);
                        ViewUtils.setViewVisible(seriesDetailBinding3.rvSeason, z4);
                        ImageView imageView = seriesDetailBinding3.ivSeason;
                        if (imageView != null) {
                            ViewUtils.setViewVisible(imageView, z4);
                        }
                        ViewUtils.setViewVisible(seriesDetailBinding3.llEpisode, z4);
                        ViewUtils.setViewVisible(seriesDetailBinding3.rvEpisode, z4);
                        MovieSeriesViewModel viewModel = seriesDetailActivity.getViewModel();
                        StreamDataModel streamDataModel4 = seriesDetailActivity.streamData;
                        String seriesId = streamDataModel4 != null ? streamDataModel4.getSeriesId() : null;
                        PriviRixDbHelper priviRixDbHelper = viewModel.userRepository.priviRixDatabase;
                        SharedPreferences sharedPreferences = AppPreferences.preferences;
                        // If no preferences or no stored userId exist, the query uses "-1". A null
                        // series id becomes the string "null" through String.valueOf.
                        String str2 = "-1";
                        if (sharedPreferences != null) {
                            String string = sharedPreferences.getString("userId", "-1");
                            if (string != null) {
                                str2 = string;
                            }
                        }
                        // Both values are bound as selection arguments rather than written into
                        // the SQL text.
                        String sb2 = "SELECT * FROM table_recent_watches WHERE userid=? AND series_id=?";
                        Cursor rawQuery = null;
                        StreamDataModel streamDataModel3 = null;
                        try {
                            SQLiteDatabase writableDatabase = priviRixDbHelper.getWritableDatabase();
                            // The writable database is also kept on the helper's database field.
                            priviRixDbHelper.database = writableDatabase;
                            if (writableDatabase != null) {
                                rawQuery = writableDatabase.rawQuery(sb2, new String[]{str2, String.valueOf(seriesId)});
                            }
                            // The last matching row wins
                            if (rawQuery != null && rawQuery.moveToFirst()) {
                                do {
                                    streamDataModel3 = PriviRixDbHelper.cursorToStreamModel(rawQuery);
                                } while (rawQuery.moveToNext());
                            }
                        } catch (Exception e10) {
                            // Any failure is printed, its cause is passed to g_2.j, and the result
                            // is treated as no recent watch. The finally block closes the cursor
                            // on both paths.
                            e10.printStackTrace();
                            androidx.leanback.transition.g_2.j(priviRixDbHelper, String.valueOf(e10.getCause()));
                            streamDataModel3 = null;
                        } finally {
                            if (rawQuery != null) {
                                rawQuery.close();
                            }
                        }
                        kotlin.Unit unitResult = null;
                        // When a recent watch exists, the episode whose id equals the stored
                        // episode id becomes currentEpisode. If no episode matches, currentEpisode
                        // keeps its previous value.
                        if (streamDataModel3 != null) {
                            if (!arrayList2.isEmpty()) {
                                Iterator it2 = arrayList2.iterator();
                                while (it2.hasNext()) {
                                    EpisodeSeasonModel episodeSeasonModel2 = (EpisodeSeasonModel) it2.next();
                                    Integer id = episodeSeasonModel2.getId();
                                    if (id != null && id.intValue() == streamDataModel3.getEpisodeId()) {
                                        seriesDetailActivity.currentEpisode = episodeSeasonModel2;
                                        break;
                                    }
                                }
                                int intValue;
                                // The stored season is selected when it appears in the list, and
                                // only then is it written to seasonNumber. Otherwise the first
                                // list entry is selected and seasonNumber stays as it was. get(0)
                                // cannot fail here because at least one season was collected
                                // above.
                                Iterator it3 = arrayList4.iterator();
                                while (true) {
                                    if (!it3.hasNext()) {
                                        Object obj3 = arrayList4.get(0);
                                        com.google.android.material.internal.k_2.n(obj3, "seasonNumberList[0]");
                                        intValue = ((Number) obj3).intValue();
                                        break;
                                    }
                                    Integer next = (Integer) it3.next();
                                    if (next != null && next.intValue() == streamDataModel3.getSeasonNumber()) {
                                        intValue = next;
                                        seriesDetailActivity.seasonNumber = intValue;
                                        break;
                                    }
                                }
                                // updatePlayButton gets true on this path, where a recent watch
                                // was found, and false on the path below.
                                seriesDetailActivity.selectSeason(intValue, true);
                                seriesDetailActivity.updatePlayButton(true);
                            }
                            unitResult = gc.j_2.a;
                        }
                        // unitResult stays null only when no recent watch was found. In that case
                        // the play button gets false and the first season in the list is selected.
                        if (unitResult == null) {
                            seriesDetailActivity.updatePlayButton(false);
                            Object obj4 = arrayList4.get(0);
                            com.google.android.material.internal.k_2.n(obj4, "seasonNumberList[0]");
                            seriesDetailActivity.selectSeason(((Number) obj4).intValue(), true);
                        }
                    }
                    // Hidden when episodes exist. The else branch instead shows it, together with
                    // a toast built from the no_episode_api_error string.
                    ViewUtils.setViewGone(((SeriesDetailBinding) seriesDetailActivity.getBinding()).tvNoRecordFound, true);
                } else {
                    ToastUtils.makeToast(ToastUtils.getContext(), 3000, 3, ToastUtils.getContext().getString(R.string.no_episode_api_error)).show();
                    ViewUtils.setViewVisible(((SeriesDetailBinding) seriesDetailActivity.getBinding()).tvNoRecordFound, true);
                }
                // The TMDB request runs whether or not episodes were found, as long as stream data
                // exists. A TMDB id takes priority, and only without one does a non-empty name
                // start the search job. With neither, nothing is requested.
                StreamDataModel streamDataModel5 = seriesDetailActivity.streamData;
                if (streamDataModel5 != null) {
                    Number tmdbId = streamDataModel5.getTmdbId();
                    kotlin.Unit fetchResult;
                    if (tmdbId != null) {
                        int intValue = tmdbId.intValue();
                        MovieSeriesViewModel viewModel2 = seriesDetailActivity.getViewModel();
                        Integer valueOf = Integer.valueOf(intValue);
                        com.google.android.material.internal.k_2.N(d5.f0_2.H(viewModel2), new TmdbInfoFetchJob(viewModel2, valueOf, null));
                        fetchResult = gc.j_2.a;
                    } else {
                        fetchResult = null;
                    }
                    if (fetchResult == null) {
                        String name = streamDataModel5.getName();
                        if (!(name == null || name.length() == 0)) {
                            MovieSeriesViewModel viewModel3 = seriesDetailActivity.getViewModel();
                            String name2 = streamDataModel5.getName();
                            if (name2 == null) {
                                name2 = "";
                            }
                            com.google.android.material.internal.k_2.N(d5.f0_2.H(viewModel3), new TmdbSearchAndInfoJob(viewModel3, name2, null));
                        }
                    }
                }
                return gc.j_2.a;
            }
            default:
                onFlagChanged((Boolean) obj);
                return gc.j_2.a;
        }
    }
}
