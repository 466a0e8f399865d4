/*
 * Builds a ValueDelegate with an Any? receiver and value type T.
 */
package app.delegate

object DelegateFactory {
    fun <T> createDelegate(): ValueDelegate<Any?, T> = ValueDelegateImpl()
}
