/* Stand-in for the live-class provider's WebRTC fork (relocated org.webrtc, native; not served): called members only, no native code. */
package com.baijiayun;

/** Makes the engine's native audio codec factory; there is none here (0). */
public interface AudioDecoderFactoryFactory {
    long createNativeAudioDecoderFactory();
}
