package app.countdown;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/**
 * Countdowns by key (a live room's id): start records when the key's countdown ends, so the
 * remaining time can be told later.
 */
public class CountdownManager {

    private static CountdownManager instance;
    public final Map<String, Long> deadlines = new HashMap<>();

    public static synchronized CountdownManager getInstance() {
        if (instance == null) {
            instance = new CountdownManager();
        }
        return instance;
    }

    /** Starts (or restarts) the key's countdown of durationMs milliseconds. */
    public void start(String key, long durationMs) {
        deadlines.put(key, SystemClock.elapsedRealtime() + durationMs);
    }
}
