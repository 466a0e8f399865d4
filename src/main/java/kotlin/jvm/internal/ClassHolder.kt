package kotlin.jvm.internal

import reflection.Container

/**
 * A declaration container backed by a Java class.
 */
internal interface ClassHolder : Container {
    /**
     * Returns the Java class that backs this container.
     */
    public fun jClass(): Class<*>
}
