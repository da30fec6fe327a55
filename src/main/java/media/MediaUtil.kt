package media

import androidx.media3.common.util.Util
import java.math.RoundingMode
import java.util.zip.Inflater

/** media3 Util helpers: zlib inflation between readers and the CRC-8 table (polynomial 0x07, MSB first). */
object MediaUtil {
    @JvmField
    val crc8Table: IntArray = IntArray(256) { value ->
        var crc = value
        repeat(8) { crc = if (crc and 0x80 != 0) (crc shl 1) xor 0x07 else crc shl 1 }
        crc and 0xFF
    }

    /** Inflates what is left in [input] into [output]; false when the data is not valid zlib data. */
    @JvmStatic
    fun inflate(input: ByteReader, output: ByteReader, inflater: Inflater?): Boolean =
        Util.inflate(input.array, output.array, inflater)

    /** value * multiplier / divisor without overflowing, rounded as [roundingMode] says. */
    @JvmStatic
    fun scaleLargeValue(value: Long, multiplier: Long, divisor: Int, roundingMode: RoundingMode): Long =
        Util.scaleLargeValue(value, multiplier, divisor.toLong(), roundingMode)
}
