package filter

import androidx.appcompat.widget.p3_2

/** The search view's suggestions adapter a suggestions filter queries for and shows its cursors in. */
typealias SuggestionsHost = p3_2
