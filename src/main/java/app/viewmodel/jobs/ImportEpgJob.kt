package app.viewmodel.jobs

import com.velbevel.devplayer.viewmodels.ImportViewModel
import app.database.tasks.EpgInsertJob
import app.database.tasks.ParseXmlFeed
import app.privirix.AppPreferences
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.database.tasks.runJobTask
import com.velbevel.devplayer.models.EPGModel

class ImportEpgJob(
    private val viewModel: ImportViewModel
) : suspend (CoroutineScope) -> Unit {
    /** The form Java callers start: the trailing continuation is the launcher's and is not kept. */
    constructor(viewModel: ImportViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val epgList = withContext(viewModel.repository.coroutineScope.dispatcher) {
            ParseXmlFeed(2).run()
        }
        // Posted before any insert and whether or not parsing produced entries.
        viewModel.errorMessage.postValue(true)
        // An empty parse result skips the insert.
        if (epgList.isNotEmpty()) {
            withContext(viewModel.repository.coroutineScope.dispatcher) {
                EpgInsertJob(viewModel.repository, epgList).run()
            }
        }
        AppPreferences.prefsEditor?.apply {
            // Marked true even when nothing was parsed or inserted.
            putBoolean("epg_api_status", true)
            apply()
        }
        // Posted only after any insert, because withContext suspends until it completes.
        viewModel.loadingState.postValue(true)
    }
}

/** The insert as this job runs it. */
suspend fun EpgInsertJob.run(): Any? = runJobTask(this)

/** The parsed programmes as this job reads them. */
@Suppress("UNCHECKED_CAST")
suspend fun ParseXmlFeed.run(): ArrayList<EPGModel> = invoke() as ArrayList<EPGModel>? ?: ArrayList()
