/*
 * Throws IndexOutOfBoundsException when toIndex exceeds size; a toIndex equal to size passes, so 4
 * with size 4 is accepted.
 */
package app.collections

@PublishedApi
internal fun checkToIndex(toIndex: Int, size: Int) {
    if (toIndex > size)
        throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
}
