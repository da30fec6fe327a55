package app.database.tasks

import com.velbevel.devplayer.models.StreamDataModel

/** The favourite/playlist removal jobs run StreamLookupCoroutine in this form: true when the stream was found and removed. */
suspend fun StreamLookupCoroutine(streamData: StreamDataModel, repository: StreamRepository2, name: String): Boolean =
    runJobTask(StreamLookupCoroutine(streamData, repository, name, null))
