package app.epg;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.MenuItem;

import androidx.appcompat.widget.r2_2;
import androidx.appcompat.widget.x_2;

import app.privirix.AppPreferences;
import app.ui2.EpisodeCallback;
import app.util.AppUtils;
import app.util2.StreamUtils;
import app.util2.UiUtils;
import app.util3.CastSessionHolder;

import com.google.android.gms.cast.framework.CastSession;
import com.velbevel.devplayer.activities.PlayExternalPlayerActivity;
import com.velbevel.devplayer.activities.SeriesDetailActivity;
import com.velbevel.devplayer.models.EpisodeSeasonModel;
import com.velbevel.devplayer.models.ExternalPlayerModelClass;
import com.velbevel.kobralive.R;

import java.util.ArrayList;

/**
 * The long-press play menu of an episode (menu_only_vls_mx, LongClickHandler type 1): the external
 * players added below the menu (item id = their index), Play (with the season of the owning
 * series screen), Play with Cast (with the picked
 * backdrop as artwork when the episode has none), VLC and MX. Playing needs a valid app label and
 * a full login, as on the other play menus; VLC and MX close the popup.
 */
public final class MenuItemCallback implements r2_2 {
    public final ArrayList externalPlayers;
    public final Context context;
    public final EpisodeSeasonModel episode;
    public final x_2 popup;
    public final StreamMenuHelper menuHelper;
    public final CastSessionHolder castSession;
    public final String backdropUrl;
    public final EpisodeCallback callback;

    public MenuItemCallback(ArrayList externalPlayers, Context context, EpisodeSeasonModel episode, x_2 popup, StreamMenuHelper menuHelper, CastSessionHolder castSession, String backdropUrl, EpisodeCallback callback) {
        this.externalPlayers = externalPlayers;
        this.context = context;
        this.episode = episode;
        this.popup = popup;
        this.menuHelper = menuHelper;
        this.castSession = castSession;
        this.backdropUrl = backdropUrl;
        this.callback = callback;
    }

    private static boolean mayPlay() {
        if (!AppUtils.isAppLabelValid()) {
            return false;
        }
        SharedPreferences prefs = AppPreferences.prefs;
        return prefs == null || prefs.getBoolean("isUserFullLogin", true);
    }

    @Override
    public final void onMenuItemClick(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId >= 0 && itemId < this.externalPlayers.size()) {
            ExternalPlayerModelClass player = (ExternalPlayerModelClass) this.externalPlayers.get(itemId);
            Intent intent = new Intent(this.context, PlayExternalPlayerActivity.class);
            intent.putExtra("url", StreamUtils.buildSeriesUrl(this.episode));
            intent.putExtra("app_name", player.getAppName());
            intent.putExtra("package_name", player.getPackageName());
            if (mayPlay()) {
                this.context.startActivity(intent);
            }
            return;
        }
        if (itemId == R.id.play) {
            if (mayPlay()) {
                // The series screen that owns the list gives the season's episodes and the series.
                SeriesDetailActivity owner = (SeriesDetailActivity) this.callback;
                UiUtils.launchSeriesPlayer(this.context, this.episode, owner.seasonEpisodes, owner.streamData);
            }
        } else if (itemId == R.id.play_with_cast) {
            StreamMenuHelper.castMedia(this.context, (CastSession) this.castSession.session, this.episode, this.backdropUrl);
        } else if (itemId == R.id.play_with_vlc || itemId == R.id.play_with_mx) {
            if (mayPlay()) {
                String url = StreamUtils.buildSeriesUrl(this.episode);
                if (url.length() > 0) {
                    StreamUtils.launchExternalPlayer(this.context, url, itemId == R.id.play_with_vlc ? "vlc" : "mx");
                }
            }
            this.popup.g();
        }
    }
}
