/*
 * Fixed-capacity LIFO pool. release pushes an instance into the next free slot of a preallocated
 * array, and acquire pops the most recent one and nulls its slot. size counts the occupied slots,
 * which always form the prefix items[0 until size].
 */
package app.util3

open class ObjectPool<T>(maxSize: Int) {

    val items: Array<Any?>
    var size: Int = 0

    init {
        require(maxSize > 0) { "The max pool size must be > 0" }
        items = arrayOfNulls(maxSize)
    }

    /**
     * @return the next instance in the pool or null
     */
    @Suppress("UNCHECKED_CAST")
    open fun acquire(): T? {
        return if (this.size > 0) {
            val lastPooledIndex = this.size - 1
            val instance = this.items[lastPooledIndex] as T
            items[lastPooledIndex] = null
            this.size -= 1
            instance
        } else {
            null
        }
    }

    fun contains(instance: T): Boolean {
        for (i in 0 until size) {
            // Uses identity (===) rather than equals, so distinct but equal objects can both be
            // pooled.
            if (items[i] === instance) {
                return true
            }
        }
        return false
    }

    /**
     * @return true if the instance was successfully added to the pool
     */
    open fun release(instance: T): Boolean {
        var released = false
        if (this.contains(instance)) {
            throw IllegalStateException("Already in the pool!")
        }
        // When the pool is full, the instance is dropped and false is returned. For example, with
        // maxSize 2 and two pooled items, a third is rejected.
        if (this.size < items.size) {
            items[this.size] = instance
            this.size += 1
            released = true
        }
        return released
    }
}
