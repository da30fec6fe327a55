/*
 * Buffers bytes written for a stream and sends them through stream.connection.writeData in chunks
 * capped by the stream's remaining allowance, writeBytesMaximum minus writeBytesTotal. write sends
 * chunks whenever 16384 bytes are held, while flush and close drain the rest, with close marking
 * the final chunk as finished.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package sink

import okio.Buffer
import okio.Sink
import okio.Timeout

class FrameSink(
  val stream: Stream,
  val finished: Boolean
) : Sink {
  val buffer = Buffer()
  var closed = false

  override fun write(source: Buffer, byteCount: Long) {
    buffer.write(source, byteCount)
    // Anything below 16384 bytes stays buffered until flush or close.
    while (buffer.size >= EMIT_BUFFER_SIZE) {
      emitFrame(false)
    }
  }

  fun emitFrame(outFinishedOnLastFrame: Boolean) {
    val toWrite: Long
    var outFinished: Boolean
    synchronized(stream) {
      stream.writeTimeout.enter()
      try {
        // Wait while the write window is used up
        while (stream.writeBytesTotal >= stream.writeBytesMaximum && !finished && !closed && stream.errorCode == null) {
          stream.waitForIo()
        }
      } finally {
        stream.writeTimeout.exitAndThrowIfTimedOut()
      }

      stream.checkOutNotClosed()
      // For example, with 10000 bytes of allowance left and 16384 buffered, this sends 10000 and
      // keeps 6384.
      toWrite = minOf(stream.writeBytesMaximum - stream.writeBytesTotal, buffer.size)
      stream.writeBytesTotal += toWrite
      // The finished flag is set only on a chunk that empties the buffer.
      outFinished = outFinishedOnLastFrame && toWrite == buffer.size
    }

    stream.writeTimeout.enter()
    try {
      // Sent outside the synchronized block, so the stream's monitor is not held during the write.
      stream.connection.writeData(stream.id, outFinished, buffer, toWrite)
    } finally {
      stream.writeTimeout.exitAndThrowIfTimedOut()
    }
  }

  override fun flush() {
    synchronized(stream) {
      stream.checkOutNotClosed()
    }
    while (buffer.size > 0) {
      emitFrame(false)
      stream.connection.flush()
    }
  }

  override fun timeout(): Timeout = stream.writeTimeout

  override fun close() {
    val outFinished: Boolean
    synchronized(stream) {
      if (closed) return
      outFinished = stream.errorCode == null
    }
    if (!stream.sink.finished) {
      if (buffer.size > 0) {
        while (buffer.size > 0) {
          emitFrame(true)
        }
      } else if (outFinished) {
        // Nothing buffered: send an empty final frame
        stream.connection.writeData(stream.id, true, null, 0L)
      }
    }
    synchronized(stream) {
      // Wakes threads blocked in waitForIo so they see closed.
      closed = true
      (stream as Object).notifyAll()
    }
    stream.connection.flush()
    stream.cancelStreamIfNecessary()
  }

  companion object {
    private const val EMIT_BUFFER_SIZE = 16384L
  }
}
