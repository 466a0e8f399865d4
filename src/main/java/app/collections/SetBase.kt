/*
 * Exposes a static helper that wraps Collections.singleton to make a read-only one-element set.
 */
package app.collections

import java.util.Collections

open class SetBase {
    companion object {
        @JvmStatic
        fun <T> singletonSet(element: T): Set<T> =
            Collections.singleton(element)
    }
}
