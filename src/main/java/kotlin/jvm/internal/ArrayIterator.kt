/*
 * Walks an array front to back with one index; next turns an out-of-range read into
 * NoSuchElementException and steps the index back.
 */
package kotlin.jvm.internal

import markers.MappedMarker

/**
 * An iterator over an array.
 */
class ArrayIterator<T>(private val array: Array<T>) : Iterator<T>, MappedMarker {
    private var index = 0

    override fun hasNext(): Boolean {
        return index < array.size
    }

    override fun next(): T {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
