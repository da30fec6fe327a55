package app.ui

import androidx.lifecycle.viewModelScope
import app.callbacks.ActionCallback
import app.player.tasks.AddExternalPlayerTask
import com.velbevel.devplayer.activities.ShowExternalPlayerListActivity
import com.velbevel.devplayer.players.viewmodels.ExternalPlayerViewModel
import kotlinx.coroutines.launch

/**
 * An action kept until a confirmation dialog is answered yes. Kind 1 (the external-player list's
 * "add this player?"): first is the app's package name, second its label; on yes the list's view
 * model adds the player.
 */
class DeferredAction(
    @JvmField val owner: Any,
    @JvmField val first: String?,
    @JvmField val second: String?,
    @JvmField val kind: Int
) : ActionCallback {

    override fun onConfirm() {
        when (kind) {
            1 -> {
                val activity = owner as ShowExternalPlayerListActivity
                val viewModel = activity.viewModelLazy.value as ExternalPlayerViewModel
                val packageName = first ?: return
                viewModel.viewModelScope.launch {
                    AddExternalPlayerTask(viewModel, packageName, second).run()
                }
            }
        }
    }
}
