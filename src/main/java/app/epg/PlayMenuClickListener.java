/*
 * Reacts to a popup menu click in one of two modes fixed by the constructor. For a listing, the
 * item id is first matched against positions in the external player list to open
 * PlayExternalPlayerActivity with the timeshift URL. It is then checked against the Cast, VLC and
 * MX items. For an episode, Play goes through PlayerLauncher.playEpisode and Cast through
 * StreamMenuHelper.castMedia. Every launch except casting requires AppUtils.isAppLabelValid and an
 * isUserFullLogin preference that is true or unavailable.
 */
package app.epg;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Parcelable;
import android.view.MenuItem;

import androidx.appcompat.widget.MenuItemClickCallback;
import androidx.appcompat.widget.PopupController;

import app.cast.CastExpandedOpener;
import app.playback.PlayerLauncher;
import app.privirix.AppPreferences;
import app.util.AppUtils;
import app.util3.CastSessionHolder;

import com.velbevel.devplayer.activities.PlayExternalPlayerActivity;
import com.velbevel.devplayer.models.EpgListing;
import com.velbevel.devplayer.models.EpisodeSeasonModel;
import com.velbevel.devplayer.models.ExternalPlayerModelClass;
import com.velbevel.kobralive.R;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.ArrayList;

/**
 * Callback for clicking an item in a stream's popup menu.
 * For an EPG listing it handles external players, `Play with Cast`, MX and VLC;
 * for an episode it handles `Play` and `Play with Cast`.
 */
public final class PlayMenuClickListener implements MenuItemClickCallback {
    /* 0 for an EPG listing menu, 1 for an episode menu */
    public final int mode;

    /**
     * Used to start activities and to build the Cast expanded-view callback.
     */
    public final Context context;

    /**
     * An EpgListing in mode 0 and an EpisodeSeasonModel in mode 1; each branch casts it
     * accordingly.
     */
    public final Parcelable model;

    /**
     * In mode 0, ExternalPlayerModelClass entries whose list positions double as menu item ids. In
     * mode 1 the list is passed on to playEpisode.
     */
    public final ArrayList externalPlayers;

    /**
     * A PopupController in mode 0, dismissed after the VLC and MX items; a StreamMenuHelper in
     * mode 1, where it is not read.
     */
    public final Object owner;

    /**
     * A CastSessionHolder in mode 0 and a bare CastSession in mode 1, so the two Cast branches
     * unwrap it differently.
     */
    public final Object session;

    /**
     * Passed with the listing to buildTimeshiftUrl in mode 0 and to castMedia in mode 1.
     */
    public final String streamId;

    public PlayMenuClickListener(Context context, EpisodeSeasonModel model, ArrayList externalPlayerList, StreamMenuHelper owner, CastSession session, String streamId) {
        this.mode = 1;
        this.context = context;
        this.model = model;
        this.externalPlayers = externalPlayerList;
        this.owner = owner;
        this.session = session;
        this.streamId = streamId;
    }

    public PlayMenuClickListener(ArrayList externalPlayerList, Context context, EpgListing model, String streamId, PopupController popup, CastSessionHolder castSession) {
        this.mode = 0;
        this.externalPlayers = externalPlayerList;
        this.context = context;
        this.model = model;
        this.streamId = streamId;
        this.owner = popup;
        this.session = castSession;
    }

