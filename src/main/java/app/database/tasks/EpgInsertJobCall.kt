package app.database.tasks

import com.velbevel.devplayer.models.EPGModel

/** ImportEpgJob builds EpgInsertJob in this form (and runs it with run()). */
fun EpgInsertJob(repository: StreamRepository2, list: ArrayList<EPGModel>) = EpgInsertJob(repository, list, null)
