/*
 * Builds each backup export task from the holder with a null completion and wraps it with
 * asJobBlock; the two-argument calls reach the task constructors, not these same-named functions.
 */
package app.database.tasks

import androidx.appcompat.widget.i4_2

/** BackupWriter hands its export tasks to withContext in these forms. */
fun ExportMultiUsersTask(holder: i4_2) = asJobBlock(ExportMultiUsersTask(holder, null))

fun GetFavouritesTask(holder: i4_2) = asJobBlock(GetFavouritesTask(holder, null))

fun ExportExternalPlayersTask(holder: i4_2) = asJobBlock(ExportExternalPlayersTask(holder, null))

fun ExportCategoriesTask(holder: i4_2) = asJobBlock(ExportCategoriesTask(holder, null))

fun SettingsJsonBuilder(holder: i4_2) = asJobBlock(SettingsJsonBuilder(holder, null))
