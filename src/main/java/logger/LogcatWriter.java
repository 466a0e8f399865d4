/*
 * Prints each message to Android's log, and uses "NO_TAG" when the tag is null.
 */
package logger;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LogcatWriter implements LogWriter {
    @Override
    public void log(int priority, @Nullable String tag, @NonNull String message) {
        LogUtils.checkNotNull(message);
        android.util.Log.println(priority, tag == null ? "NO_TAG" : tag, message);
    }
}
