/*
 * Wraps an array in ArrayIterator and returns it typed as a plain Iterator.
 */
package kotlin.jvm.internal

fun <T> arrayIterator(array: Array<T>): Iterator<T> =
        ArrayIterator(array)
