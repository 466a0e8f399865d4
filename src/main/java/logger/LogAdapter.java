/*
 * Decides whether a priority and tag are logged, and receives the message.
 */
package logger;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface LogAdapter {
    boolean isLoggable(int priority, @Nullable String tag);

    void log(int priority, @Nullable String tag, @NonNull String message);
}
