package app.viewmodel.jobs

import com.velbevel.devplayer.viewmodels.StreamCatViewModel
import app.util.AppUtils

/**
 * Loads "series" data through AppUtils.loadDataSuspend with the view model's repository and posts
 * it to seriesLiveData.
 */
class StreamSeriesLoader(private val viewModel: StreamCatViewModel) {
    suspend fun load() {
        viewModel.seriesLiveData.postValue(AppUtils.loadDataSuspend(viewModel.repository, "series"))
    }
}
