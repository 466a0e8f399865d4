/* Stand-in for the classroom core SDK's REST callback: one success or error, then completion. */
package io.agora.agoraeducore.core.internal.education.impl.network

abstract class HttpCallback<T> {
    abstract fun onSuccess(res: T?)

    abstract fun onError(errorCode: Int, statusCode: Int, msg: String?)

    open fun onComplete() {}
}
