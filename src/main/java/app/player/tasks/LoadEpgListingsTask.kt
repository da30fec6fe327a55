/*
 * Runs EpgListingsQuery with the given limit and stream on the stream repository's dispatcher and
 * posts the result to epgListings. It then hands the same list to EpgListingLoader, marked as live
 * TV, with the view model's program listener.
 */
package app.player.tasks

import com.velbevel.devplayer.models.EpgListing
import com.velbevel.devplayer.models.StreamDataModel
import com.velbevel.devplayer.players.viewmodels.PlayerViewModel
import app.database.tasks.EpgListingLoader
import app.database.tasks.EpgListingsQuery
import kotlinx.coroutines.withContext

class LoadEpgListingsTask(
    private val viewModel: PlayerViewModel,
    private val stream: StreamDataModel,
    private val limit: Int
) {
    suspend fun run() {
        val listings = withContext(viewModel.streamRepository.coroutineScope.dispatcher) {
            EpgListingsQuery(viewModel.streamRepository, limit, stream)
        }
        viewModel.epgListings.postValue(listings as ArrayList<EpgListing>?)

        // This step runs only after the post, so the posted list does not wait on the loader.
        withContext(viewModel.streamRepository.coroutineScope.dispatcher) {
            EpgListingLoader(
                repository = viewModel.streamRepository,
                isLiveTV = true,
                listing = listings,
                onProgram = viewModel.programListener
            )
        }
    }
}
