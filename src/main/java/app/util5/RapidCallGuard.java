/*
 * Reports whether a call follows the previous one within a window, either 600 ms or a given limit;
 * both checks share lastCallTime on one lazily created instance and update it even when they
 * report true.
 */
package app.util5;

public class RapidCallGuard {
    public static RapidCallGuard instance;

    public static RapidCallGuard getInstance() {
        if (instance == null) {
            instance = new RapidCallGuard();
        }

        return instance;
    }

    public RapidCallGuard() {
    }

    public long lastCallTime = 0;

    public boolean isRapidCall() {
        long now = System.currentTimeMillis();
        // The first call compares against 0, so it is never rapid.
        boolean rapidCall = now - lastCallTime <= 600;
        lastCallTime = now;
        return rapidCall;
    }
    public boolean isRapidCallWithin(long limitMills) {
        long now = System.currentTimeMillis();
        boolean rapidCall = now - lastCallTime <= limitMills;
        lastCallTime = now;
        return rapidCall;
    }

}