    @Override
    public final void onMenuItemClick(MenuItem item) {
        switch (this.mode) {
            case 0:
                {
                    /*
                     * External Player Implementation
                     */
                    try {
                        ArrayList list = this.externalPlayers;
                        // A null list throws here and is caught below, so the Cast, VLC and MX
                        // checks still run.
                        if (!list.isEmpty()) {
                            for (int i = 0, size = list.size(); i < size; i++) {
                                // An item id equal to a list position selects that player; id 2
                                // picks the third entry.
                                if (item.getItemId() == i) {
                                    Object obj = list.get(i);
                                    ExternalPlayerModelClass externalPlayerModelClassElement = (ExternalPlayerModelClass) obj;

                                    Intent intent = new Intent(this.context, PlayExternalPlayerActivity.class);
                                    // The player activity receives the timeshift URL plus the
                                    // chosen app's name and package.
                                    intent.putExtra("url", PlayerLauncher.buildTimeshiftUrl((EpgListing) this.model, this.streamId));
                                    intent.putExtra("app_name", externalPlayerModelClassElement.getAppName());
                                    intent.putExtra("package_name", externalPlayerModelClassElement.getPackageName());

                                    // If the label check fails or isUserFullLogin is stored as
                                    // false, the click launches nothing.
                                    if (AppUtils.isAppLabelValid()) {
                                        SharedPreferences prefs = AppPreferences.prefs;
                                        if (prefs == null || prefs.getBoolean("isUserFullLogin", true)) {
                                            this.context.startActivity(intent);
                                        }
                                    }
                                    // Stops at the first match; the id switch below still runs for
                                    // the same item.
                                    break;
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Runs whether or not an external player matched above.
                    switch (item.getItemId()) {
                        case R.id.play_with_cast:
                            /*
                             * Play with Cast
                             */
                            CastSessionHolder castSession = (CastSessionHolder) this.session;
                            // With no session in the holder, the Cast item does nothing.
                            CastSession castSession1 = (CastSession) castSession.session;

                            if (castSession1 != null) {
                                String url = PlayerLauncher.buildTimeshiftUrl((EpgListing) this.model, this.streamId);
                                // An empty timeshift URL skips casting.
                                if (url.length() > 0) {
                                    MediaMetadata movieMetadata = new MediaMetadata(1);
                                    EpgListing programItem = (EpgListing) this.model;
                                    String programTitle = programItem.getTitle();
                                    String safeTitle = programTitle == null ? "" : programTitle;
                                    // Only the title is set, under the Cast SDK's title key; a
                                    // null program title is sent as an empty string.
                                    movieMetadata.putString("com.google.android.gms.cast.metadata.TITLE", safeTitle);
                                    MediaInfo build = new MediaInfo.Builder(url)
                                            .setStreamType(1)
                                            .setContentType("video/mp4")
                                            .setMetadata(movieMetadata)
                                            .build();

                                    RemoteMediaClient remoteMediaClient = castSession1.getRemoteMediaClient();
                                    if (remoteMediaClient != null) {
                                        // The callback is attached before the load request is
                                        // sent.
                                        remoteMediaClient.registerCallback(new CastExpandedOpener(this.context, remoteMediaClient));
                                    }

                                    // Playback starts automatically at position 0 of the timeshift
                                    // stream.
                                    MediaLoadRequestData build2 = new MediaLoadRequestData.Builder()
                                            .setMediaInfo(build)
                                            .setAutoplay(true)
                                            .setCurrentTime(0L)
                                            .build();

                                    if (remoteMediaClient != null) {
                                        remoteMediaClient.load(build2);
                                    }
                                }
                            }
                            // The popup stays open after casting; only the VLC and MX items
                            // dismiss it.
                            break;
                        // Same gate as the external player path. The popup is dismissed even when
                        // the gate blocks the launch or the URL is empty.
                        case R.id.play_with_vlc:
                            /*
                             * Play with VLC
                             */
                            if (AppUtils.isAppLabelValid()) {
                                SharedPreferences prefs = AppPreferences.prefs;
                                if (prefs == null || prefs.getBoolean("isUserFullLogin", true)) {
                                    String url = PlayerLauncher.buildTimeshiftUrl((EpgListing) this.model, this.streamId);
                                    if (url.length() > 0) {
                                        PlayerLauncher.launchExternalPlayer(this.context, url, "vlc");
                                    }
                                }
                            }
                            ((PopupController) this.owner).dismiss();
                            break;
                        // Identical to the VLC branch except for the player key passed to
                        // launchExternalPlayer.
                        case R.id.play_with_mx:
                            /*
                             * Play with MX
                             */
                            if (AppUtils.isAppLabelValid()) {
                                SharedPreferences prefs = AppPreferences.prefs;
                                if (prefs == null || prefs.getBoolean("isUserFullLogin", true)) {
                                    String url = PlayerLauncher.buildTimeshiftUrl((EpgListing) this.model, this.streamId);
                                    if (url.length() > 0) {
                                        PlayerLauncher.launchExternalPlayer(this.context, url, "mx");
                                    }
                                }
                            }
                            ((PopupController) this.owner).dismiss();
                            break;
                        // Other ids, including external player positions handled above, need
                        // nothing more here.
                        default:
                            break;
                    }
                    return;
                }
            default:
                {
                    /*
                     * Episode menu: Play or Play with Cast
                     */
                    EpisodeSeasonModel episode = (EpisodeSeasonModel) this.model;
                    // In mode 1 the session field already is the CastSession.
                    CastSession castSession = (CastSession) this.session;
                    int itemId = item.getItemId();
                    // Only Play and Play with Cast are handled; any other id is ignored.
                    if (itemId != R.id.play) {
                        if (itemId == R.id.play_with_cast) {
                            // Casting is not subject to the label and login checks that Play goes
                            // through.
                            StreamMenuHelper.castMedia(this.context, castSession, episode, this.streamId);
                        }
                    } else if (AppUtils.isAppLabelValid()) {
                        SharedPreferences prefs = AppPreferences.prefs;
                        // Play launches only when isUserFullLogin is true or preferences are
                        // unavailable.
                        if (prefs == null || prefs.getBoolean("isUserFullLogin", true)) {
                            PlayerLauncher.playEpisode(this.context, episode, this.externalPlayers, null);
                        }
                    }
                    return;
                }
        }
    }
}
