/* Stand-in for the live-class provider's WebRTC fork (relocated org.webrtc, native; not served): called members only, no native code. */
package com.baijiayun;

import java.util.HashMap;
import java.util.Map;

public class DefaultVideoDecoderFactory implements VideoDecoderFactory {
    private final Map<String, Integer> maxHardwareDecoders = new HashMap<>();

    public DefaultVideoDecoderFactory(EglBase.Context eglContext, int minPixelLimit) {
    }

    public void setMaxHardwareDecoderLimit(String codec, int limit) {
        maxHardwareDecoders.put(codec, limit);
    }
}
