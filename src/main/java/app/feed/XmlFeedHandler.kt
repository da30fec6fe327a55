package app.feed

import com.velbevel.devplayer.models.EPGModel
import org.xml.sax.Attributes
import org.xml.sax.helpers.DefaultHandler

/**
 * Reads an XMLTV guide (ParseXmlFeed): one EPGModel per <programme>, with its channel, start and
 * stop attributes and the text of its <title> and <desc>. [url] is where the guide was read from.
 */
class XmlFeedHandler : DefaultHandler() {
    var url: String? = null
    val items = ArrayList<EPGModel>()

    private var current: EPGModel? = null
    private val text = StringBuilder()

    override fun startElement(uri: String?, localName: String?, qName: String?, attributes: Attributes) {
        text.setLength(0)
        if (name(localName, qName) == "programme") {
            current = EPGModel().apply {
                channel = attributes.getValue("channel")
                start = attributes.getValue("start")
                stop = attributes.getValue("stop")
            }
        }
    }

    override fun characters(ch: CharArray, start: Int, length: Int) {
        text.append(ch, start, length)
    }

    override fun endElement(uri: String?, localName: String?, qName: String?) {
        val programme = current ?: return
        when (name(localName, qName)) {
            "title" -> programme.title = text.toString().trim()
            "desc" -> programme.desc = text.toString().trim()
            "programme" -> {
                items.add(programme)
                current = null
            }
        }
    }

    private fun name(localName: String?, qName: String?): String =
        if (localName.isNullOrEmpty()) qName ?: "" else localName
}
