/* Stand-in for the live-class provider's RTC engine API (BRTC; native engine, not served): called members only. */
package org.jaltavia.sdk;

/** Receives the engine's log lines. */
public interface BRTCLogListener {
    void onLog(String log, int level, String module);
}
