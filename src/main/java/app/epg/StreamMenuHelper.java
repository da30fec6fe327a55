/*
 * Builds and shows the options menu for one stream, wires its clicks to StreamMenuItemListener,
 * and holds the favourite, cache and cast helpers that the listener calls back into.
 * showStreamMenu inflates the menu resource and turns items on or off from the menu type, the
 * favourite state, the category and any connected cast session. It then appends one item per
 * external player and hands the shared player list and cast session holder to the listener. The
 * listener reaches the databases and toaster through this helper's public fields, and calls
 * clearStaticCache after favourite changes so the movie, live or series list is rebuilt.
 */
package app.epg;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.x_2;

import app.cast.CastRedirectResolver;
import app.dialogs.CollectionUtils;
import app.dialogs.DialogHelper;
import app.callbacks.OnCompleteListener;
import app.privirix.AppPreferences;
import app.privirix.ExternalPlayerDatabase;
import app.privirix.PriviRixDbHelper;
import app.privirix.StreamDatabase;
import app.util.AppUtils;
import app.util2.StreamUtils;
import app.util3.CastSessionHolder;
import app.views.ViewUtils;

import com.velbevel.devplayer.models.EpisodeSeasonModel;
import com.velbevel.devplayer.models.ExternalPlayerModelClass;
import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.kobralive.R;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.common.images.WebImage;
import com.google.android.material.internal.k_2;

import i.a0_2;
import i.o_2;

import java.util.ArrayList;

public final class StreamMenuHelper {
    public final ToastHelper toaster;
    public final ExternalPlayerDatabase externalPlayerDb;
    public final StreamDatabase streamDb;
    public final PriviRixDbHelper priviRixDb;
    /**
     * The field dialogHelper holds an EpgLoader and playlistDb holds a DialogHelper; the listener
     * uses playlistDb to open the add-to-playlist dialog.
     */
    public final EpgLoader dialogHelper;
    public final DialogHelper playlistDb;

    public StreamMenuHelper(
            ExternalPlayerDatabase externalPlayerDataBase,
            StreamDatabase streamDataBase,
            PriviRixDbHelper priviRixDataBase,
            EpgLoader dialogHelper,
            DialogHelper playListDataBase,
            ToastHelper toastMaker
    ) {
        // Four of the six arguments go through k_2.p with their parameter names; dialogHelper and
        // playListDataBase are stored as given.
        k_2.p(externalPlayerDataBase, "externalPlayerDataBase");
        k_2.p(streamDataBase, "streamDataBase");
        k_2.p(priviRixDataBase, "priviRixDataBase");
        k_2.p(toastMaker, "toastMaker");
        this.externalPlayerDb = externalPlayerDataBase;
        this.streamDb = streamDataBase;
        this.priviRixDb = priviRixDataBase;
        this.dialogHelper = dialogHelper;
        this.playlistDb = playListDataBase;
        this.toaster = toastMaker;
    }

    /**
     * Nothing happens without a cast session. The url argument serves only as an image fallback;
     * the address sent on is built from the model by StreamUtils.buildSeriesUrl.
     */
    public static void castMedia(Context context, CastSession castSession, EpisodeSeasonModel model, String url) {
        k_2.p(context, "context");
        if (castSession != null) {
            MediaMetadata mediaMetadata = new MediaMetadata(1);
            String title;
            String movieImage;
            if (model != null) {
                title = model.getTitle();
            } else {
                title = null;
            }
            // A null model and a null title both end as an empty string, so the title key is
            // always put into the metadata.
            if (title == null) {
                title = "";
            }
            mediaMetadata.putString("com.google.android.gms.cast.metadata.TITLE", title);
            if (model != null) {
                movieImage = model.getMovieimage();
            } else {
                movieImage = null;
            }
            // Image choice: the model's movie image when non-empty, else a non-empty url argument,
            // else no image. For example, movieimage "" with url "poster.jpg" adds poster.jpg, and
            // both empty adds nothing.
            String nonEmptyUrl = "";
            if (movieImage != null && movieImage.length() != 0) {
                if (model != null) {
                    nonEmptyUrl = model.getMovieimage();
                }
            } else {
                if (url != null && url.length() != 0) {
                    nonEmptyUrl = url;
                }
            }
            if (nonEmptyUrl != null && nonEmptyUrl.length() != 0) {
                mediaMetadata.addImage(new WebImage(Uri.parse(nonEmptyUrl)));
            }
            String originalUrl = StreamUtils.buildSeriesUrl(model);
            // initCastContext runs before the redirect lookup starts; the callback receives the
            // original URL, the metadata, a Handler bound to the main looper, the session and the
            // context.
            Handler handler = new Handler(Looper.getMainLooper());
            CollectionUtils.initCastContext(context);
            CastRedirectResolver.resolveRedirect(
                    originalUrl, new CastUrlCallback(originalUrl, mediaMetadata, handler,
                            castSession, context)
            );
        }
    }

