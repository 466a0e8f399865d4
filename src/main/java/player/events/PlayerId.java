/*
 * Wraps an optional LogSessionId inside the nested SessionIdHolder, so that type is reached only
 * through members marked RequiresApi(31). DEFAULT uses the shared NONE holder when n0_2.a is at
 * least 31, and otherwise the no-argument form, whose impl is null.
 */
package player.events;

import android.media.metrics.LogSessionId;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import dh.a_2;
import dh.n0_2;

/**
 * 播放器标识符
 */
public final class PlayerId {

    /** An empty {@code PlayerId}. */
    public static final PlayerId DEFAULT = n0_2.a >= 31 ? new PlayerId(SessionIdHolder.NONE)
            : new PlayerId();

    @Nullable
    public final SessionIdHolder impl;

    public PlayerId() {
        this((SessionIdHolder) null);
        a_2.f(n0_2.a < 31);
    }

    /**
     * Returns the {@link LogSessionId} held by this instance.
     */
    @RequiresApi(31)
    public LogSessionId getSessionId() {
        // Reads logSessionId from impl after passing impl through a_2.e; impl is null for
        // instances made with the no-argument constructor.
        return a_2.e(impl).logSessionId;
    }

    /**
     * Creates an instance for the given session ID.
     */
    @RequiresApi(31)
    public PlayerId(LogSessionId sessionId) {
        this(new SessionIdHolder(sessionId));
    }

    public PlayerId(@Nullable SessionIdHolder impl) {
        this.impl = impl;
    }

    @RequiresApi(31)
    public static final class SessionIdHolder {

        /**
         * Wraps the platform's LOG_SESSION_ID_NONE; DEFAULT shares this single holder when it
         * takes the session-based form.
         */
        public static final SessionIdHolder NONE =
                new SessionIdHolder(LogSessionId.LOG_SESSION_ID_NONE);

        public final LogSessionId logSessionId;

        public SessionIdHolder(LogSessionId logSessionId) {
            this.logSessionId = logSessionId;
        }
    }

}
