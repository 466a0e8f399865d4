/*
 * Destination that outputs a message with its priority and optional tag.
 */
package logger;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface LogWriter {

    void log(int priority, @Nullable String tag, @NonNull String message);
}