    // Drops the cached list of the given stream type so that it is loaded again
    public static void clearStaticCache(StreamMenuHelper helper, String streamType) {
        // The hash comparison only narrows the candidate and the equals check that follows
        // decides. Only "movie", "live" and "series" clear a cache; null or any other type returns
        // without change.
        if (streamType != null) {
            int hashCode = streamType.hashCode();
            if (hashCode != -905838985) {
                if (hashCode != 3322092) {
                    if (hashCode == 104087344 && streamType.equals("movie")) {
                        AppUtils.movieCategoryCache = null;
                        return;
                    }
                } else if (streamType.equals("live")) {
                    ViewUtils.liveCache = null;
                    return;
                }
            } else if (streamType.equals("series")) {
                androidx.leanback.transition.g_2.a = null;
                return;
            }
        }
    }

    /**
     * The player at list position i is added with i as its numeric arguments, and
     * StreamMenuItemListener compares the clicked item id with those same positions in this same
     * list. An empty list adds nothing.
     */
    public static void populateExternalPlayerMenu(x_2 popupMenu, ArrayList playerList) {
        if (!playerList.isEmpty()) {
            int index = 0;
            for (int lastIndex = playerList.size(); index < lastIndex; index++) {
                o_2 menuBuilder = (o_2) popupMenu.b;
                menuBuilder.a(0, index, index, ((ExternalPlayerModelClass) playerList.get(index)).getAppName());
            }
        }
    }

