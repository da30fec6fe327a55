package app.viewmodel.jobs

import com.velbevel.devplayer.models.StreamDataModel
import com.velbevel.devplayer.viewmodels.StreamCatViewModel
import app.database.tasks.favouriteAddCoroutine
import com.velbevel.kobralive.R
import kotlinx.coroutines.withContext

suspend fun streamFavoriteAdder(
    streamDataModel: StreamDataModel?,
    streamViewModel: StreamCatViewModel
) {
    // A null stream is ignored silently, with no toast.
    if (streamDataModel == null)
        return
    withContext(streamViewModel.repository.coroutineScope.dispatcher) {
        favouriteAddCoroutine(streamDataModel, streamViewModel.repository)
    }
    // Shown only after the insert has returned.
    streamViewModel.toastMaker.showInfoToast(R.string.add_to_fav)

}
