package coroutine.internal

/**
 * A named marker object compared by identity (kotlinx.coroutines' internal Symbol). The shrinker merged it with
 * other single-string classes; [kind] tells which of them an instance is, and 1 is the symbol.
 */
class Symbol(@JvmField val symbol: String, @JvmField val kind: Int) {
    override fun toString(): String = "<$symbol>"
}
