/*
 * Fetches one stream's EPG from the remote repository, posts the listings to the view model and
 * passes them to EpgListingLoader marked as not live TV. For the M3U login type, the stored url
 * first goes through getBaseUrl and the stream id through getFileNameFromPath.
 */
package app.player.tasks

import androidx.leanback.transition.g_2
import com.velbevel.devplayer.models.SingleEPGModel
import com.velbevel.devplayer.models.StreamDataModel
import com.velbevel.devplayer.players.viewmodels.PlayerViewModel
import app.config.AppConfig
import app.database.tasks.EpgListingLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import app.network.Failure
import app.network.Success
import app.privirix.AppPreferences
import app.dialogs.DialogUtils

class LoadEpgTask(
    private val stream: StreamDataModel,
    private val viewModel: PlayerViewModel
) {
    suspend fun run(scope: CoroutineScope) {
        val selectedUserPref = AppPreferences.prefs
        // Missing preferences or a missing key fall back to the default login type, which takes
        // the non-M3U path; a missing url becomes an empty string.
        val selectedUser = selectedUserPref?.getString("login_type", "xtream code api") ?: "xtream code api"
        var url: String = AppConfig.preferences?.getString("url", "") ?: ""

        val isM3U = selectedUser == "xtream code m3u"
        if (isM3U) {
            url = DialogUtils.getBaseUrl(url)
        }

        val streamId = if (isM3U) {
            DialogUtils.getFileNameFromPath(stream.streamId)
        } else {
            stream.streamId
        }

        val result = viewModel.remoteRepository.getEpg(url, streamId, false)
        if (result is Success) {
            val entity = result.data as SingleEPGModel
            val listing = entity.epgListings
            viewModel.epgListings.postValue(listing)

            withContext(viewModel.streamRepository.coroutineScope.dispatcher) {
                EpgListingLoader(
                    repository = viewModel.streamRepository, isLiveTV = false, listing = listing, onProgram = viewModel.programListener
                )
            }
        }

        // A Failure is passed to g_2.j with the scope and a message; any other result type ends
        // the run with nothing done.
        if (result is Failure) {
            g_2.j(scope, "Epg api Failed")
        }
    }
}
