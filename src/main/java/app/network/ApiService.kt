/*
 * Adapts ApiEndpoints for callers. Each suspend method awaits the matching endpoint with its
 * arguments passed through unchanged and in the same order, then hands the returned Retrofit
 * Response to v0_2's constructor. No exception is caught here, so a network failure thrown by
 * Retrofit propagates out of the suspend call, while an HTTP error status arrives inside the
 * Response. The two short-EPG methods are plain functions that wrap the unexecuted Retrofit Call
 * instead of awaiting anything.
 */
package app.network

import ce.v0_2

/**
 * What PlayerSettings.createApi / getApi give the repositories' loaders: each request of
 * ApiEndpoints, its Response handed back as the app's Response type (ce.v0_2) that
 * ResponseHandler maps to an ApiResult; the short-EPG calls come back as app.remote.Call for
 * EpgCallback.
 */
class ApiService(private val endpoints: ApiEndpoints) {
    /**
     * Sends the getUserAuth request, with the username and password as query parameters to
     * player_api.php.
     */
    suspend fun authenticate(username: String?, password: String?): v0_2 =
        v0_2(endpoints.getUserAuth(username, password))

    suspend fun getLiveStreams(user: String?, password: String?, action: String?): v0_2 =
        v0_2(endpoints.getLiveStreams(user, password, action))

    suspend fun getVodInfo(user: String?, password: String?, vodId: String?, action: String): v0_2 =
        v0_2(endpoints.getVodInfo(user, password, vodId, action))

    suspend fun getSeriesInfo(user: String?, password: String?, seriesId: String?, action: String): v0_2 =
        v0_2(endpoints.getSeriesInfo(user, password, seriesId, action))

    suspend fun getCategories(user: String?, password: String?, action: String?): v0_2 =
        v0_2(endpoints.getCategories(user, password, action))

    suspend fun getEpgByStream(user: String?, password: String?, streamId: String?, action: String): v0_2 =
        v0_2(endpoints.getEpgByStream(user, password, streamId, action))

    suspend fun getEpgWithLimit(user: String?, password: String?, streamId: String?, limit: Int, action: String): v0_2 =
        v0_2(endpoints.getEpgWithLimit(user, password, streamId, limit, action))

    suspend fun postShortEpg(user: String?, password: String?, streamId: String?, action: String): v0_2 =
        v0_2(endpoints.postShortEpg(user, password, streamId, action))

    /**
     * Nothing is sent when this returns; the request goes out only when the wrapped Call is run.
     */
    fun getShortEpg(user: String?, password: String?, streamId: String?, action: String) =
        app.remote.Call(endpoints.getShortEpg(user, password, streamId, action))

    fun getShortEpgWithLimit(user: String?, password: String?, streamId: String?, limit: Int, action: String) =
        app.remote.Call(endpoints.getShortEpgWithLimit(user, password, streamId, limit, action))

    /**
     * The value passed as APPKEY becomes the api_key query parameter.
     */
    suspend fun searchTmdbMovie(name: String?, APPKEY: String, language: String): v0_2 =
        v0_2(endpoints.searchTmdbMovie(name, APPKEY, language))

    suspend fun getTmdbMovieInfo(id: Int?, apiKey: String, append: String, language: String): v0_2 =
        v0_2(endpoints.getTmdbMovieInfo(id, apiKey, append, language))

    suspend fun searchTmdbTv(query: String?, apiKey: String, language: String): v0_2 =
        v0_2(endpoints.searchTmdbTv(query, apiKey, language))

    suspend fun getTmdbTvInfo(id: Int?, apiKey: String, append: String, language: String): v0_2 =
        v0_2(endpoints.getTmdbTvInfo(id, apiKey, append, language))

    suspend fun getTmdbPersonInfo(id: Int?, apiKey: String, append: String, language: String): v0_2 =
        v0_2(endpoints.getTmdbPersonInfo(id, apiKey, append, language))

    /**
     * mac is non-null here, as in the endpoint, so a Kotlin caller cannot leave it out, while a
     * null login drops from the query.
     */
    suspend fun getActivation(login: String?, mac: String): v0_2 =
        v0_2(endpoints.getActivation(login, mac))

    suspend fun getJsonArray(user: String?, password: String?, action: String): v0_2 =
        v0_2(endpoints.getJsonArray(user, password, action))
}
