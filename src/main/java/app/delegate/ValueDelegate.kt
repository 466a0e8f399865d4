/*
 * Kotlin property delegate contract: getValue and setValue for type V.
 */
package app.delegate

import kotlin.reflect.KProperty

interface ValueDelegate<T,V>{

    operator fun getValue(thisRef: T?, property: KProperty<*>): V
    operator fun setValue(thisRef: T?, property: KProperty<*>, value: V)
}
