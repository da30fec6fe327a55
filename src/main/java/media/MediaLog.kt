package media

/** media3's Log under the name the helpers use. */
typealias MediaLog = androidx.media3.common.util.Log
