package app.database.tasks;

import app.dialogs.DialogHelper;
import app.epg.EpgLoader;
import app.epg.ToastHelper;
import app.privirix.AppPreferences;
import app.privirix.DownloadsDataBase;
import app.privirix.EpgDatabase;
import app.privirix.MultiUserDatabase;
import app.privirix.ParentalControlDatabase;
import app.privirix.PriviRixDbHelper;
import app.privirix.StreamDatabase;

import com.velbevel.devplayer.models.CategoryModel;
import com.velbevel.devplayer.models.StreamDataModel;
import com.google.android.material.internal.k_2;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import datasource.RepositoryBase;

/**
 * Groups the stream, recent-watch, parental-control, downloads and EPG stores behind one
 * repository. Each write below runs as a task on the dispatcher held by coroutineScope.
 */
public final class StreamRepository2 implements RepositoryBase {
    public final StreamDatabase streamDatabase;
    public final PriviRixDbHelper priviRixDatabase;
    public final ParentalControlDatabase parentDatabase;
    public final DownloadsDataBase downloadsDatabase;
    public final EpgDatabase epgDatabase;
    public final EpgLoader epgLoader;
    public final DialogHelper coroutineScope;
    public final MultiUserDatabase userDatabase;

    public StreamRepository2(
            StreamDatabase streamDatabase,
            PriviRixDbHelper priviRixDatabase,
            ParentalControlDatabase parentDatabase,
            DownloadsDataBase downloadsDatabase,
            EpgDatabase epgDatabase,
            EpgLoader epgLoader,
            DialogHelper coroutineScope,
            ToastHelper toastMaker
    ) {
        this.streamDatabase = streamDatabase;
        this.priviRixDatabase = priviRixDatabase;
        this.parentDatabase = parentDatabase;
        this.downloadsDatabase = downloadsDatabase;
        this.epgDatabase = epgDatabase;
        this.epgLoader = epgLoader;
        this.coroutineScope = coroutineScope;
        this.userDatabase = new MultiUserDatabase(toastMaker.context, "MultiUsers.db", null, 3);
    }

    /**
     * Replaces the stored streams of userId with list. isLive is passed on to the task unchanged.
     */
    public final Object replaceStreams(
            ArrayList list,
            String userId,
            boolean isLive,
            Continuation continuation
    ) {
        // Tasks are built with a null completion. When a task is started, its create() makes the
        // running copy with the real one.
        return k_2.h0((kotlinx.coroutines.CoroutineDispatcher) coroutineScope.dispatcher, new ReplaceStreamsTask(this, userId, list, null, isLive), continuation);
    }

    public final Object saveStream(
            StreamDataModel streamDataModel,
            Continuation continuation
    ) {
        return k_2.h0((kotlinx.coroutines.CoroutineDispatcher) coroutineScope.dispatcher, new SaveStreamTask(streamDataModel, this, null), continuation);
    }

    /**
     * Removes the streams stored under userId. The work runs on the same dispatcher as the other
     * writes.
     */
    public final Object deleteStreams(
            String userId,
            Continuation continuation
    ) {
        return k_2.h0((kotlinx.coroutines.CoroutineDispatcher) coroutineScope.dispatcher, new DeleteStreamsTask(this, userId, null), continuation);
    }

    public final Object updatePassword(String password, Continuation continuation) {
        return k_2.h0((kotlinx.coroutines.CoroutineDispatcher) coroutineScope.dispatcher, new UpdatePasswordJob(this, password, null), continuation);
    }

    /** The parental-control store, which keeps the parental password (the password form reads it). */
    public final ParentalControlDatabase getPasswordStore() {
        return parentDatabase;
    }

    /** The dispatcher holder the jobs run this repository's database work on. */
    @Override
    public final DialogHelper getCoroutineScope() {
        return coroutineScope;
    }

    /** The categories of type stored for the current user (categoryType narrows them). */
    @Override
    public final ArrayList<CategoryModel> getCategoriesFor(String type, String categoryType, boolean filtered) {
        return streamDatabase.getCategories(type, categoryType, filtered);
    }

    /** The stored categories of type, as the player's channel list shows them (cached in ViewUtils.liveCache). */
    public final ArrayList<CategoryModel> fetchLiveStreams(String type, String categoryType, boolean filtered) {
        return streamDatabase.getCategories(type, categoryType, filtered);
    }

