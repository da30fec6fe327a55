package t1

/** media3's DataSource.Factory under the name the player controls use. */
typealias f_2 = androidx.media3.datasource.DataSource.Factory
