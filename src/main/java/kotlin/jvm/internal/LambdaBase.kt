/*
 * Base for lambdas that stores a fixed arity and renders toString through
 * Reflection.renderLambdaToString.
 */
package kotlin.jvm.internal

import java.io.Serializable

internal abstract class LambdaBase<out R>(private val arity: Int) : FunctionWithArity<R>, Serializable {
    override fun getArity(): Int = arity

    override fun toString(): String {
        return Reflection.renderLambdaToString(this)
    }
}
