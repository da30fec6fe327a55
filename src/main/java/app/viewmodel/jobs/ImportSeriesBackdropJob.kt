package app.viewmodel.jobs

import androidx.lifecycle.viewModelScope
import com.velbevel.devplayer.models.StreamDataModel
import com.velbevel.devplayer.viewmodels.ImportViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.coroutineScope

class ImportSeriesBackdropJob(
    private val viewModel: ImportViewModel
) : suspend (CoroutineScope) -> Unit {
    /** The form Java callers start: the trailing continuation is the launcher's and is not kept. */
    constructor(viewModel: ImportViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Throws if the returned list is not an ArrayList.
        val seriesList = viewModel.repository.deleteStreams("series") as ArrayList<StreamDataModel>
        if (seriesList.isNotEmpty()) {
            for (model in seriesList) {
                // Null and empty paths both count as missing, so an entry needs one non-empty
                // value.
                if (model.backdropPath?.isNotEmpty() == true || model.cover?.isNotEmpty() == true) {
                    // backdropList is not cleared here, so repeated runs append to earlier
                    // entries.
                    viewModel.backdropList.add(model)
                }
            }
        }
        if (viewModel.backdropList.isNotEmpty()) {
            val list = viewModel.backdropList
            // Launched without waiting, so importComplete can be posted before the backup
            // finishes.
            viewModel.viewModelScope.launch {
                BackUpComponent(viewModel, list, "backdrop", false).run()
            }
        }
        viewModel.importComplete.postValue(true)
    }
}

/** This job's call form of the list save ListSaver runs: the list stored under path. */
fun BackUpComponent(viewModel: ImportViewModel, list: ArrayList<*>?, path: String, autoBackup: Boolean) =
    ListSaver(viewModel, list, path, autoBackup, null)

suspend fun ListSaver.run() = coroutineScope { invoke(this) }
