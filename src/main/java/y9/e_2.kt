package y9

/** media3's DefaultLoadErrorHandlingPolicy under the name the player controls use. */
typealias e_2 = androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy
