package app.delegate

import kotlin.reflect.KProperty

/**
 * The delegate DelegateFactory hands out: holds one value per property; reading before the first
 * write fails, as a lateinit property does.
 */
internal class ValueDelegateImpl<T> : ValueDelegate<Any?, T> {
    private var value: Any? = UNSET

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        check(value !== UNSET) { "Property ${property.name} has not been set" }
        @Suppress("UNCHECKED_CAST")
        return value as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
    }

    private object UNSET
}
