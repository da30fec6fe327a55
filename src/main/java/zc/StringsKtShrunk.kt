package zc

/**
 * Kotlin's String.startsWith(prefix, ignoreCase) under its shrunk name.
 */
fun String.T0(prefix: String, ignoreCase: Boolean): Boolean = startsWith(prefix, ignoreCase)
