package app.playback;

import android.content.Context;

import java.util.ArrayList;

import app.util2.AppUtils;
import app.util2.StreamUtils;
import com.velbevel.devplayer.models.EpgListing;
import com.velbevel.devplayer.models.EpisodeSeasonModel;
import com.velbevel.devplayer.models.StreamDataModel;

/**
 * The EPG and episode menus' ways to play: the catch-up address of a programme, an external
 * player (MX Player or VLC) and the chosen series player, handed on to AppUtils and StreamUtils.
 */
public final class PlayerLauncher {
    private PlayerLauncher() {
    }

    public static String buildTimeshiftUrl(EpgListing programme, String streamId) {
        return AppUtils.buildTimeshiftUrl(programme, streamId);
    }

    public static void launchExternalPlayer(Context context, String url, String playerType) {
        StreamUtils.launchExternalPlayer(context, url, playerType);
    }

    public static void playEpisode(Context context, EpisodeSeasonModel episode, ArrayList episodes, StreamDataModel series) {
        AppUtils.launchSeriesPlayer(context, episode, episodes, series);
    }
}
