/*
 * Wraps background jobs for EPG, TMDB and stream-listing requests, and turns each job's ApiResult
 * into one whose Success payload has the type the caller expects. Failure is passed through
 * unchanged. Every job runs through executeOnIo from ResponseHandler, with this repository among
 * its arguments. The EPG, stream-listing and parsing methods call themselves again with the url
 * carried by a Loading result, while the TMDB methods hand Loading back to the caller.
 * fillMovieDetails writes into the StreamDataModel it is given and replaces the shared
 * CollectionUtils.cachedEpisodes list, so readers of that list should wait until it returns; the
 * members at the end expose the same operations under the names the import jobs call.
 */
package app.database.tasks

import app.config.AppConfig
import app.dialogs.CollectionUtils
import app.dialogs.DatabaseHolder
import app.dialogs.DialogHelper
import app.dialogs.PlayerSettings
import app.epg.ActionCallback
import app.network.ApiResult
import app.network.Failure
import app.network.Loading
import app.network.Success
import app.privirix.AppPreferences
import app.privirix.StreamDatabase
import app.ui.ApiService
import app.ui.PlaylistParser
import app.viewmodel.jobs.ImportTypeCallback
import com.velbevel.devplayer.models.EpgListing
import com.velbevel.devplayer.models.SingleEPGModel
import com.velbevel.devplayer.models.StreamDataModel
import com.velbevel.devplayer.tmdb.models.TMDBCastPersonResponse
import com.velbevel.devplayer.tmdb.models.TMDBInfoModel
import com.velbevel.devplayer.tmdb.models.TMDBSearchResponse
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import id.j0_2
import id.l0_2
import id.m0_2
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Repository for EPG, TMDB and stream listing requests.
 */
