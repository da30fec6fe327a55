package app.collect

/** An immutable list of values (as Guava's ImmutableList) under the name the helpers use. */
typealias IntList = List<Any?>
