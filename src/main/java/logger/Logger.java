/*
 * Static front door that delegates to one shared Printer; the printer field is public and can be
 * replaced, and added adapters go to it.
 */
package logger;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Logger {

    @NonNull
    public static Printer printer = new LogPrinter();

    public static void addAdapter(@NonNull LogAdapter adapter) {
        printer.addAdapter(LogUtils.checkNotNull(adapter));
    }

    public static Printer withTag(@Nullable String tag) {
        return printer.withTag(tag);
    }

}
