package app.database.tasks

/** ImportEpgJob builds the feed parser in this form; the feed kind it passes is not read, the URL comes from the prefs. */
fun ParseXmlFeed(kind: Int) = ParseXmlFeed()
