/*
 * Fetches one category list for the given action from the view model's apiSource, using the url
 * stored in AppConfig. On success it records preference flags for that content kind and then
 * passes the list to viewModel.saveCategories. The job is a suspend function of a CoroutineScope,
 * so launchers call invoke, which ignores the scope and runs run. The action string picks the kind
 * (movie, live or series), and a Failure result goes to onApiFinished with the same action
 * instead.
 */
package app.viewmodel.jobs

import com.velbevel.devplayer.models.StreamDataModel
import com.velbevel.devplayer.viewmodels.ImportViewModel
import app.config.AppConfig
import app.privirix.AppPreferences
import app.network.Success
import app.network.Failure
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ImportCategoriesJob(
    private val viewModel: ImportViewModel,
    private val action: String
) : suspend (CoroutineScope) -> Unit {
    /** The form Java callers start: the trailing continuation is the launcher's and is not kept. */
    constructor(viewModel: ImportViewModel, action: String, continuation: Continuation<*>?) : this(viewModel, action)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val url = AppConfig.prefs?.getString("url", "") ?: ""
        val result = viewModel.apiSource.get(url, action)

        if (result is Success) {
            // The nullable cast lets a null value through; a null or empty list makes hasData
            // false, and that list is still passed to saveCategories.
            val categories = result.value as ArrayList<StreamDataModel>?
            val hasData = !categories.isNullOrEmpty()

            // Only these three action strings are handled; on success, any other action writes no
            // flags and saves nothing.
            when (action) {
                "get_vod_categories" -> {
                    AppPreferences.prefsEditor?.apply {
                        putBoolean("movieCategoryApiStatus", true)
                        apply()
                    }
                    AppPreferences.prefsEditor?.apply {
                        putBoolean("isMovieCategoryAvailable", hasData)
                        apply()
                    }
                    viewModel.saveCategories(categories, "movie", viewModel.movieList)
                }

                "get_live_categories" -> {
                    AppPreferences.prefsEditor?.apply {
                        putBoolean("isLiveCategoryAvailable", hasData)
                        apply()
                    }
                    AppPreferences.prefsEditor?.apply {
                        putBoolean("liveCategoryApiStatus", true)
                        apply()
                    }
                    // With hideLiveTv set, the live save gets loadCount as its third argument
                    // instead of counter.
                    val count = if (
                        AppPreferences.prefs?.getBoolean("hideLiveTv", false) == true
                    ) viewModel.loadCount else viewModel.counter
                    viewModel.saveCategories(categories, "live", count)
                }

                "get_series_categories" -> {
                    AppPreferences.prefsEditor?.apply {
                        putBoolean("isSeriesCategoryAvailable", hasData)
                        apply()
                    }
                    AppPreferences.prefsEditor?.apply {
                        putBoolean("seriesCategoryApiStatus", true)
                        apply()
                    }
                    viewModel.saveCategories(categories, "series", viewModel.seriesList)
                }
            }
        }

        if (result is Failure) viewModel.onApiFinished(action)
    }
}
