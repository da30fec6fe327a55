/*
 * Downloads an XML feed from a URL that AppUtils builds and streams it through a SAX parser into
 * XmlFeedHandler. It returns the items the handler gathered.
 */
package app.database.tasks

import androidx.leanback.transition.j
import app.feed.XmlFeedHandler
import app.util2.AppUtils
import java.io.StringReader
import java.net.URL
import javax.xml.parsers.SAXParserFactory
import org.xml.sax.InputSource

class ParseXmlFeed {
    suspend operator fun invoke(): Any? {
        val handler = XmlFeedHandler()
        val saxParserFactory: SAXParserFactory
        try {
            handler.url = AppUtils.buildEpgUrl()
            // A null or empty URL skips parsing entirely.
            if (!handler.url.isNullOrEmpty()) {
                saxParserFactory = SAXParserFactory.newInstance()
                val saxParser = saxParserFactory.newSAXParser()
                val xmlReader = saxParser.xmlReader
                xmlReader.contentHandler = handler
                // External entities and DTDs resolve to empty input instead of being fetched
                xmlReader.setEntityResolver { _, _ -> InputSource(StringReader("")) }
                // use closes the network stream even when parsing throws.
                URL(handler.url).openStream().use { stream ->
                    val source = InputSource(stream)
                    xmlReader.parse(source)
                }
            }
        }catch (e: OutOfMemoryError){
            e.printStackTrace()
            // When the error has no cause, e.cause.toString() gives the text "null".
            handler.j(e.cause.toString())
        }catch (e: Exception){
            e.printStackTrace()
            handler.j(e.cause.toString())
        }

        // Reached after success, an empty URL or a caught failure, so a value is returned in each
        // case.
        return handler.items
    }
}
