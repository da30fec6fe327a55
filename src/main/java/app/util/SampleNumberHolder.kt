package app.util

/** media3's FlacFrameReader.SampleNumberHolder: the sample number read from a FLAC frame header. */
typealias SampleNumberHolder = androidx.media3.extractor.FlacFrameReader.SampleNumberHolder
