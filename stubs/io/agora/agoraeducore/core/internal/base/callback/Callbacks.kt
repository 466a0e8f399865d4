/* Stand-in for the classroom core SDK's callbacks: a result, and a failure for those that take one. */
package io.agora.agoraeducore.core.internal.base.callback

interface Callback<T> {
    fun onSuccess(res: T?)
}

interface ThrowableCallback<T> : Callback<T> {
    fun onFailure(throwable: Throwable?)
}