class StreamRepository(
    api: ApiService,
    val dialogHelper: DialogHelper,
    val playerSettings: PlayerSettings,
    val databaseHolder: DatabaseHolder,
    val playlistParser: PlaylistParser,
    streamDatabase: StreamDatabase,
) : ResponseHandler(api, dialogHelper) {

    // -------------------- EPG Operations --------------------

    suspend fun getArchivedEpg(
        categoryId: String,
        baseUrl: String
    ): ApiResult {
        // Runs LoadSimpleDataTable with baseUrl and categoryId. On Success it keeps only listings
        // flagged as having an archive, so the caller gets an ArrayList of EpgListing rather than
        // the SingleEPGModel the job produced.
        val result = executeOnIo(LoadSimpleDataTable(this, baseUrl, categoryId))
        val mappedResult = when (result) {
            is Success -> {
                // The cast expects LoadSimpleDataTable to put a SingleEPGModel in Success; any
                // other payload type throws ClassCastException out of this suspend call.
                val epgModel = result.data as SingleEPGModel
                val filteredList = ArrayList<EpgListing>()
                val epgListings = epgModel.epgListings
                // A null or empty listing list is not treated as an error: the method still
                // returns Success, with an empty filtered list.
                if (!epgListings.isNullOrEmpty()) {
                    for (epgListing in epgListings) {
                        // Only an exact value of 1 counts. For example, three listings whose
                        // hasArchive is null, 1 and 0 give a one-element list holding the second.
                        if (epgListing.hasArchive != null && epgListing.hasArchive == 1) {
                            filteredList.add(epgListing)
                        }
                    }
                }
                Success(filteredList)
            }
            is Failure -> Failure(result.error)
            is Loading -> Loading(result.url)
        }

        // A Loading result carries a url to retry. The method calls itself with that url as the
        // new baseUrl and the same categoryId, and repeats for as long as the job answers Loading,
        // with no retry count kept here.
        if (mappedResult is Loading) {
            return getArchivedEpg(categoryId, mappedResult.url)
        }
        return mappedResult
    }

    /**
     * Fetches the EPG of one stream through LoadShortEpg, passing isShortApi to the job unchanged.
     * The Success payload is handed back as the SingleEPGModel itself, with no filtering.
     */
    suspend fun getEpg(
        categoryId: String,
        seriesModelStreamId: String,
        isShortApi: Boolean
    ): ApiResult {
        val result = executeOnIo(LoadShortEpg(isShortApi, this, categoryId, seriesModelStreamId))
        val mappedResult = when (result) {
            is Success -> Success(result.data as SingleEPGModel)
            is Failure -> Failure(result.error)
            is Loading -> Loading(result.url)
        }

        // On Loading, the returned url takes the place of categoryId in the repeated call, while
        // seriesModelStreamId and isShortApi stay the same.
        if (mappedResult is Loading) {
            return getEpg(mappedResult.url, seriesModelStreamId, isShortApi)
        }
        return mappedResult
    }

    /**
     * Requests the stored URL and hands the response to [callback].
     * If building or enqueueing the request fails, the callback receives an empty string.
     */
    fun fetchRawPage(callback: ImportTypeCallback) {
        try {
            // j0_2 and the l0_2 builder are used as they stand; the configured l0_2 is wrapped by
            // m0_2 before it is handed to the client.
            val client = j0_2()
            val request = l0_2().apply {
                j(
                    AppConfig.sharedPreferences?.getString("url", "") ?: ""
                )
                // The "userAgent" preference is used when present. "Sample Player" is used both
                // when the key is missing and when AppPreferences.prefs is null.
                e("User-Agent", AppPreferences.prefs?.getString("userAgent", "Sample Player") ?: "Sample Player")
            }.let { m0_2(it) }

            // The callback is wrapped in an ActionCallback with the argument 0. The catches below
            // only cover exceptions thrown while building and handing over the request on this
            // thread.
            client.c(request).e(ActionCallback(callback, 0))
        } catch (outOfMemoryError: OutOfMemoryError) {
            // OutOfMemoryError is an Error, not an Exception, so it needs its own catch to reach
            // the callback; without it the callback would not be called on that path.
            outOfMemoryError.printStackTrace()
            callback.onResult("")
        } catch (exception: Exception) {
            exception.printStackTrace()
            callback.onResult("")
        }
    }

    // -------------------- TMDB Operations --------------------

    suspend fun getCastPersonImages(tmdbId: Int?): ApiResult {
        // Runs LoadMovieImages for the given TMDB id, which may be null. On Success it joins the
        // profile image paths into one comma-separated string stored on the response's
        // personImages.
        val result = executeOnIo(LoadMovieImages(this, tmdbId))
        val mappedResult = when (result) {
            is Success -> {
                val castPersonModel = result.data as TMDBCastPersonResponse
                // Built up across the loop: each non-empty filePath is appended after a comma,
                // except the first, which starts the string.
                var imagePaths = ""
                // Example: profiles with filePath "/a.jpg", null, "" and "/b.jpg" give
                // "/a.jpg,/b.jpg". A null images or profiles value skips the loop entirely.
                castPersonModel.images?.profiles?.forEachIndexed { index, profiles ->
                    if (!profiles.filePath.isNullOrEmpty()) {
                        imagePaths = if (imagePaths.isEmpty()) {
                            profiles.filePath.toString()
                        } else {
                            "$imagePaths,${profiles.filePath}"
                        }
                    }
                }
                // When no profile had a path, personImages is left as the response had it rather
                // than being set to an empty string.
                if (imagePaths.isNotEmpty()) {
                    castPersonModel.personImages = imagePaths
                }
                // The same response object is returned, so personImages is the only field this
                // method may have changed.
                Success(castPersonModel)
            }
            is Failure -> Failure(result.error)
            is Loading -> Loading(result.url)
        }
        // Unlike the EPG and stream methods, a Loading result is returned to the caller as it is,
        // with no retry.
        return mappedResult
    }

    /**
     * Runs LoadMovieCredits for the id and returns its payload as a TMDBInfoModel; Loading and
     * Failure are copied through without retry.
     */
    suspend fun getTmdbMovieInfo(tmdbId: Int?): ApiResult {
        val result = executeOnIo(LoadMovieCredits(this, tmdbId))
        val mappedResult = when (result) {
            is Success -> Success(result.data as TMDBInfoModel)
            is Failure -> Failure(result.error)
            is Loading -> Loading(result.url)
        }
        return mappedResult
    }

    /**
     * Runs LoadLocalizedData with the query exactly as given and returns the payload as a
     * TMDBSearchResponse. No trimming or empty-query check happens here.
     */
    suspend fun searchTmdbMovies(searchQuery: String): ApiResult {
        val result = executeOnIo(LoadLocalizedData(this, searchQuery))
        val mappedResult = when (result) {
            is Success -> Success(result.data as TMDBSearchResponse)
            is Failure -> Failure(result.error)
            is Loading -> Loading(result.url)
        }
        return mappedResult
    }

    /**
     * Same shape as getTmdbMovieInfo, but through LoadTvCredits; both expect the job to yield a
     * TMDBInfoModel.
     */
    suspend fun getTmdbShowInfo(tmdbId: Int?): ApiResult {
        val result = executeOnIo(LoadTvCredits(this, tmdbId))
        val mappedResult = when (result) {
            is Success -> Success(result.data as TMDBInfoModel)
            is Failure -> Failure(result.error)
            is Loading -> Loading(result.url)
        }
        return mappedResult
    }

    /**
     * Show counterpart of searchTmdbMovies, using LoadLocalizedDetails and the same
     * TMDBSearchResponse payload type.
     */
    suspend fun searchTmdbShows(searchQuery: String): ApiResult {
        val result = executeOnIo(LoadLocalizedDetails(this, searchQuery))
        val mappedResult = when (result) {
            is Success -> Success(result.data as TMDBSearchResponse)
            is Failure -> Failure(result.error)
            is Loading -> Loading(result.url)
        }
        return mappedResult
    }

    // -------------------- Stream Listing Operations --------------------

    suspend fun getStreamsByCategory(
        url: String,
        entityPath: String
    ): ApiResult {
        // Runs LoadAccountData with the url and entityPath. The Success payload is cast to
        // ArrayList<StreamDataModel>; the cast is unchecked, so element types are not verified
        // until elements are read.
        val result = executeOnIo(LoadAccountData(this, url, entityPath))
        val mappedResult = when (result) {
            is Success -> Success(result.data as ArrayList<StreamDataModel>)
            is Failure -> Failure(result.error)
            is Loading -> Loading(result.url)
        }

        // A Loading result restarts the request with its url and the same entityPath, repeating
        // until the job returns something else.
        if (mappedResult is Loading) {
            return getStreamsByCategory(mappedResult.url, entityPath)
        }
        return mappedResult
    }

    suspend fun getLiveStreams(
        updateTask: String,
        cacheKey: String
    ): ApiResult {
        // Runs AccountInfoSuspend with updateTask and cacheKey and returns the job's list of
        // StreamDataModel unchanged.
        val result = executeOnIo(AccountInfoSuspend(this, updateTask, cacheKey))
        val mappedResult = when (result) {
            is Success -> Success(result.data as ArrayList<StreamDataModel>)
            is Failure -> Failure(result.error)
            is Loading -> Loading(result.url)
        }

        // The Loading url replaces updateTask in the repeated call; cacheKey is kept.
        if (mappedResult is Loading) {
            return getLiveStreams(mappedResult.url, cacheKey)
        }
        return mappedResult
    }

    suspend fun fillMovieDetails(
        categoryId: String?,
        extractType: String?,
        videoUrl: StreamDataModel
    ): ApiResult {
        // Fills missing details of videoUrl from the job's "info" object and parses its "episodes"
        // into CollectionUtils.cachedEpisodes. videoUrl itself, changed in place, is the Success
        // payload.
        val result = executeOnIo(SeriesInfoSuspend(this, categoryId, videoUrl))
        val mappedResult = when (result) {
            is Success -> {
                // The Gson tree is serialized back to text so it can be read with org.json. That
                // costs a second parse, but it lets the code below test value types with is
                // JSONObject and is JSONArray.
                val jsonElement  = result.data as JsonElement
                val episodes = Gson().toJson(jsonElement)
                val series = ArrayList<Any>()
                try {
                    // If the payload is not a JSON object (for example, an array), this throws and
                    // jumps straight to the catch with nothing filled.
                    val jsonObject = JSONObject(episodes)

                    if (jsonObject.has("info")) {
                        val info = jsonObject.getJSONObject("info")
                        // Each field is filled only when it is null or empty (for tmdbId, null or
                        // not positive), so values the caller already holds win. For example, a
                        // tmdbId of 0 is replaced by the info's tmdb_id, while 123 is kept.
                        if (videoUrl.tmdbId == null || videoUrl.tmdbId!! <= 0) {
                            videoUrl.tmdbId = databaseHolder.getIntValue(info, "tmdb_id")
                        }
                        if (videoUrl.rating == null || videoUrl.rating!!.isEmpty()) {
                            videoUrl.rating = databaseHolder.getStringValue(info, "rating")
                        }
                        if (videoUrl.rating5based == null || videoUrl.rating5based!!.isEmpty()) {
                            videoUrl.rating5based = databaseHolder.getStringValue(info, "rating_5based")
                        }
                        if (videoUrl.plot == null || videoUrl.plot!!.isEmpty()) {
                            videoUrl.plot = databaseHolder.getStringValue(info, "plot")
                        }
                        if (videoUrl.releaseDate == null || videoUrl.releaseDate!!.isEmpty()) {
                            videoUrl.releaseDate = databaseHolder.getStringValue(info, "releaseDate")
                        }
                        if (videoUrl.name == null || videoUrl.name!!.isEmpty()) {
                            videoUrl.name = databaseHolder.getStringValue(info, "name")
                        }
                        if (videoUrl.cast == null || videoUrl.cast!!.isEmpty()) {
                            videoUrl.cast = databaseHolder.getStringValue(info, "cast")
                        }
                        if (videoUrl.director == null || videoUrl.director!!.isEmpty()) {
                            videoUrl.director = databaseHolder.getStringValue(info, "director")
                        }
                        if (videoUrl.youtubeTrailer == null || videoUrl.youtubeTrailer!!.isEmpty()) {
                            videoUrl.youtubeTrailer = databaseHolder.getStringValue(info, "youtube_trailer")
                        }
                        if (videoUrl.backdropPath == null || videoUrl.backdropPath!!.isEmpty()) {
                            videoUrl.backdropPath = databaseHolder.getBackdropPath(info)
                        }
                    }
                    // "episodes" is accepted in two shapes: an object whose array values hold
                    // episode objects, or an array of arrays of episode objects. Any other shape
                    // adds nothing.
                    if (jsonObject.has("episodes")) {
                        val episodesObj = jsonObject.get("episodes")
                        if (episodesObj is JSONObject) {
                            val iterator = episodesObj.keys()
                            while (iterator.hasNext()) {
                                val key = iterator.next()
                                // Values that are not arrays are skipped silently; each array is
                                // copied through its string form before it is read.
                                if (episodesObj.get(key) is JSONArray) {
                                    val jsonArray = JSONArray(episodesObj.get(key).toString())
                                    for (i in 0 until jsonArray.length()) {
                                        val jsonEpisode = jsonArray.getJSONObject(i)
                                        // A null extractType is replaced by the backdropPath
                                        // filled just above, so the info block must stay before
                                        // this loop.
                                        series.add(databaseHolder.parseEpisode(jsonEpisode, extractType ?: videoUrl.backdropPath, videoUrl.seriesId))
                                    }
                                }
                            }
                        } else if (episodesObj is JSONArray) {
                            for (i in 0 until episodesObj.length()) {
                                // Each element must itself be an array. An element that is an
                                // object or plain value makes the JSONArray constructor throw,
                                // which ends parsing at the catch below and leaves cachedEpisodes
                                // unchanged.
                                val seriesArray = JSONArray(episodesObj.get(i).toString())
                                for (n in 0 until seriesArray.length()) {
                                    val jsonEpisode = seriesArray.getJSONObject(n)
                                    series.add(databaseHolder.parseEpisode(jsonEpisode, extractType ?: videoUrl.backdropPath, videoUrl.seriesId))
                                }
                            }
                        }
                    }

                    // Reached only when the whole parse succeeded. The list replaces the shared
                    // cache, so an empty "episodes" still clears episodes cached by an earlier
                    // call.
                    CollectionUtils.cachedEpisodes = series
                } catch (e: Exception) {
                    // Parse errors are only logged. Fields already filled on videoUrl stay filled,
                    // and Success is still returned below.
                    e.printStackTrace()
                }
                Success(videoUrl)
            }
            is Failure -> Failure(result.error)
            is Loading -> Loading(result.url)
        }
        // On Loading, the url takes the place of categoryId, and extractType and the same videoUrl
        // instance are carried into the next attempt.
        if (mappedResult is Loading) {
            return fillMovieDetails(mappedResult.url, extractType, videoUrl)
        }
        return mappedResult
    }

    // -------------------- Parsing Logic --------------------

    suspend fun parseMovieStreams(
        model: StreamDataModel,
        url: String
    ): ApiResult {
        // Runs VodInfoSuspend for one movie and builds at most one StreamDataModel from its "info"
        // object, merged with listing fields from model. The result is still returned as a list.
        val result = executeOnIo(VodInfoSuspend(this, url, model))
        val mappedResult = when (result) {
            is Success -> {
                val episodesResult = result.data as JsonElement
                val series = ArrayList<StreamDataModel>()
                // return@run leaves only this block, so each bail-out below still reaches Success,
                // with the list empty.
                run {
                    val gson = Gson()
                    val jsonObject: JSONObject
                    try {
                        jsonObject = JSONObject(gson.toJson(episodesResult))
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        return@run
                    }
                    if (jsonObject.has("info")) {
                        val infoJsonObject = jsonObject.optJSONObject("info")
                        if (infoJsonObject != null) {
                            var streamDataModel: StreamDataModel
                            try {
                                try {
                                    // Gson mapping is tried first. When it throws, for example on
                                    // a field whose JSON type does not match the model, the fields
                                    // are copied one by one from the keys present.
                                    streamDataModel = gson.fromJson(
                                        infoJsonObject.toString(), StreamDataModel::class.java
                                    )
                                } catch (exception: Exception) {
                                    exception.printStackTrace()
                                    streamDataModel = StreamDataModel()
                                    // getString can throw JSONException; that ends the attempt
                                    // through return@run, and the returned list stays empty.
                                    try {
                                        if (infoJsonObject.has("genre")) {
                                            streamDataModel.genre = infoJsonObject.getString("genre")
                                        }
                                        if (infoJsonObject.has("description")) {
                                            streamDataModel.description = infoJsonObject.getString("description")
                                        }
                                        if (infoJsonObject.has("plot")) {
                                            streamDataModel.plot = infoJsonObject.getString("plot")
                                        }
                                        if (infoJsonObject.has("youtube_trailer")) {
                                            streamDataModel.youtubeTrailer = infoJsonObject.getString("youtube_trailer")
                                        }
                                        if (infoJsonObject.has("director")) {
                                            streamDataModel.director = infoJsonObject.getString("director")
                                        }
                                        if (infoJsonObject.has("plot")) {
                                            streamDataModel.plot = infoJsonObject.getString("plot")
                                        }
                                        if (infoJsonObject.has("cast")) {
                                            streamDataModel.cast = infoJsonObject.getString("cast")
                                        }
                                        if (infoJsonObject.has("rating")) {
                                            streamDataModel.rating = infoJsonObject.getString("rating")
                                        }
                                        if (infoJsonObject.has("releasedate")) {
                                            streamDataModel.releaseDate = infoJsonObject.getString("releasedate")
                                        }
                                        if (infoJsonObject.has("duration")) {
                                            streamDataModel.duration = infoJsonObject.getString("duration")
                                        }
                                        if (infoJsonObject.has("movie_image")) {
                                            streamDataModel.movieImage = infoJsonObject.getString("movie_image")
                                        }
                                        if (infoJsonObject.has("genre")) {
                                            streamDataModel.genre = infoJsonObject.getString("genre")
                                        }
                                        if (infoJsonObject.has("cover_big")) {
                                            streamDataModel.coverBig = infoJsonObject.getString("cover_big")
                                        }
                                        if (infoJsonObject.has("actors")) {
                                            streamDataModel.actors = infoJsonObject.getString("actors")
                                        }
                                        if (infoJsonObject.has("youtube_trailer")) {
                                            streamDataModel.youtubeTrailer = infoJsonObject.getString("youtube_trailer")
                                        }
                                    } catch (e2: JSONException) {
                                        e2.printStackTrace()
                                        return@run
                                    }
                                }
                                // These listing fields always come from model and override
                                // whatever the info object held, so the result keeps the catalog's
                                // id, name, icon, number and container extension.
                                streamDataModel.streamType = "movie"
                                streamDataModel.categoryId = model.categoryId
                                streamDataModel.containerExtension = model.containerExtension
                                streamDataModel.added = model.added
                                streamDataModel.name = model.name
                                streamDataModel.streamIcon = model.streamIcon
                                streamDataModel.num = model.num
                                streamDataModel.streamId = model.streamId
                                // The info's rating wins; model.rating is used only when the info
                                // gave none or an empty one.
                                if (streamDataModel.rating == null || streamDataModel.rating!!.isEmpty()) {
                                    streamDataModel.rating = model.rating
                                }
                            } catch (e2: JSONException) {
                                e2.printStackTrace()
                                return@run
                            }
                            var originalBackdrop: String
                            try {
                                // backdrop_path may be an object, an array or a plain value, and
                                // each form becomes one string. Any error here is logged, and the
                                // model is still added below.
                                if (infoJsonObject.has("backdrop_path")) {
                                    val backdropObject =
                                        infoJsonObject.optJSONObject("backdrop_path")
                                    if (backdropObject != null) {
                                        val backdropSb = StringBuilder()
                                        var count = 0
                                        // Object values are joined with commas in the order
                                        // names() lists them. For example,
                                        // {"a":"x.jpg","b":"y.jpg"} gives "x.jpg,y.jpg".
                                        while (count < backdropObject.length()) {
                                            if (count > 0) {
                                                backdropSb.append(",")
                                            }
                                            backdropSb.append(backdropObject.get(backdropObject.names()!!.getString(count)))
                                            count++
                                        }
                                        streamDataModel.backdropPath = backdropSb.toString()
                                    } else {
                                        val backdropArray =
                                            infoJsonObject.optJSONArray("backdrop_path")
                                        if (backdropArray != null) {
                                            val backdropSb = StringBuilder()
                                            var count = 0
                                            // Array items are joined with a comma between them and
                                            // none after the last. For example, ["x.jpg","y.jpg"]
                                            // gives "x.jpg,y.jpg", and an empty array gives "".
                                            while (count < backdropArray.length()) {
                                                if (count == backdropArray.length() - 1) {
                                                    backdropSb.append(
                                                        backdropArray.get(
                                                            count
                                                        )
                                                    )
                                                } else {
                                                    backdropSb.append(backdropArray.get(count))
                                                    backdropSb.append(",")
                                                }
                                                count++
                                            }
                                            streamDataModel.backdropPath = backdropSb.toString()
                                        } else if (infoJsonObject.has("backdrop_path")) {
                                            originalBackdrop =
                                                infoJsonObject.getString("backdrop_path")
                                            streamDataModel.backdropPath = originalBackdrop
                                        }
                                    }
                                }
                            } catch (ignored: Exception) {
                                ignored.printStackTrace()
                            }
                            try {
                                series.add(streamDataModel)
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
                // Empty when the JSON could not be read, had no "info" object, or the
                // field-by-field copy failed; otherwise it holds exactly one model.
                Success(series)
            }
            is Failure -> Failure(result.error)
            is Loading -> Loading(result.url)
        }
        // A Loading result is retried with its url and the same model.
        if (mappedResult is Loading) {
            return parseMovieStreams(model, mappedResult.url)
        }
        return mappedResult
    }

    suspend fun parseSeriesStreams(url: String): ApiResult {
        // Runs SeriesListSuspend for the url and turns each element of the returned array into a
        // StreamDataModel, in array order.
        val result = executeOnIo(SeriesListSuspend(this, url))
        val mappedResult = when (result) {
            is Success -> {
                val episodesResult = result.data as JsonArray
                val gson = Gson()
                val mSeriesStringArray = gson.toJson(episodesResult)
                val series = ArrayList<StreamDataModel>()
                run {
                    try {
                        // A single try wraps the whole loop. An element that throws stops the
                        // loop, and the models added before it are still returned in Success.
                        val jsonArray = JSONArray(mSeriesStringArray)
                        var n2 = 0
                        while (n2 < jsonArray.length()) {
                            // getJSONObject throws when an element is not an object, which ends
                            // the loop as described above.
                            val seriesJsonObject = jsonArray.getJSONObject(n2)
                            var seriesModel: StreamDataModel
                            try {
                                // Gson is tried first, as in parseMovieStreams; on failure the
                                // fields are copied from the keys present. Here a getString
                                // failure propagates to the outer catch and stops the loop.
                                seriesModel = gson.fromJson(
                                    seriesJsonObject.toString(), StreamDataModel::class.java
                                )
                            } catch (exception: Exception) {
                                exception.printStackTrace()
                                seriesModel = StreamDataModel()
                                if (seriesJsonObject.has("genre")) {
                                    seriesModel.genre = seriesJsonObject.getString("genre")
                                }
                                if (seriesJsonObject.has("description")) {
                                    seriesModel.description = seriesJsonObject.getString("description")
                                }
                                if (seriesJsonObject.has("plot")) {
                                    seriesModel.plot = seriesJsonObject.getString("plot")
                                }
                                if (seriesJsonObject.has("youtube_trailer")) {
                                    seriesModel.youtubeTrailer = seriesJsonObject.getString("youtube_trailer")
                                }
                                if (seriesJsonObject.has("director")) {
                                    seriesModel.director = seriesJsonObject.getString("director")
                                }
                                if (seriesJsonObject.has("plot")) {
                                    seriesModel.plot = seriesJsonObject.getString("plot")
                                }
                                if (seriesJsonObject.has("cast")) {
                                    seriesModel.cast = seriesJsonObject.getString("cast")
                                }
                                if (seriesJsonObject.has("rating")) {
                                    seriesModel.rating = seriesJsonObject.getString("rating")
                                }
                                if (seriesJsonObject.has("releasedate")) {
                                    seriesModel.releaseDate = seriesJsonObject.getString("releasedate")
                                }
                                if (seriesJsonObject.has("duration")) {
                                    seriesModel.duration = seriesJsonObject.getString("duration")
                                }
                                if (seriesJsonObject.has("movie_image")) {
                                    seriesModel.movieImage = seriesJsonObject.getString("movie_image")
                                }
                                if (seriesJsonObject.has("genre")) {
                                    seriesModel.genre = seriesJsonObject.getString("genre")
                                }
                                if (seriesJsonObject.has("cover_big")) {
                                    seriesModel.coverBig = seriesJsonObject.getString("cover_big")
                                }
                                if (seriesJsonObject.has("actors")) {
                                    seriesModel.actors = seriesJsonObject.getString("actors")
                                }
                                if (seriesJsonObject.has("youtube_trailer")) {
                                    seriesModel.youtubeTrailer = seriesJsonObject.getString("youtube_trailer")
                                }
                            }
                            var originalBackdrop: String
                            if (seriesJsonObject.has("backdrop_path")) {
                                val backdropObject =
                                    seriesJsonObject.optJSONObject("backdrop_path")
                                if (backdropObject != null) {
                                    val backdropSb = StringBuilder()
                                    var count = 0
                                    while (count < backdropObject.length()) {
                                        backdropSb.append(backdropObject)
                                        count++
                                    }
                                    seriesModel.backdropPath = backdropSb.toString()
                                } else {
                                    val backdropArray =
                                        seriesJsonObject.optJSONArray("backdrop_path")
                                    // Array items are joined with a comma between them and none
                                    // after the last, the same as in parseMovieStreams.
                                    if (backdropArray != null) {
                                        val backdropSb = StringBuilder()
                                        var count = 0
                                        while (count < backdropArray.length()) {
                                            if (count == backdropArray.length() - 1) {
                                                backdropSb.append(
                                                    backdropArray.get(
                                                        count
                                                    )
                                                )
                                            } else {
                                                backdropSb.append(backdropArray.get(count))
                                                backdropSb.append(",")
                                            }
                                            count++
                                        }
                                        seriesModel.backdropPath = backdropSb.toString()
                                    } else if (seriesJsonObject.has("backdrop_path")) {
                                        originalBackdrop =
                                            seriesJsonObject.getString("backdrop_path")
                                        seriesModel.backdropPath = originalBackdrop
                                    }
                                }
                            }
                            // Added whether or not a backdrop was found; a model without
                            // backdrop_path keeps whatever Gson set for it.
                            series.add(seriesModel)
                            n2++
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } catch (error: OutOfMemoryError) { // Out of memory while parsing the series array
                        error.printStackTrace()
                        error.message
                        return@run
                    }
                }
                // Holds every model parsed before any error, so a partial list is still reported
                // as Success.
                Success(series)
            }
            is Failure -> Failure(result.error)
            is Loading -> Loading(result.url)
        }
        // On Loading, the call repeats with the returned url in place of the original one.
        if (mappedResult is Loading) {
            return parseSeriesStreams(mappedResult.url)
        }
        return mappedResult
    }

    // -------------------- The jobs' names for the calls above --------------------

    /** The playlist parser as the M3U import task (FetchListCoroutine) reads it. */
    @JvmField
    val remoteSource: PlaylistParser = playlistParser

    /** The dispatcher holder the import jobs run this repository's work on. */
    val coroutineScope: DialogHelper get() = dialogHelper

    /** The categories of a section (action get_vod_categories, ...): getStreamsByCategory. */
    suspend fun get(url: String, action: String): ApiResult = getStreamsByCategory(url, action)

    /** The streams of a section (action get_vod_streams, ...): getLiveStreams. */
    suspend fun fetchStreams(url: String, action: String): ApiResult = getLiveStreams(url, action)

    /** A series' info and episodes filled into stream: fillMovieDetails. */
    suspend fun requestStreamData(baseUrl: String, type: String, stream: StreamDataModel): ApiResult =
        fillMovieDetails(baseUrl, type, stream)

    /** The archived EPG of a channel: getArchivedEpg. */
    suspend fun getCatchUp(streamId: String, baseUrl: String): ApiResult = getArchivedEpg(streamId, baseUrl)

    /** The playlist download of the M3U import: fetchRawPage. */
    fun execute(callback: ImportTypeCallback) = fetchRawPage(callback)
}
