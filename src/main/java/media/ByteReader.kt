package media

import androidx.media3.common.util.ParsableByteArray

/**
 * media3's ParsableByteArray (a byte array read from a moving position up to a limit) with
 * [position] and [limit] read as properties and [readBytes] taking (offset, length, buffer).
 */
class ByteReader(val array: ParsableByteArray) {
    constructor() : this(ParsableByteArray())
    constructor(data: ByteArray) : this(ParsableByteArray(data))

    val data: ByteArray get() = array.data
    val position: Int get() = array.position
    val limit: Int get() = array.limit()

    fun setPosition(position: Int) = array.setPosition(position)
    fun bytesLeft(): Int = array.bytesLeft()
    fun skipBytes(bytes: Int) = array.skipBytes(bytes)
    fun readUnsignedByte(): Int = array.readUnsignedByte()
    fun readUnsignedShort(): Int = array.readUnsignedShort()
    fun readInt(): Int = array.readInt()
    fun readLong(): Long = array.readLong()
    fun readUnsignedInt(): Long = array.readUnsignedInt()
    fun readUnsignedIntToInt(): Int = array.readUnsignedIntToInt()
    fun readUtf8EncodedLong(): Long = array.readUtf8EncodedLong()
    fun readBytes(offset: Int, length: Int, buffer: ByteArray) = array.readBytes(buffer, offset, length)
}
