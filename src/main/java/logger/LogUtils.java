/*
 * Null check for the logger package: returns its argument unchanged or throws a message-less
 * NullPointerException.
 */
package logger;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

final class LogUtils {
    private LogUtils() {
    }

    @NonNull
    static <T> T checkNotNull(@Nullable T object) {
        if (object == null) {
            throw new NullPointerException();
        }
        return object;
    }
}
