package e3

/** media3's DefaultExtractorsFactory under the name the player controls use. */
typealias n_2 = androidx.media3.extractor.DefaultExtractorsFactory
