package app.viewmodel.jobs

import com.velbevel.devplayer.viewmodels.ImportViewModel

/**
 * Unlike listImporter, this calls the repository without switching dispatcher.
 */
suspend fun listSaver(viewModel: ImportViewModel, validList: ArrayList<*>?, path: String, autoBackup: Boolean) {
    viewModel.repository.replaceStreams(
        validList,
        path,
        autoBackup
    )
}
