package app.viewmodel.jobs

import com.velbevel.devplayer.viewmodels.StreamCatViewModel
import app.database.tasks.deleteStreamTypeJob
import com.velbevel.kobralive.R
import kotlinx.coroutines.withContext

suspend fun streamDeleter(
    viewModel: StreamCatViewModel,
    streamId: String,
    streamType: String,
) {
    withContext(viewModel.repository.coroutineScope.dispatcher) {
        deleteStreamTypeJob(viewModel.repository, streamId, streamType)
    }.takeIf { it }?.run {
        viewModel.toastMaker.showInfoToast(R.string.delete_successfully)
    }
}
