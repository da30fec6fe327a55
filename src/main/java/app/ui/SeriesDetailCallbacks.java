/*
 * Supplies SeriesDetailActivity with the two actions for one episode, capturing the context, cast
 * session, episode, stream URL and episode list at construction. showPopUp sends the episode to
 * the Cast session through StreamMenuHelper.castMedia. openPlayer launches the series player with
 * the episode, the full list and the activity's stream data.
 */
package app.ui;

import android.content.Context;

import app.callbacks.ActionCallback;
import app.epg.StreamMenuHelper;
import app.util2.AppUtils;

import com.velbevel.devplayer.activities.SeriesDetailActivity;
import com.velbevel.devplayer.models.EpisodeSeasonModel;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.material.internal.k_2;

import java.util.ArrayList;

public final class SeriesDetailCallbacks implements ActionCallback {

    public final SeriesDetailActivity activity;

    public final Context context;

    public final CastSession castSession;

    public final EpisodeSeasonModel episode;

    public final String streamUrl;

    public final ArrayList episodes;



    public SeriesDetailCallbacks(SeriesDetailActivity seriesDetailActivity, Context context, CastSession castSession, EpisodeSeasonModel episodeSeasonModel, String streamUrl, ArrayList episodeSeasonModels) {
        this.activity = seriesDetailActivity;
        this.context = context;
        this.castSession = castSession;
        this.episode = episodeSeasonModel;
        this.streamUrl = streamUrl;
        this.episodes = episodeSeasonModels;
    }

    @Override
    public final void showPopUp() {
        // Requires popUpHelper to be set: when null, k_2.e0 is called and then throw null raises a
        // NullPointerException, so nothing is cast.
        if (activity.popUpHelper == null) {
            k_2.e0("popUpHelper");
            throw null;
        }
        StreamMenuHelper.castMedia(context, castSession, episode, streamUrl);

    }

    @Override
    public final void openPlayer() {
        SeriesDetailActivity seriesDetailActivity = activity;
        // streamData is read from the activity at click time, not captured with the other values
        // at construction.
        AppUtils.launchSeriesPlayer(seriesDetailActivity, episode, episodes, seriesDetailActivity.streamData);
    }
}
