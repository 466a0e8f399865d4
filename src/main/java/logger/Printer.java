/*
 * Logging front end. The level methods take a message with optional format arguments, json takes
 * any object, withTag and setTag set the tag, and addAdapter registers an output.
 */
package logger;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface Printer {

    void addAdapter(@NonNull LogAdapter adapter);

    Printer withTag(@Nullable String tag);

    void verbose(@NonNull String message, @Nullable Object... args);

    void debug(@NonNull String message, @Nullable Object... args);

    void info(@NonNull String message, @Nullable Object... args);

    void warn(@NonNull String message, @Nullable Object... args);

    void error(@NonNull String message, @Nullable Object... args);

    void wtf(@NonNull String message, @Nullable Object... args);

    void json(@Nullable Object object);

    void setTag(@Nullable String tag);
}
