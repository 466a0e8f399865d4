/* Stand-in for the live-class provider's RTC engine API (BRTC; native engine, not served): called members only. */
package org.jaltavia.sdk;

/** The engine's extended API. */
public abstract class BRTCEx extends BRTC {
    /** Stops sharing the screen; keepService keeps the capture service running for a quick restart. */
    public abstract void stopScreenCapture(boolean keepService);
}
