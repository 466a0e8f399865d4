/*
 * Every level method funnels into one synchronized log(). It takes and clears the calling thread's
 * pending tag, formats the arguments, and offers the text to each adapter in the order it was
 * added. Each adapter decides through isLoggable whether to write it. json() is a formatting front
 * end that ends in debug() or error().
 */
package logger;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands each entry to every adapter that accepts it. withTag sets a tag for the next entry only.
 */
class LogPrinter implements Printer {
    /**
     * Kept per thread, so a tag set with withTag on one thread is not consumed by an entry logged
     * at the same time on another thread.
     */
    private final ThreadLocal<String> localTag = new ThreadLocal<>();
    private final List<LogAdapter> adapters = new ArrayList<>();

    @Override
    public void addAdapter(@NonNull LogAdapter adapter) {
        adapters.add(LogUtils.checkNotNull(adapter));
    }

    @Override
    public Printer withTag(@Nullable String tag) {
        // withTag(null) leaves any tag already pending in place, while setTag(null) clears it.
        if (tag != null) {
            localTag.set(tag);
        }
        return this;
    }

    @Override
    public void setTag(@Nullable String tag) {
        localTag.set(tag);
    }

    @Override
    public void verbose(@NonNull String message, @Nullable Object... args) {
        log(Log.VERBOSE, message, args);
    }

    @Override
    public void debug(@NonNull String message, @Nullable Object... args) {
        log(Log.DEBUG, message, args);
    }

    @Override
    public void info(@NonNull String message, @Nullable Object... args) {
        log(Log.INFO, message, args);
    }

    @Override
    public void warn(@NonNull String message, @Nullable Object... args) {
        log(Log.WARN, message, args);
    }

    @Override
    public void error(@NonNull String message, @Nullable Object... args) {
        log(Log.ERROR, message, args);
    }

    @Override
    public void wtf(@NonNull String message, @Nullable Object... args) {
        log(Log.ASSERT, message, args);
    }

    /** Pretty-prints a JSON object or array string; anything else is logged as an error. */
    @Override
    public void json(@Nullable Object object) {
        // Only the first character decides the kind: "{" is parsed as an object and "[" as an
        // array, each re-indented by two spaces. Any other start, or a parse failure, logs
        // "Invalid Json" at error level.
        String json = object == null ? null : object.toString().trim();
        if (json == null || json.isEmpty()) {
            debug("Empty/Null json content");
            return;
        }
        try {
            if (json.startsWith("{")) {
                debug(new JSONObject(json).toString(2));
            } else if (json.startsWith("[")) {
                debug(new JSONArray(json).toString(2));
            } else {
                error("Invalid Json");
            }
        } catch (JSONException e) {
            error("Invalid Json");
        }
    }

    private synchronized void log(int priority, @NonNull String message, @Nullable Object... args) {
        String tag = localTag.get();
        // Removed before formatting and dispatch, so the tag applies to this one entry even if
        // String.format throws.
        localTag.remove();
        // Without arguments the message is used verbatim: debug("100%") prints "100%", while
        // debug("%d items", 3) prints "3 items".
        String text = args == null || args.length == 0 ? message : String.format(message, args);
        for (LogAdapter adapter : adapters) {
            if (adapter.isLoggable(priority, tag)) {
                adapter.log(priority, tag, text);
            }
        }
    }
}
