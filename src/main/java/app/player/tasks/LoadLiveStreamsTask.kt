package app.player.tasks

import com.velbevel.devplayer.models.EpgListing
import com.velbevel.devplayer.models.StreamDataModel
import com.velbevel.devplayer.players.viewmodels.PlayerViewModel
import app.database.tasks.EpgListingLoader
import app.database.tasks.EpgListingsQuery
import kotlinx.coroutines.withContext

class LoadLiveStreamsTask(
    private val viewModel: PlayerViewModel,
    private val stream: StreamDataModel,
    private val categoryId: Int
) {
    suspend fun run() {
        val liveStreams = withContext(viewModel.streamRepository.coroutineScope.dispatcher) {
            EpgListingsQuery(viewModel.streamRepository, categoryId, stream)
        }
        // Unchecked cast: a null result posts null and reaches EpgListingLoader as null.
        viewModel.epgListings.postValue(liveStreams as ArrayList<EpgListing>?)

        // Program loading starts only after the listings are posted and reuses the same list.
        withContext(viewModel.streamRepository.coroutineScope.dispatcher) {
            EpgListingLoader(
                repository = viewModel.streamRepository,
                isLiveTV = true,
                listing = liveStreams,
                onProgram = viewModel.programListener
            )
        }
    }
}