    public final void showStreamMenu(
            Context context,
            View view,
            StreamDataModel streamModel,
            String menuType,
            OnCompleteListener favouriteCallback
    ) {
        k_2.p(context, "context");
        k_2.p(view, "view");
        k_2.p(menuType, "type");
        // externalPlayers starts as an empty list so the listener always has a collection to
        // check, even when no players are appended, as for series without an m3u login.
        CastSessionHolder externalPlayers = new CastSessionHolder();
        externalPlayers.value = new ArrayList();
        x_2 popupMenu = new x_2(view, context);
        popupMenu.l(R.menu.menu_option_vls_mx_dwnld_fav);
        ((o_2) popupMenu.b).findItem(R.id.add_to_playlist).setVisible(true);
        if (k_2.e(menuType, "playlist")) {
            ((o_2) popupMenu.b).findItem(R.id.add_to_playlist).setVisible(false);
            ((o_2) popupMenu.b).findItem(R.id.remove_from_playlist).setVisible(true);
        }
        // The "favourite" menu type shows unfavorite without a database lookup; any other type
        // asks streamDb.isFavourite to choose between unfavorite and favoirte.
        if (k_2.e(menuType, "favourite")) {
            ((o_2) popupMenu.b).findItem(R.id.unfavorite).setVisible(true);
            ((o_2) popupMenu.b).findItem(R.id.favoirte).setVisible(false);
        } else if (streamDb.isFavourite(streamModel)) {
            ((o_2) popupMenu.b).findItem(R.id.unfavorite).setVisible(true);
            ((o_2) popupMenu.b).findItem(R.id.favoirte).setVisible(false);
        } else {
            ((o_2) popupMenu.b).findItem(R.id.unfavorite).setVisible(false);
            ((o_2) popupMenu.b).findItem(R.id.favoirte).setVisible(true);
        }
        // delete is shown for the two recent-watch types, and otherwise only when the category id
        // is "-4"; a null category id is compared as an empty string.
        if (!k_2.e(menuType, "recent_watch_movie") && !k_2.e(menuType, "recent_watch_series")) {
            String categoryId = streamModel.getCategoryId();
            if (k_2.e(categoryId == null ? "" : categoryId, "-4")) {
                ((o_2) popupMenu.b).findItem(R.id.delete).setVisible(true);
            }
        } else {
            ((o_2) popupMenu.b).findItem(R.id.delete).setVisible(true);
        }
        // The holder keeps a null value for series streams or when the lookup fails; the listener
        // reads it for play_with_cast.
        CastSessionHolder castSessionHolder = new CastSessionHolder();
        try {
            // For non-series streams the cast item is shown only when a current session exists and
            // reports connected. Any exception in the lookup is logged, and the menu still opens.
            if (!k_2.e(streamModel.getStreamType(), "series")) {
                CastContext instance = CastContext.getSharedInstance();
                SessionManager sessionManager;
                castSessionHolder.value = instance != null && (sessionManager = instance.getSessionManager()) != null
                        ? sessionManager.getCurrentCastSession()
                        : null;
                MenuItem castMenuItem = ((o_2) popupMenu.b).findItem(
                        R.id.play_with_cast
                );
                castMenuItem.setVisible(
                        castSessionHolder.value != null
                                && ((CastSession) castSessionHolder.value).isConnected()
                );
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            Log.e("df", "" + exception);
        }
        String streamType = streamModel.getStreamType();
        ExternalPlayerDatabase externalPlayerDatabase;
        // Series streams get external player entries only when the saved login type is "xtream
        // code m3u"; missing preferences or a missing key fall back to "xtream code api", which
        // adds none. Live and every other type always list the players, and recording is made
        // visible only for live.
        if (k_2.e(streamType, "series")) {
            SharedPreferences sharedPreferences = AppPreferences.prefs;
            String loginType = sharedPreferences != null
                    ? sharedPreferences.getString("login_type", "xtream code api")
                    : null;
            if (loginType == null) {
                loginType = "xtream code api";
            }
            if (k_2.e(loginType, "xtream code m3u")) {
                externalPlayerDatabase = externalPlayerDb;
                ArrayList externalPlayerList = externalPlayerDatabase.getExternalPlayers();
                externalPlayers.value = externalPlayerList;
                populateExternalPlayerMenu(popupMenu, externalPlayerList);
            }
        } else if (k_2.e(streamType, "live")) {
            externalPlayerDatabase = externalPlayerDb;
            ArrayList externalPlayerList = externalPlayerDatabase.getExternalPlayers();
            externalPlayers.value = externalPlayerList;
            populateExternalPlayerMenu(popupMenu, externalPlayerList);
            ((o_2) popupMenu.b).findItem(R.id.recording).setVisible(true);
        } else {
            externalPlayerDatabase = externalPlayerDb;
            ArrayList externalPlayerList = externalPlayerDatabase.getExternalPlayers();
            externalPlayers.value = externalPlayerList;
            populateExternalPlayerMenu(popupMenu, externalPlayerList);
            ((o_2) popupMenu.b).findItem(R.id.recording).setVisible(false);
        }
        // The listener receives the same externalPlayers and castSessionHolder objects that were
        // filled above, so a click sees these values.
        popupMenu.e = new StreamMenuItemListener(
                externalPlayers, context, streamModel, popupMenu,
                this, favouriteCallback, castSessionHolder, menuType
        );
        a0_2 popupHelper = (a0_2) popupMenu.d;
        // When b() returns false, the helper's f field must be set or an IllegalStateException is
        // thrown; otherwise d(0, 0, false, false) is called.
        if (!popupHelper.b()) {
            if (popupHelper.f == null) {
                throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
            }
            popupHelper.d(0, 0, false, false);
        }
    }

    /**
     * Only removes: the entry is keyed by series id for series streams and by stream id otherwise,
     * and streamType names the list. Success shows an info toast and calls onResult(false);
     * failure shows an error toast and calls onResult(true). A null model does nothing and the
     * callback is not called.
     */
    public final void toggleFavourite(StreamDataModel model, String streamType, ActionCallback callback) {
        if (model != null) {
            String idValue;
            String categoryType = model.getStreamType();
            if (k_2.e(categoryType, "series")) {
                idValue = model.getSeriesId();
            } else {
                idValue = model.getStreamId();
            }
            boolean removeSuccess = streamDb.removeFavourite(idValue, categoryType, streamType);
            if (removeSuccess) {
                if (k_2.e(streamType, "playlist")) {
                    toaster.showInfoToast(R.string.remove_from_playlist);
                } else {
                    toaster.showInfoToast(R.string.remove_from_fav);
                }
                callback.onResult(false);
                return;
            }
            if (k_2.e(streamType, "playlist")) {
                toaster.showErrorToast(R.string.error_add_playlist_data);
            } else {
                toaster.showErrorToast(R.string.error_on_remove_tofav);
            }
            callback.onResult(true);
        }
    }
}
