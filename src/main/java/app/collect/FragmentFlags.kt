package app.collect

/**
 * The set of @DisableFragmentGetContextFix bindings (Hilt's multibound Set<Boolean>, an immutable set).
 * No module of the app binds the flag, so [instance] is the empty set.
 */
class FragmentFlags private constructor(private val elements: Set<Boolean>) {
    val count: Int get() = elements.size

    fun isEmpty(): Boolean = elements.isEmpty()

    fun elementIterator(): Iterator<Boolean> = elements.iterator()

    companion object {
        @JvmField
        val instance = FragmentFlags(emptySet())
    }
}
