package app.database.tasks

import app.ui.ProfileActions
import com.velbevel.devplayer.models.StreamDataModel

/** ImportFileSaver's call form of FetchListCoroutine: the playlist's streams, progress lines to onProgress. */
suspend fun fetchListCoroutine(owner: StreamRepository, categoryKey: String, onProgress: ProfileActions): ArrayList<StreamDataModel>? =
    runJobTask(FetchListCoroutine(owner, categoryKey, onProgress, null))
