package app.viewmodel.jobs

import com.velbevel.devplayer.viewmodels.StreamCatViewModel
import app.database.tasks.StreamRepository2
import app.database.tasks.UpdatePasswordJob
import kotlinx.coroutines.withContext
import app.database.tasks.runJobTask

class StreamCatLoadJob2(
    private val viewModel: StreamCatViewModel,
    private val url: String
) {
    suspend fun run() {
        // Throws ClassCastException if the view model's repository is not a StreamRepository2.
        val repository = viewModel.repository as StreamRepository2
        // UpdatePasswordJob runs on the scope's dispatcher, and the caller suspends until it
        // returns.
        withContext(repository.coroutineScope.dispatcher) {
            UpdatePasswordJob(repository, url).run()
        }
    }
}

/** The task as this job runs it. */
suspend fun UpdatePasswordJob.run(): Any? = runJobTask(this)
