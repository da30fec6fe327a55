package filter

/** A cursor-backed adapter (AndroidX CursorAdapter); cursor is the one it shows. */
typealias SuggestionCursor = androidx.cursoradapter.widget.CursorAdapter
