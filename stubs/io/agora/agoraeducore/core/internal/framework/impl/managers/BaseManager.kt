/* Stand-in for the classroom core SDK's manager base: a manager lets go of what it holds in recycle. */
package io.agora.agoraeducore.core.internal.framework.impl.managers

internal abstract class BaseManager {
    abstract fun recycle()
}
