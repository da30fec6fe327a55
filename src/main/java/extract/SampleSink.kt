package extract

import androidx.media3.extractor.TrackOutput
import media.ByteReader

/** Receives a track's sample bytes and then the sample's metadata (as media3's TrackOutput). */
interface SampleSink {
    fun writeData(length: Int, data: ByteReader)

    fun writeMetadata(timeUs: Long, flags: Int, size: Int, offset: Int, cryptoData: TrackOutput.CryptoData?)
}
