/*
 * Declares as one Retrofit interface the requests to player_api.php and station_api.php and the
 * Tmdb search and info requests. Every path is relative, so the host a request reaches is the base
 * URL of the Retrofit instance that builds it. Most methods are suspend functions returning
 * Retrofit's Response, so a non-2xx status comes back as a Response rather than as an exception.
 * getShortEpg and getShortEpgWithLimit instead return a Call that does nothing until the caller
 * executes or enqueues it. Many player_api.php requests share the path and differ only in the
 * action value the caller passes.
 */
package app.network

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.velbevel.devplayer.models.CategoryModel
import com.velbevel.devplayer.models.SingleEPGModel
import com.velbevel.devplayer.models.StreamDataModel
import com.velbevel.devplayer.models.UserAuthModelClass
import com.velbevel.devplayer.models.codeactivator.ActivationResponse
import com.velbevel.devplayer.tmdb.models.TMDBCastPersonResponse
import com.velbevel.devplayer.tmdb.models.TMDBInfoModel
import com.velbevel.devplayer.tmdb.models.TMDBSearchResponse
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The requests of XtreamApiService in Retrofit's own annotations (Retrofit builds this one); the
 * app calls them through ApiService, which wraps each Response in the app's Response type.
 */
interface ApiEndpoints {
    @GET("player_api.php")
    suspend fun getUserAuth(
        @Query("username") user: String?,
        @Query("password") password: String?
    ): Response<UserAuthModelClass>

    /**
     * The action value chooses which list the server sends back; the converter parses the body
     * into a list of StreamDataModel.
     */
    @GET("player_api.php")
    suspend fun getLiveStreams(
        @Query("username") user: String?,
        @Query("password") password: String?,
        @Query("action") action: String?
    ): Response<ArrayList<StreamDataModel>>

    /**
     * The body is kept as a JsonElement instead of a model, so whoever reads it must check its
     * shape.
     */
    @GET("player_api.php")
    suspend fun getVodInfo(
        @Query("username") user: String?,
        @Query("password") password: String?,
        @Query("vod_id") vodId: String?,
        @Query("action") action: String
    ): Response<JsonElement>

    @GET("player_api.php")
    suspend fun getSeriesInfo(
        @Query("username") user: String?,
        @Query("password") password: String?,
        @Query("series_id") seriesId: String?,
        @Query("action") action: String
    ): Response<JsonElement>

    @GET("player_api.php")
    suspend fun getCategories(
        @Query("username") user: String?,
        @Query("password") password: String?,
        @Query("action") action: String?
    ): Response<ArrayList<CategoryModel>>

    @GET("player_api.php")
    suspend fun getEpgByStream(
        @Query("username") user: String?,
        @Query("password") password: String?,
        @Query("stream_id") streamId: String?,
        @Query("action") action: String
    ): Response<SingleEPGModel>

    /**
     * limit is a non-null Int and is always sent, unlike the nullable String parameters, which
     * drop out when null.
     */
    @GET("player_api.php")
    suspend fun getEpgWithLimit(
        @Query("username") user: String?,
        @Query("password") password: String?,
        @Query("stream_id") streamId: String?,
        @Query("limit") limit: Int,
        @Query("action") action: String
    ): Response<SingleEPGModel>

    @FormUrlEncoded
    @POST("player_api.php")
    suspend fun postShortEpg(
        @Field("username") user: String?,
        @Field("password") password: String?,
        @Field("stream_id") streamId: String?,
        @Field("action") action: String
    ): Response<SingleEPGModel>

    /**
     * Not a suspend function: the Call returned has not run yet and goes out only when executed or
     * enqueued, and each Call can run once.
     */
    @GET("player_api.php")
    fun getShortEpg(
        @Query("username") user: String?,
        @Query("password") password: String?,
        @Query("stream_id") streamId: String?,
        @Query("action") action: String
    ): Call<SingleEPGModel>

    @GET("player_api.php")
    fun getShortEpgWithLimit(
        @Query("username") user: String?,
        @Query("password") password: String?,
        @Query("stream_id") streamId: String?,
        @Query("limit") limit: Int,
        @Query("action") action: String
    ): Call<SingleEPGModel>

    @GET("search/movie")
    suspend fun searchTmdbMovie(
        @Query("query") query: String?,
        @Query("api_key") apiKey: String,
        @Query("language") lang: String
    ): Response<TMDBSearchResponse>

    @GET("movie/{id}")
    suspend fun getTmdbMovieInfo(
        @Path("id") id: Int?,
        @Query("api_key") apiKey: String,
        @Query("append_to_response") append: String,
        @Query("language") lang: String
    ): Response<TMDBInfoModel>

    @GET("search/tv")
    suspend fun searchTmdbTv(
        @Query("query") query: String?,
        @Query("api_key") apiKey: String,
        @Query("language") lang: String
    ): Response<TMDBSearchResponse>

    @GET("tv/{id}")
    suspend fun getTmdbTvInfo(
        @Path("id") id: Int?,
        @Query("api_key") apiKey: String,
        @Query("append_to_response") append: String,
        @Query("language") lang: String
    ): Response<TMDBInfoModel>

    @GET("person/{id}")
    suspend fun getTmdbPersonInfo(
        @Path("id") id: Int?,
        @Query("api_key") apiKey: String,
        @Query("append_to_response") append: String,
        @Query("language") lang: String
    ): Response<TMDBCastPersonResponse>

    /**
     * The one request to station_api.php; mac is always sent, while a null login is left out of
     * the query.
     */
    @GET("station_api.php")
    suspend fun getActivation(
        @Query("login") login: String?,
        @Query("mac") mac: String
    ): Response<ActivationResponse>

    /**
     * Same request shape as getCategories, but the body stays a raw JsonArray and is not parsed
     * into models.
     */
    @GET("player_api.php")
    suspend fun getJsonArray(
        @Query("username") user: String?,
        @Query("password") password: String?,
        @Query("action") action: String
    ): Response<JsonArray>
}
