/*
 * Formats a message, with its priority and optional tag, for output.
 */
package logger;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface LogFormatStrategy {

    void log(int priority, @Nullable String tag, @NonNull String message);
}
