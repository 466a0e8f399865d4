/*
 * Builds a continuation that runs a suspend lambda with a receiver when it is resumed, without
 * applying any dispatcher interception, and exposes interception as a separate step. Compiled
 * lambdas create their own instance. Any other block is wrapped in a small state machine: the
 * first resumption invokes the block, the second passes its result through, and any later one
 * throws. An empty context gets a RestrictedContinuationImpl, and any other context gets a
 * ContinuationImpl that carries it. The caller starts the coroutine by resuming the returned
 * continuation with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package coroutine.intrinsics

import kotlin.SinceKotlin
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl
import kotlin.coroutines.jvm.internal.probeCoroutineCreated

internal object CoroutineIntrinsics {
  @SinceKotlin("1.3")
  fun <R, T> createCoroutineUnintercepted(
    block: suspend R.() -> T,
    receiver: R,
    completion: Continuation<T>
  ): Continuation<Unit> {
    // probeCoroutineCreated lets debug probes wrap the completion, and every continuation built
    // below uses that probe instead of the raw completion.
    val probeCompletion = probeCoroutineCreated(completion)
    // Compiled suspend lambdas can create their own coroutine instance
    if (block is BaseContinuationImpl) {
      return block.create(receiver, probeCompletion)
    }
    val context = probeCompletion.context
    // The identity check against EmptyCoroutineContext picks the restricted base class, which
    // carries no context of its own.
    return if (context === EmptyCoroutineContext) {
      object : RestrictedContinuationImpl(probeCompletion as Continuation<Any?>) {
        /**
         * label 0 means not started, 1 means the block has run and may have suspended, and 2 means
         * finished.
         */
        var label = 0

        override fun invokeSuspend(result: Result<Any?>): Any? =
          when (label) {
            0 -> {
              label = 1
              // If the block returns COROUTINE_SUSPENDED, it is resumed later with label 1, and
              // that result is passed through as the final value.
              result.getOrThrow() // check error
              (block as Function2<R, Continuation<Any?>, Any?>).invoke(receiver, this)
            }
            1 -> {
              label = 2
              result.getOrThrow() // check error
            }
            else -> throw IllegalStateException("This coroutine had already completed")
          }
      }
    } else {
      object : ContinuationImpl(probeCompletion as Continuation<Any?>, context) {
        var label = 0

        override fun invokeSuspend(result: Result<Any?>): Any? =
          when (label) {
            0 -> {
              label = 1
              result.getOrThrow() // check error
              (block as Function2<R, Continuation<Any?>, Any?>).invoke(receiver, this)
            }
            1 -> {
              label = 2
              result.getOrThrow() // check error
            }
            else -> throw IllegalStateException("This coroutine had already completed")
          }
      }
    }
  }

  /**
   * Intercepts the continuation if it is a [ContinuationImpl], otherwise returns it unchanged.
   */
  @SinceKotlin("1.3")
  fun <T> interceptedContinuation(continuation: Continuation<T>): Continuation<T> {
    return (continuation as? ContinuationImpl)?.intercepted() ?: continuation
  }

}
