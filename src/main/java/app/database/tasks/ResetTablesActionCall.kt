package app.database.tasks

import androidx.appcompat.widget.i4_2

/** BackupAvailabilityJob hands ResetTablesAction to withContext in this form. */
fun ResetTablesAction(holder: i4_2) = asJobBlock(ResetTablesAction(holder, null))