    /** The movie categories of the signed-in user (the database reads the user id from the prefs). */
    public final ArrayList<CategoryModel> getMovieCategories(String username) {
        return streamDatabase.getCategories("movie", null, false);
    }

    /**
     * A tab's category list (CategoryListLoader, LoadCategoryStreamsTask): the categories of
     * {@link #getCategoriesFor}, and for a stream type the entries its screens list besides them:
     * Favourites (-3), All (-1) and Recently Watched (-4) first, and UnCategories (-2, the streams
     * stored without a category the panel lists) last, as StreamCategoriesLoader appends it. Each
     * entry whose hide box is ticked on Settings is left out (the All boxes start ticked). An empty
     * list stays empty.
     */
    public final ArrayList<CategoryModel> getCategoriesByType(String type, String categoryType, boolean filtered) {
        ArrayList<CategoryModel> categories = streamDatabase.getCategories(type, categoryType, filtered);
        if (categories.isEmpty() || !("live".equals(type) || "movie".equals(type) || "series".equals(type))) {
            return categories;
        }
        // The settings' hide boxes of this type (Favourites, All, Recently Watched, UnCategories).
        String[] hide = "live".equals(type) ? new String[]{"hideFavLive", "hideAllJalmeBex", "hidePriviRixLive", "hideUnCategoryLiveEnable"}
                : "movie".equals(type) ? new String[]{"hideFavMovie", "hideAllMovieCat", "hidePriviRixMovie", "hideUnCategoryMovieEnable"}
                : new String[]{"hideFavSeries", "hideAllSeriesCat", "hidePriviRixSeries", "hideUnCategorySeriesEnable"};
        ArrayList<CategoryModel> entries = new ArrayList<>();
        if (!AppPreferences.getBoolean(hide[0], false)) {
            entries.add(new CategoryModel("-3", "Favourites", type, false, null, null, 0));
        }
        if (!AppPreferences.getBoolean(hide[1], true)) {
            entries.add(new CategoryModel("-1", "All", type, false, null, null, 0));
        }
        if (!AppPreferences.getBoolean(hide[2], false)) {
            entries.add(new CategoryModel("-4", "Recently Watched", type, false, null, null, 0));
        }
        entries.addAll(categories);
        if (!AppPreferences.getBoolean(hide[3], false)) {
            entries.add(new CategoryModel("-2", "UnCategories", type, false, null, null, 0));
        }
        return entries;
    }

    /**
     * The categories of type the parental control locks, of every type when allTypes. The
     * parental table keeps no category type, so categoryType does not narrow them.
     */
    @Override
    public final ArrayList<CategoryModel> queryCategories(String type, String categoryType, boolean allTypes) {
        return parentDatabase.getCategories(type, allTypes);
    }

    /** Every stored stream of type for the current user, in the user's sort order. */
    @Override
    public final ArrayList<StreamDataModel> getStreamsByType(String type) {
        return streamDatabase.getStreams(0, null, type, null);
    }

    /** One page of a category's streams: at most limit of them. */
    public final ArrayList<StreamDataModel> getPagedStreams(String categoryId, String type, int limit, String streamType) {
        return streamDatabase.getStreams(limit, categoryId, type, streamType);
    }

    /**
     * The home screen's backdrops: the stored rows of type whose name contains searchText. The
     * backdrop rows keep the categories of their series, so the slider's category "0" narrows
     * nothing.
     */
    public final ArrayList<StreamDataModel> fetchBackdropStreams(String categoryId, String type, String streamType, String searchText) {
        return streamDatabase.searchStreams(null, type, streamType, searchText);
    }

    /** replaceStreams for a list of any kind, as the favourite job builds it. */
    public final Object replaceStreams(java.util.List list, String userId, boolean isLive, Continuation continuation) {
        return replaceStreams(list == null ? null : new ArrayList(list), userId, isLive, continuation);
    }

    /** The current user's recently watched streams of type, newest first. */
    @Override
    public final ArrayList<StreamDataModel> getRecentWatches(String type) {
        return priviRixDatabase.getRecentWatches(type);
    }

    /** The saved watch positions the stream player resumes from. */
    public final StreamPositionDao dao = new StreamPositionDao(this);
}
