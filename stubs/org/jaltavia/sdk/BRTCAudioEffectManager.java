/* Stand-in for the live-class provider's RTC engine API (BRTC; native engine, not served): called members only. */
package org.jaltavia.sdk;

/** The engine's sound effects and background music (nothing of it is called). */
public class BRTCAudioEffectManager {
}
