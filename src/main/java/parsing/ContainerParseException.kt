/*
 * Signals malformed media container content: a media3 ParserException with contentIsMalformed set
 * and the media data type.
 */
package parsing

import androidx.media3.common.C
import androidx.media3.common.ParserException

/** media3's ParserException for a malformed media container. */
class ContainerParseException(message: String?, cause: Throwable?) :
    ParserException(message, cause, true, C.DATA_TYPE_MEDIA) {
    companion object {
        /**
         * Lets Java callers build one with a static call.
         */
        @JvmStatic
        fun create(message: String?, cause: Throwable?) = ContainerParseException(message, cause)
    }
}
