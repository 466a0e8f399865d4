/*
 * Exposes the standard library's COROUTINE_SUSPENDED marker through a callable function.
 */
package coroutine.intrinsics

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal object CoroutineSuspended {
  fun getCoroutineSuspended(): Any {
    return COROUTINE_SUSPENDED
  }
}
