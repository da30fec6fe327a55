package atoms

/** MP4 box header helpers (as media3's box parser). */
object AtomHeaders {
    /** The version of a full box: the top byte of its version-and-flags word. */
    @JvmStatic
    fun parseFullAtomVersion(fullAtomInt: Int): Int = (fullAtomInt ushr 24) and 0xFF
}
