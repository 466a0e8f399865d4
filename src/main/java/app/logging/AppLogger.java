/*
 * Routes every logging overload into the inherited write method, filling in defaults so callers
 * can leave arguments out: offset 0 for methods without the At suffix, a null tag list when thas
 * is absent, and a null Throwable when none is passed. Each level passes its own integer to write:
 * debug 1, verbose 2, info 3, error 4, fatal 5. The static factory builds a ConsoleLogger whatever
 * arguments it receives, and getLogger returns what the factory's get supplies.
 */
package app.logging;

import java.util.List;

public class AppLogger extends BaseLogger {

    public static final LoggerFactory<Logger> factory = new LoggerFactory<Logger>() {
        @Override
        public Logger create(Object... objects) {
            return new ConsoleLogger();
        }
    };

    public static Logger getLogger() {
        return factory.get();
    }

    public void verboseAt(int offset, List<String> thas, String format, Object... args) {
        write(offset, 2, thas, null, format, args);
    }

    public void verbose(List<String> thas, String format, Object... args) {
        verboseAt(0, thas, format, args);
    }


    @Override
    public void debugAt(int offset, List<String> thas, String format, Object... args) {
        write(offset, 1, thas, null, format, args);
    }

    @Override
    public void debugAt(int offset, String format, Object... args) {
        debugAt(offset, null, format, args);
    }

    @Override
    public void infoAt(int offset, List<String> thas, String format, Object... args) {
        write(offset, 3, thas, null, format, args);
    }

    @Override
    public void infoAt(int offset, String format, Object... args) {
        infoAt(offset, null, format, args);
    }

    @Override
    public void errorAt(int offset, List<String> thas, String format, Throwable t, Object... args) {
        write(offset, 4, thas, t, format, args);
    }

    @Override
    public void errorAt(int offset, List<String> thas, String format, Object... args) {
        // The explicit null Throwable gives five arguments, which selects the errorAt overload
        // that takes a Throwable rather than calling this one again.
        errorAt(offset, thas, format, null, args);
    }

    @Override
    public void errorAt(int offset, String format, Throwable t, Object... args) {
        errorAt(offset, null, format, t, args);
    }

    @Override
    public void errorAt(int offset, String format, Object... args) {
        // This null fills the List parameter, because format cannot match a Throwable, so the call
        // resolves to errorAt(int, List, String, Object...).
        errorAt(offset, null, format, args);
    }

    @Override
    public void verbose(String format, Object... args) {
        verbose(null, format, args);
    }

    @Override
    public void debug(List<String> thas, String format, Object... args) {
        debugAt(0, thas, format, args);
    }

    @Override
    public void debug(String format, Object... args) {
        debug(null, format, args);
    }

    @Override
    public void info(List<String> thas, String format, Object... args) {
        infoAt(0, thas, format, args);
    }

    @Override
    public void info(String format, Object... args) {
        info(null, format, args);
    }

    @Override
    public void error(List<String> thas, String format, Throwable t, Object... args) {
        errorAt(0, thas, format, t, args);
    }

    @Override
    public void error(List<String> thas, String format, Object... args) {
        error(thas, format, null, args);
    }

    @Override
    public void error(String format, Object... args) {
        // The null resolves to error(String, Throwable, Object...), because a String format cannot
        // fill the List parameter of the other three-argument overload.
        error(format, null, args);
    }

    @Override
    public void error(String format, Throwable t, Object... args) {
        error(null, format, t, args);
    }

    @Override
    public void fatal(String format, Throwable t, Object... args) {
        // Fatal has this single overload, so it always logs at offset 0 with no tag list.
        write(0, 5, null, t, format, args);
    }

}
