/*
 * Requests activation for streamId and the stored MAC address, or an empty string if none, from an
 * API whose base address AppUtils derives from a constant.
 */
package app.database.tasks

import app.privirix.AppPreferences
import app.util.AppUtils

class LoadMacData(
    private val repository: UserRepository,
    private val streamId: String?
) {
    suspend operator fun invoke(): Any? {
        return repository.apiFactory.createApi(
            AppUtils.decodeUrlOrBase64("OXhwbGF5ZXIud2lu")
        ).getActivation(
            streamId,AppPreferences.prefs?.getString("mac","")?:""
        )
    }
}
