/*
 * Copies a collection into an array by walking its iterator rather than trusting size. Slots fill
 * in order, a full array grows by half while elements remain, and an array the iterator leaves
 * short is trimmed or null-marked. Empty results reuse EMPTY_ARRAY or the caller's array.
 */
package app.util3

import java.util.Arrays

/**
 * Shared zero-length array returned for every empty result of toArray().
 */
@JvmField
val EMPTY_ARRAY: Array<Any?> = arrayOfNulls(0)

fun Collection<*>.toArray(): Array<out Any?> = when {
    size == 0 -> EMPTY_ARRAY
    else -> {
        iterator().let { iterator ->
            if (!iterator.hasNext()) {
                EMPTY_ARRAY
            } else {
                // The array is sized by the reported size; if the iterator yields only 3 of a
                // reported 5, the array is cut to length 3 at the end.
                var array = arrayOfNulls<Any?>(size)
                var index = 0
                while (true) {
                    array[index++] = iterator.next()
                    when {
                        index >= array.size -> when {
                            !iterator.hasNext() -> break
                            else -> {
                                // grow by half when the iterator yields more elements than size reported
                                val capacity = (index * 3 + 1).ushr(1)
                                @Suppress("NewApi")
                                array = Arrays.copyOf(
                                    array,
                                    when {
                                        // index * 3 + 1 wraps for very large index; at
                                        // 1_500_000_000 the result is 102_516_352, no bigger than
                                        // index, so the length is clamped to Int.MAX_VALUE - 2,
                                        // and once index has reached that limit OutOfMemoryError
                                        // is thrown instead.
                                        capacity <= index && index < Int.MAX_VALUE - 2 -> Int.MAX_VALUE - 2
                                        capacity <= index -> throw OutOfMemoryError()
                                        else -> capacity
                                    }
                                )
                            }
                        }
                        !iterator.hasNext() -> {
                            @Suppress("NewApi")
                            array = Arrays.copyOf(array, index)
                            break
                        }
                    }
                }
                array
            }
        }
    }
}

@Suppress("UNCHECKED_CAST")
fun <T> Collection<*>.toArray(os: Array<T>): Array<T> = when {
    size == 0 -> when {
        // An empty result writes null into os[0] when os has room and returns os itself.
        os.isNotEmpty() -> os.also { it[0] = null as T }
        else -> os
    }
    else -> {
        this.iterator().let { iterator ->
            if (!iterator.hasNext()) when {
                os.isNotEmpty() -> os.also { it[0] = null as T }
                else -> os
            } else {
                val size = this.size
                // A too-small os is replaced by a new array of its runtime component type, so the
                // element type is kept.
                var array = when {
                    size <= os.size -> os
                    else -> java.lang.reflect.Array.newInstance(os.javaClass.componentType, size) as Array<T>
                }
                var index = 0
                while (true) {
                    array[index++] = iterator.next() as T
                    when {
                        index >= array.size -> when {
                            !iterator.hasNext() -> break
                            else -> {
                                // grow by half when the iterator yields more elements than size reported
                                val capacity = (index * 3 + 1).ushr(1)
                                @Suppress("NewApi")
                                array = Arrays.copyOf(
                                    array,
                                    when {
                                        capacity <= index && index < Int.MAX_VALUE - 2 -> Int.MAX_VALUE - 2
                                        capacity <= index -> throw OutOfMemoryError()
                                        else -> capacity
                                    }
                                )
                            }
                        }
                        !iterator.hasNext() -> {
                            // A reused os that ends early gets null right after the last element,
                            // and later slots keep their old contents; an os of length 5 with 3
                            // elements gets os[3] = null, with os[4] untouched.
                            if (array === os) {
                                os[index] = null as T
                            } else {
                                @Suppress("NewApi")
                                array = Arrays.copyOf(array, index)
                            }
                            break
                        }
                    }
                }
                array
            }
        }
    }
}
