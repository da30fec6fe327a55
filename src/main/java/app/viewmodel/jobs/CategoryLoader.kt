package app.viewmodel.jobs

import com.velbevel.devplayer.viewmodels.CategoryViewModel

class CategoryLoader(
    private val viewModel: CategoryViewModel,
    private val id: String,
) {
    suspend fun load() {
        // Deletes the streams for id; nothing is posted, so observers get no result.
        viewModel.repository.deleteStreams(id)
    }
}
