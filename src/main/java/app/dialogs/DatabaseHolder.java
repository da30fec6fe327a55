package app.dialogs;

import android.content.Context;

import app.callbacks.ProfileActions;
import app.config.AppConfig;
import app.epg.ControllerPair;
import app.epg.ToastHelper;
import app.http.HttpClient;
import app.http.HttpClientBuilder;
import app.http.HttpRequest;
import app.http.RequestBuilder;
import app.network.ApiService;
import app.network.CastRedirectCallback;
import app.network.EpgCallback;
import app.privirix.ExternalPlayerDatabase;

import com.velbevel.devplayer.models.EpisodeSeasonModel;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * R8 merged three small helpers of the repositories into this class; each constructor sets up
 * one of them.
 * <ul>
 * <li>(ExternalPlayerDatabase, DialogHelper): the saved external players, read and written by the
 * database tasks on coroutineScope's dispatcher.</li>
 * <li>(ToastHelper) / (Context): the network side: the short EPG of one channel
 * ({@link #fetchEpg}), the address a cast stream redirects to ({@link #resolveCastUrl}), and the
 * readers StreamRepository uses on the panel's series info JSON.</li>
 * </ul>
 */
public final class DatabaseHolder {
    /** The external players' store (the tasks read it under both names). */
    public Object externalPlayerDatabase;
    public Object playerDatabase;
    public DialogHelper coroutineScope;
    public Context context;

    public DatabaseHolder(ExternalPlayerDatabase externalPlayerDatabase, DialogHelper coroutineScope) {
        this.externalPlayerDatabase = externalPlayerDatabase;
        this.playerDatabase = externalPlayerDatabase;
        this.coroutineScope = coroutineScope;
    }

    public DatabaseHolder(ToastHelper toastHelper) {
        this(toastHelper != null ? toastHelper.context : null);
    }

    public DatabaseHolder(Context context) {
        this.context = context;
    }

    // -------------------- short EPG --------------------

    /**
     * Asks the panel at baseUrl for the short EPG of streamId (get_short_epg with the saved
     * credentials, limited to the next listings when limited is set); EpgCallback hands the
     * current program to the pair's updater and follows a redirect by calling
     * {@link #loadEpg} again.
     */
    public final void fetchEpg(String baseUrl, String streamId, boolean limited, ControllerPair pair) {
        EpgCallback callback = new EpgCallback(pair, this, streamId, limited);
        try {
            String username = AppConfig.getUsername();
            String password = AppConfig.getPassword();
            ApiService api = newApiFactory().createApi(baseUrl);
            // The limit is the one LoadShortEpg sends with the limited call.
            app.remote.Call call = limited
                    ? api.getShortEpgWithLimit(username, password, streamId, 0, "get_short_epg")
                    : api.getShortEpg(username, password, streamId, "get_short_epg");
            call.enqueue(callback);
        } catch (Exception e) {
            // A base address Retrofit can't use ends like a failed request: no program is shown.
            callback.onFailure(null, e);
        }
    }

    /** The retry EpgCallback starts at the address a redirect named. */
    public final void loadEpg(String baseUrl, String streamId, boolean limited, ControllerPair pair) {
        fetchEpg(baseUrl, streamId, limited, pair);
    }

    // -------------------- cast URL --------------------

    /**
     * Requests url without following redirects: CastRedirectCallback reports the final address
     * to listener, and calls back here for each 301/302 it meets.
     */
    public final void resolveCastUrl(String url, ProfileActions listener) {
        try {
            HttpClientBuilder builder = new HttpClientBuilder();
            builder.builder.followRedirects(false).followSslRedirects(false);
            HttpClient client = new HttpClient(builder);
            HttpRequest request = new HttpRequest(new RequestBuilder(new Request.Builder().url(url)));
            client.newCall(request).enqueue(new CastRedirectCallback(listener, url, this));
        } catch (Exception e) {
            // An address OkHttp can't parse is cast as it is.
            e.printStackTrace();
            listener.onUrlResolved(url);
        }
    }

    private static PlayerSettings newApiFactory() {
        return new PlayerSettings(new HttpClient(new HttpClientBuilder()), null, null);
    }

    // -------------------- series info JSON --------------------

    /** The key's value as text; "" when the key is missing or null. */
    public final String getStringValue(JSONObject json, String key) {
        if (json == null || !json.has(key) || json.isNull(key)) {
            return "";
        }
        return json.optString(key, "");
    }

    /** The key's value as a number (a numeric string counts too); null when it has none. */
    public final Integer getIntValue(JSONObject json, String key) {
        String value = getStringValue(json, key).trim();
        if (value.isEmpty()) {
            return null;
        }
        try {
            return Integer.valueOf(value);
        } catch (NumberFormatException e) {
            try {
                return (int) Double.parseDouble(value);
            } catch (NumberFormatException ignored) {
                return null;
            }
        }
    }

    /**
     * backdrop_path as one string: the panel sends an array of image URLs (joined with commas,
     * as the stream lists store them) or a single string.
     */
    public final String getBackdropPath(JSONObject json) {
        if (json == null || !json.has("backdrop_path") || json.isNull("backdrop_path")) {
            return "";
        }
        JSONArray array = json.optJSONArray("backdrop_path");
        if (array == null) {
            return json.optString("backdrop_path", "");
        }
        StringBuilder joined = new StringBuilder();
        for (int i = 0; i < array.length(); i++) {
            if (i > 0) {
                joined.append(",");
            }
            joined.append(array.opt(i));
        }
        return joined.toString();
    }

    /**
     * One entry of get_series_info's "episodes": the id, number, title, season, container and
     * date, and from its "info" object the plot, cast, rating, duration and image. backdropPath is
     * what the episode shows behind it (the caller's choice, else the series backdrop). The model
     * has no series field; seriesId is the series the episode was read for.
     */
    public final EpisodeSeasonModel parseEpisode(JSONObject json, String backdropPath, String seriesId) {
        EpisodeSeasonModel episode = new EpisodeSeasonModel();
        episode.setId(getIntValue(json, "id"));
        episode.setEpisodeNumber(getStringValue(json, "episode_num"));
        episode.setTitle(getStringValue(json, "title"));
        episode.setName(getStringValue(json, "title"));
        episode.setSeasonNumber(getIntValue(json, "season"));
        episode.setContainerExtension(getStringValue(json, "container_extension"));
        episode.setAdded(getStringValue(json, "added"));
        episode.setBackdropPath(backdropPath);
        JSONObject info = json.optJSONObject("info");
        if (info != null) {
            episode.setPlot(getStringValue(info, "plot"));
            episode.setCast(getStringValue(info, "cast"));
            episode.setRating(getStringValue(info, "rating"));
            episode.setDuration(getStringValue(info, "duration"));
            episode.setReleasedate(getStringValue(info, "releasedate"));
            episode.setMovieimage(getStringValue(info, "movie_image"));
            episode.setImage(getStringValue(info, "movie_image"));
            if (episode.getSeasonNumber() == null) {
                episode.setSeasonNumber(getIntValue(info, "season"));
            }
        }
        return episode;
    }
}
