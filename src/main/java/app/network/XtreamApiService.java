/*
 * Declares HTTP endpoints for an annotation-driven client that turns each method into a request.
 * QueryParam values become URL query items, PathParam values fill placeholders such as {id}, and
 * FormField values go into a form-encoded POST body. Methods that take a Continuation are the Java
 * form of Kotlin suspend functions: the EpgResponse arrives through that continuation, and the
 * returned Object is either the result or the suspension marker. The three methods that return
 * Call instead leave it to the caller to execute the request.
 */
package app.network;

import app.remote.Call;
import app.remote.EpgResponse;
import app.remote.http.FormEncoded;
import app.remote.http.FormField;
import app.remote.http.HttpGet;
import app.remote.http.HttpPost;
import app.remote.http.PathParam;
import app.remote.http.QueryParam;

import com.velbevel.devplayer.firebase.models.User;
import com.velbevel.devplayer.models.CategoryModel;
import com.velbevel.devplayer.models.SingleEPGModel;
import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.devplayer.models.UserAuthModelClass;
import com.velbevel.devplayer.models.codeactivator.ActivationResponse;
import com.velbevel.devplayer.tmdb.models.TMDBCastPersonResponse;
import com.velbevel.devplayer.tmdb.models.TMDBInfoModel;
import com.velbevel.devplayer.tmdb.models.TMDBSearchResponse;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface XtreamApiService {
    /**
     * Lists streams for the given action as StreamDataModel objects; here, as in the other GET
     * calls to player_api.php, username and password travel in the query string.
     */
    @HttpGet("player_api.php")
    @Nullable
    Object getLiveStreams(@QueryParam("username") @Nullable String user,
                          @QueryParam("password") @Nullable String password,
                          @QueryParam("action") @Nullable String action,
                          @NotNull Continuation<? super EpgResponse<ArrayList<StreamDataModel>>> cont);

    /**
     * Fetches details for one VOD item by vod_id; the body is kept as a raw JsonElement for the
     * caller to interpret.
     */
    @HttpGet("player_api.php")
    @Nullable
    Object getVodInfo(@QueryParam("username") @Nullable String user,
                      @QueryParam("password") @Nullable String password,
                      @QueryParam("vod_id") @Nullable String vodId,
                      @QueryParam("action") @NotNull String action,
                      @NotNull Continuation<? super EpgResponse<JsonElement>> cont);

    /**
     * Series counterpart of getVodInfo, keyed by series_id and also returning an untyped
     * JsonElement.
     */
    @HttpGet("player_api.php")
    @Nullable
    Object getSeriesInfo(@QueryParam("username") @Nullable String user,
                         @QueryParam("password") @Nullable String password,
                         @QueryParam("series_id") @Nullable String seriesId,
                         @QueryParam("action") @NotNull String action,
                         @NotNull Continuation<? super EpgResponse<JsonElement>> cont);

    /**
     * The same endpoint serves different category lists depending on the action passed.
     */
    @HttpGet("player_api.php")
    @Nullable
    Object getCategories(@QueryParam("username") @Nullable String user,
                         @QueryParam("password") @Nullable String password,
                         @QueryParam("action") @Nullable String action,
                         @NotNull Continuation<? super EpgResponse<ArrayList<CategoryModel>>> cont);

    /**
     * The only player_api.php call without an action parameter; the reply is parsed as
     * UserAuthModelClass.
     */
    @HttpGet("player_api.php")
    @Nullable
    Object getUserAuth(@QueryParam("username") @Nullable String user,
                       @QueryParam("password") @Nullable String password,
                       @NotNull Continuation<? super EpgResponse<UserAuthModelClass>> cont);

    /**
     * EPG for a single stream_id, parsed as SingleEPGModel like the other EPG calls here.
     */
    @HttpGet("/player_api.php")
    @Nullable
    Object getEpgByStream(@QueryParam("username") @Nullable String user,
                          @QueryParam("password") @Nullable String password,
                          @QueryParam("stream_id") @Nullable String streamId,
                          @QueryParam("action") @NotNull String action,
                          @NotNull Continuation<? super EpgResponse<SingleEPGModel>> cont);

    /**
     * Same request as getEpgByStream plus a limit query item; limit is a primitive int, so it can
     * never be null.
     */
    @HttpGet("/player_api.php")
    @Nullable
    Object getEpgWithLimit(@QueryParam("username") @Nullable String user,
                           @QueryParam("password") @Nullable String password,
                           @QueryParam("stream_id") @Nullable String streamId,
                           @QueryParam("limit") int limit,
                           @QueryParam("action") @NotNull String action,
                           @NotNull Continuation<? super EpgResponse<SingleEPGModel>> cont);

    /**
     * Sends the same four fields as getShortEpg, but as a form-encoded POST body, so the
     * credentials are not placed in the URL.
     */
    @FormEncoded
    @HttpPost("player_api.php")
    @Nullable
    Object postShortEpg(@FormField("username") @Nullable String user,
                        @FormField("password") @Nullable String password,
                        @FormField("stream_id") @Nullable String streamId,
                        @FormField("action") @NotNull String action,
                        @NotNull Continuation<? super EpgResponse<SingleEPGModel>> cont);

    /**
     * Non-suspending variant: it returns a Call that the caller runs itself, for example with a
     * Callback2.
     */
    @HttpGet("player_api.php")
    @Nullable
    Call<SingleEPGModel> getShortEpg(@QueryParam("username") @Nullable String user,
                                     @QueryParam("password") @Nullable String password,
                                     @QueryParam("stream_id") @Nullable String streamId,
                                     @QueryParam("action") @NotNull String action);

    /**
     * Call-returning counterpart of getEpgWithLimit, with the same limit handling.
     */
    @HttpGet("player_api.php")
    @Nullable
    Call<SingleEPGModel> getShortEpgWithLimit(@QueryParam("username") @Nullable String user,
                                              @QueryParam("password") @Nullable String password,
                                              @QueryParam("stream_id") @Nullable String streamId,
                                              @QueryParam("limit") int limit,
                                              @QueryParam("action") @NotNull String action);

    /**
     * Movie search; api_key and language are required, while the query may be null.
     */
    @HttpGet("search/movie")
    @Nullable
    Object searchTmdbMovie(@QueryParam("query") @Nullable String query,
                           @QueryParam("api_key") @NotNull String apiKey,
                           @QueryParam("language") @NotNull String lang,
                           @NotNull Continuation<? super EpgResponse<TMDBSearchResponse>> cont);

    /**
     * Details for one movie, with the id inserted into the path; append_to_response and language
     * are sent as required query items.
     */
    @HttpGet("movie/{id}")
    @Nullable
    Object getTmdbMovieInfo(@PathParam("id") @Nullable Integer id,
                            @QueryParam("api_key") @NotNull String apiKey,
                            @QueryParam("append_to_response") @NotNull String append,
                            @QueryParam("language") @NotNull String lang,
                            @NotNull Continuation<? super EpgResponse<TMDBInfoModel>> cont);

    /**
     * TV counterpart of searchTmdbMovie, taking the same three query items.
     */
    @HttpGet("search/tv")
    @Nullable
    Object searchTmdbTv(@QueryParam("query") @Nullable String query,
                        @QueryParam("api_key") @NotNull String apiKey,
                        @QueryParam("language") @NotNull String lang,
                        @NotNull Continuation<? super EpgResponse<TMDBSearchResponse>> cont);

    /**
     * TV counterpart of getTmdbMovieInfo, with the id placed into the tv/{id} path.
     */
    @HttpGet("tv/{id}")
    @Nullable
    Object getTmdbTvInfo(@PathParam("id") @Nullable Integer id,
                         @QueryParam("api_key") @NotNull String apiKey,
                         @QueryParam("append_to_response") @NotNull String append,
                         @QueryParam("language") @NotNull String lang,
                         @NotNull Continuation<? super EpgResponse<TMDBInfoModel>> cont);

    /**
     * Person details by id, parsed as TMDBCastPersonResponse, taking the same query items as the
     * other detail calls.
     */
    @HttpGet("person/{id}")
    @Nullable
    Object getTmdbPersonInfo(@PathParam("id") @Nullable Integer id,
                             @QueryParam("api_key") @NotNull String apiKey,
                             @QueryParam("append_to_response") @NotNull String append,
                             @QueryParam("language") @NotNull String lang,
                             @NotNull Continuation<? super EpgResponse<TMDBCastPersonResponse>> cont);

    /**
     * Looks up a User by key at a fixed clients path, and returns a Call instead of suspending.
     */
    @HttpGet("clients/CLIENT_ID_PLACEHOLDER")
    @Nullable
    Call<User> getUser(@QueryParam("key") @Nullable String key);

    /**
     * Activation request to station_api.php, with a nullable login and a required mac query item.
     */
    @HttpGet("station_api.php")
    @Nullable
    Object getActivation(@QueryParam("login") @Nullable String login,
                         @QueryParam("mac") @NotNull String mac,
                         @NotNull Continuation<? super EpgResponse<ActivationResponse>> cont);

    /**
     * Generic player_api.php call whose body is kept as a raw JsonArray, whatever the action.
     */
    @HttpGet("player_api.php")
    @Nullable
    Object getJsonArray(@QueryParam("username") @Nullable String user,
                        @QueryParam("password") @Nullable String password,
                        @QueryParam("action") @NotNull String action,
                        @NotNull Continuation<? super EpgResponse<JsonArray>> cont);
}
