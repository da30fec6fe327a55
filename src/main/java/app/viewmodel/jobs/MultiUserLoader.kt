/*
 * Loads a saved user. It posts loading true, checks the server stored for that user and passes the
 * result to MultiUserSaveJob. When T0 on the stored URL with "https" and false returns true,
 * httpsLoginBlock runs on the user cache's dispatcher and receives loginBlock's callback, which
 * takes a reachability flag. Otherwise serverReachabilityCheck runs on that dispatcher, and the
 * save is launched in the scope AppConfig returns for the view model. loginBlock and
 * multiUserSaveJob only adapt arguments, so multiUserSaveJob is the one entry to the save from
 * both branches.
 */
package app.viewmodel.jobs

import com.velbevel.devplayer.models.MultiUserDBModel
import com.velbevel.devplayer.viewmodels.MultiUserViewModel
import app.config.AppConfig
import app.database.tasks.httpsLoginBlock
import app.database.tasks.serverReachabilityCheck
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import zc.T0
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun multiUserLoader(
    viewModel: MultiUserViewModel,
    dbModel: MultiUserDBModel,
    isLoginEnable: Boolean,
    dataExpire: Boolean,
) {
    viewModel.loadingLiveData.postValue(true)
    // p3 is used as the server URL and name as the username. Both are read once and reused for the
    // check and the save.
    val inputUrl = dbModel.p3
    val username = dbModel.name
    if (inputUrl.T0("https", false)) {
        withContext(viewModel.repository.userCache.dispatcher) {
            httpsLoginBlock(
                viewModel.repository,
                inputUrl,
                loginBlock(
                    viewModel,
                    dbModel,
                    inputUrl,
                    username,
                    isLoginEnable,
                    dataExpire
                )
            )
        }
    } else {
        val isReachable = withContext(viewModel.repository.userCache.dispatcher) {
            serverReachabilityCheck(viewModel.repository, inputUrl)
        }
        // The plain branch does not wait for the save: it launches the save in another scope, so
        // multiUserLoader can return before the save ends. On the https branch the loader returns
        // only when httpsLoginBlock does.
        AppConfig.scopeOf(viewModel)
            .launch {
                // Arguments map by position: isLoginEnable becomes isLoginNeeded, dataExpire
                // becomes isNewUser, and username goes into the parameter named password.
                multiUserSaveJob(
                    isReachable,
                    isLoginEnable,
                    dataExpire,
                    viewModel,
                    inputUrl,
                    username,
                    dbModel
                )
            }
    }
}

/** The launchable form Java callers start; the trailing continuation is the launcher's and is not kept. */
class MultiUserLoader(private val viewModel: MultiUserViewModel, private val dbModel: MultiUserDBModel, private val isLoginEnable: Boolean, private val dataExpire: Boolean, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = multiUserLoader(viewModel, dbModel, isLoginEnable, dataExpire)
}

/** The call form of MultiUserSaveJob used above. */
suspend fun multiUserSaveJob(
    isUrlValid: Boolean,
    isLoginNeeded: Boolean,
    isNewUser: Boolean,
    viewModel: MultiUserViewModel,
    url: String,
    password: String,
    userDbModel: MultiUserDBModel
) = MultiUserSaveJob(isUrlValid, isLoginNeeded, isNewUser, viewModel, url, password, userDbModel).run()

/**
 * What the https branch above does once the server answered: the same save the plain branch runs,
 * with the reachability the https check found.
 */
fun loginBlock(
    viewModel: MultiUserViewModel,
    dbModel: MultiUserDBModel,
    inputUrl: String,
    username: String,
    isLoginEnable: Boolean,
    dataExpire: Boolean
): suspend (Boolean) -> Unit = { isReachable ->
    multiUserSaveJob(isReachable, isLoginEnable, dataExpire, viewModel, inputUrl, username, dbModel)
}
