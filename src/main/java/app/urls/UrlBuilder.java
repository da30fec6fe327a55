package app.urls;

import com.velbevel.devplayer.models.EpisodeSeasonModel;
import com.velbevel.devplayer.models.StreamDataModel;

import app.util2.AppUtils;

/** The player's stream URLs: the panel's series, movie and live paths, as AppUtils builds them. */
public final class UrlBuilder {
    private UrlBuilder() {
    }

    public static String buildSeriesUrl(EpisodeSeasonModel model) {
        return AppUtils.buildSeriesUrl(model);
    }

    public static String buildStreamUrl(StreamDataModel model) {
        return AppUtils.buildStreamUrl(model);
    }
}
