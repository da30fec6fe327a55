package app.database.tasks

import com.velbevel.devplayer.models.StreamDataModel

/** StreamFavoriteAdder's call form of FavouriteAddCoroutine. */
suspend fun favouriteAddCoroutine(model: StreamDataModel, repository: StreamRepository2): Any? =
    runJobTask(FavouriteAddCoroutine(model, repository, null))
