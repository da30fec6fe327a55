package subtitle

/**
 * A subtitle text style (as media3's TTML style): its properties by name; [chain] takes each
 * property this style has not set from the given ancestor style.
 */
class TextStyle {
    val properties = HashMap<String, Any>()

    fun chain(ancestor: TextStyle?): TextStyle {
        ancestor?.properties?.forEach { (name, value) -> properties.putIfAbsent(name, value) }
        return this
    }
}
