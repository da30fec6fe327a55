package app.viewmodel.jobs

import com.velbevel.devplayer.viewmodels.ImportViewModel
import app.database.tasks.categoryReplace
import kotlinx.coroutines.withContext

/**
 * validList may be null; it is passed unchanged to categoryReplace along with the backup flag.
 */
suspend fun listImporter(viewModel: ImportViewModel, validList: ArrayList<*>?, path: String, autoBackup: Boolean) {
    withContext(viewModel.repository.coroutineScope.dispatcher) {
        categoryReplace(
            viewModel.repository,
            path,
            validList,
            autoBackup
        )
    }
}
