package sink

/**
 * An HTTP/2 stream of OkHttp (okhttp3.internal.http2.Http2Stream): FrameSink is its framing sink, run
 * against the stream's own write window, timeout and lock.
 */
typealias Stream = okhttp3.internal.http2.Http2Stream
