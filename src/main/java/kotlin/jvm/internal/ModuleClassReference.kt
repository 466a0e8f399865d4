/*
 * Wraps a Java class with a module name; equality and hash use only the class, so references
 * differing only by moduleName compare equal.
 */
package kotlin.jvm.internal

internal class ModuleClassReference(val jClass: Class<*>, val moduleName: String) : ClassHolder {
    override fun jClass(): Class<*> {
        return jClass
    }

    override fun equals(other: Any?): Boolean =
            other is ModuleClassReference &&
                    this.jClass() == other.jClass()

    override fun hashCode(): Int = jClass().hashCode()

    override fun toString(): String =
            jClass().toString() + " (Kotlin reflection is not available)"
}
