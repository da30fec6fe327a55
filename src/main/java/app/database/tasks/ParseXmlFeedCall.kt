package app.database.tasks

import com.velbevel.devplayer.models.EPGModel

/** The feed parser as ImportEpgJob runs it: run() gives the parsed programmes. */
class XmlFeedRun internal constructor(private val parser: ParseXmlFeed) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run(): ArrayList<EPGModel> = parser() as ArrayList<EPGModel>? ?: ArrayList()
}

/** ImportEpgJob builds the feed parser in this form; the feed kind it passes is not read, the URL comes from the prefs. */
fun ParseXmlFeed(kind: Int) = XmlFeedRun(ParseXmlFeed())
