/*
 * Closes a nullable Closeable. When a cause is given, a close failure is attached to it as
 * suppressed instead of being thrown.
 */
package stream

import java.io.Closeable

@PublishedApi
@SinceKotlin("1.1")
internal fun Closeable?.closeFinally(cause: Throwable?) = when {
    this == null -> {}
    cause == null -> close()
    else ->
        try {
            close()
        } catch (closeException: Throwable) {
            cause.addSuppressed(closeException)
        }
}
