package app.database.tasks

import com.velbevel.devplayer.models.CategoryModel

/** CategoryUpdater's call form of CategoryInsertCoroutine. */
suspend fun categoryInsertCoroutine(repository: StreamRepository2, model: CategoryModel, hidden: Boolean): Any? =
    runJobTask(CategoryInsertCoroutine(repository, model, hidden, null))
