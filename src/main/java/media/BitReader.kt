package media

import androidx.media3.common.util.ParsableBitArray

/** media3's ParsableBitArray over [data], read bit by bit from [startBit]. */
class BitReader(data: ByteArray, startBit: Int) {
    private val bits = ParsableBitArray(data)

    init {
        bits.setPosition(startBit)
    }

    fun getPosition(): Int = bits.position
    fun setPosition(position: Int) = bits.setPosition(position)
    fun readBits(numBits: Int): Int = bits.readBits(numBits)
}
