package kotlin.jvm.internal

import core.Invokable

/**
 * Function with fixed (arity) number of arguments.
 */
public interface FunctionWithArity<out R> : Invokable<R> {
    /**
     * Returns the arity of this function.
     */
    public fun getArity(): Int
}
