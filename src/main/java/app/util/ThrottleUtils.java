package app.util;

/**
 * Drops repeats of an action that come too soon after the last one that went through (a double
 * tap on a lesson opens it once). One shared time for every caller, main thread only.
 */
public class ThrottleUtils {

    /** When the last call that was let through came, in ms since the epoch. */
    public static long lastTime;

    /**
     * True when the last call let through was less than intervalMillis ago: the caller drops this
     * one. Otherwise the time is noted and false is returned.
     */
    public static boolean isWithinInterval(long intervalMillis) {
        long now = System.currentTimeMillis();
        long elapsed = now - lastTime;
        if (elapsed >= 0 && elapsed < intervalMillis) {
            return true;
        }
        lastTime = now;
        return false;
    }
}
