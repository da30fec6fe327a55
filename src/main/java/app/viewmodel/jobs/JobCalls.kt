package app.viewmodel.jobs

import app.database.tasks.EpgInsertJob
import app.database.tasks.GetMultiUsersTask
import app.database.tasks.InsertUserJob
import app.database.tasks.ParseXmlFeed
import app.database.tasks.RemoveProfileTask
import app.database.tasks.SavePlaylistUrlAction
import app.database.tasks.UpdatePasswordJob
import app.database.tasks.runJobTask
import app.network.Failure
import app.network.Success
import com.bumptech.glide.c_2
import com.velbevel.devplayer.models.EPGModel
import com.velbevel.devplayer.models.MultiUserDBModel
import com.velbevel.devplayer.viewmodels.ImportViewModel
import com.velbevel.devplayer.viewmodels.MultiUserViewModel
import kotlinx.coroutines.coroutineScope

/** The jobs read a result's payload and a failure's error as value. */
val Success.value: Any? get() = data

val Failure.value: c_2 get() = error

/** MultiUserLoader's call form of MultiUserSaveJob. */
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
 * What the https branch of MultiUserLoader does once the server answered: the same save the plain
 * branch runs, with the reachability the https check found.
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

/* The jobs run these tasks with .run() once built in their short form. */
suspend fun EpgInsertJob.run(): Any? = runJobTask(this)
@Suppress("UNCHECKED_CAST")
suspend fun ParseXmlFeed.run(): ArrayList<EPGModel> = invoke() as ArrayList<EPGModel>? ?: ArrayList()
suspend fun UpdatePasswordJob.run(): Any? = runJobTask(this)
suspend fun GetMultiUsersTask.run(): ArrayList<MultiUserDBModel>? = runJobTask(this)
suspend fun RemoveProfileTask.run(): Boolean? = runJobTask(this)
suspend fun SavePlaylistUrlAction.run(): Any? = runJobTask(this)
suspend fun InsertUserJob.run(): Any? = runJobTask(this)

/** ImportSeriesBackdropJob's call form of the list save ListSaver runs: the list stored under path. */
fun BackUpComponent(viewModel: ImportViewModel, list: ArrayList<*>?, path: String, autoBackup: Boolean) =
    ListSaver(viewModel, list, path, autoBackup, null)

suspend fun ListSaver.run() = coroutineScope { invoke(this) }
