package kotlin.jvm.internal

private val EMPTY_ARRAY = emptyArray<Any?>()

/**
 * Copies the elements of [collection] into a new array, following the number of elements actually read.
 */
internal fun collectionToArray(collection: Collection<*>): Array<Any?> {
    // size is only a starting length. The loops follow the iterator, so a count that changes while
    // copying still gives a correct result.
    val size = collection.size
    if (size != 0) {
        val iterator = collection.iterator()
        if (iterator.hasNext()) {
            var result = arrayOfNulls<Any>(size)
            var i = 0
            while (true) {
                result[i++] = iterator.next()
                if (i >= result.size) {
                    if (!iterator.hasNext()) return result
                    // grow by about half, capped just below Int.MAX_VALUE
                    var grow = (i * 3 + 1).ushr(1)
                    // Once i is near Int.MAX_VALUE, i*3+1 overflows and grow can drop to i or
                    // below. Jump to the cap instead, and fail if already there.
                    if (grow <= i) {
                        grow = Int.MAX_VALUE - 2
                        if (i >= grow) throw OutOfMemoryError()
                    }
                    result = result.copyOf(grow)
                } else if (!iterator.hasNext()) {
                    // Fewer elements than size were read, so the result is trimmed to i.
                    return result.copyOf(i)
                }
            }
        }
    }
    // Returned for an empty collection, or when the iterator yields nothing despite a nonzero
    // size.
    return EMPTY_ARRAY
}

/**
 * Copies the elements of [collection] into [array] when they fit, else into a new array of the same component type.
 */
internal fun collectionToArray(collection: Collection<*>, array: Array<Any?>?): Array<Any?> {
    if (array == null) throw NullPointerException()
    val size = collection.size
    if (size == 0) {
        // A null in the first slot marks where the (empty) content ends.
        if (array.size > 0) array[0] = null
    } else {
        val iterator = collection.iterator()
        if (iterator.hasNext()) {
            var dst = if (size <= array.size) {
                array
            } else {
                @Suppress("UNCHECKED_CAST")
                java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
            }
            var i = 0
            while (true) {
                dst[i++] = iterator.next()
                if (i >= dst.size) {
                    if (!iterator.hasNext()) return dst
                    // grow by about half, capped just below Int.MAX_VALUE
                    var grow = (i * 3 + 1).ushr(1)
                    if (grow <= i) {
                        grow = Int.MAX_VALUE - 2
                        if (i >= grow) throw OutOfMemoryError()
                    }
                    dst = dst.copyOf(grow)
                } else if (!iterator.hasNext()) {
                    if (dst === array) {
                        // When the caller's array had spare room, a null marks the end of the
                        // copied elements.
                        array[i] = null
                        return array
                    }
                    return dst.copyOf(i)
                }
            }
        }
        // The iterator was empty despite a nonzero size, so this is handled like the empty case.
        if (array.size > 0) array[0] = null
    }
    return array
}
