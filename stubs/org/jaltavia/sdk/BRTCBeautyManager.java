/* Stand-in for the live-class provider's RTC engine API (BRTC; native engine, not served): called members only. */
package org.jaltavia.sdk;

/** The engine's beauty settings of the local camera (nothing of it is called). */
public class BRTCBeautyManager {
}
