package app.database.tasks

import com.velbevel.devplayer.models.StreamDataModel

/** ImportFileSaver's call form of SortStreamCategories. */
suspend fun sortStreamCategories(repository: StreamRepository2, streams: ArrayList<StreamDataModel>): Boolean =
    SortStreamCategories(repository, streams)()
