package app.util2;

import android.content.Context;
import android.content.Intent;

import app.callbacks.ActionCallback;
import com.velbevel.devplayer.activities.ExternalPlayerActivity;
import com.velbevel.devplayer.models.EpisodeSeasonModel;
import com.velbevel.devplayer.models.StreamDataModel;

/**
 * The stream menu's helpers: play addresses and the confirmation dialog come from AppUtils; an
 * external player (MX Player or VLC) is reached through ExternalPlayerActivity.
 */
public final class StreamUtils {
    private StreamUtils() {
    }

    public static String buildSeriesUrl(EpisodeSeasonModel model) {
        return AppUtils.buildSeriesUrl(model);
    }

    public static String buildStreamUrl(StreamDataModel model) {
        return AppUtils.buildStreamUrl(model);
    }

    /** Hands the address to the external player named by playerType ("mx" or "vlc"). */
    public static void launchExternalPlayer(Context context, String url, String playerType) {
        Intent intent = new Intent(context, ExternalPlayerActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("player_type", playerType);
        context.startActivity(intent);
    }

    /**
     * The two-button confirmation; each bit of defaults set (16 yes text, 32 no text) keeps the
     * layout's own text for that button, and the close button stays hidden.
     */
    public static void showConfirmationDialog(Context context, String title, String message, ActionCallback callback,
                                              String yesText, String noText, int defaults) {
        AppUtils.showConfirmationDialog(context, title, message, callback,
                (defaults & 16) != 0 ? null : yesText, (defaults & 32) != 0 ? null : noText, false);
    }
}
