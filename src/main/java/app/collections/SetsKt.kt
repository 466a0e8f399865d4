/*
 * Builds sets and shrinks a set to an empty or singleton form depending on its size.
 */
package app.collections

/**
 * The call names kotlin.collections explicitly so it does not resolve to this same function.
 */
public fun <T> emptySet(): Set<T> = kotlin.collections.emptySet()

/**
 * Repeated elements are kept once.
 */
public fun <T> fastSetOf(vararg elements: T): Set<T> =
    elements.toSet()

/**
 * 按元素个数返回更紧凑的集合: 空集合、单元素集合或原集合.
 */
public fun <T> Set<T>.compact(): Set<T> = when (size) {
    0 -> emptySet()
    1 -> SetBase.singletonSet(this.iterator().next())
    else -> this
}
