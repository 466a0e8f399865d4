/* Stand-in for the classroom core SDK's REST reply bodies. */
package io.agora.agoraeducore.core.internal.server.struct.response

import io.agora.agoraeducore.core.internal.base.network.ResponseBody

class BaseResponseBody : ResponseBody<Any?>()

class DataResponseBody<T> : ResponseBody<T>()
