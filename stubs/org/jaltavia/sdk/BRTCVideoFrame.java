/* Stand-in for the live-class provider's RTC engine API (BRTC; native engine, not served): called members only. */
package org.jaltavia.sdk;

/** A video frame as the app's frame listener sees it: a texture or a buffer. */
public class BRTCVideoFrame {
    public static class BRTCTexture {
        public int textureId;
        public int textureType;
        public Object eglContext;
    }

    public int pixelFormat;
    public int bufferType;
    public BRTCTexture texture = new BRTCTexture();
    public byte[] data;
    public int width;
    public int height;
    public int rotation;
    public long timestamp;

    public BRTCVideoFrame() {
    }

    /** A frame like that one (its texture settings copied), for the listener to draw into. */
    public BRTCVideoFrame(BRTCVideoFrame other) {
        pixelFormat = other.pixelFormat;
        bufferType = other.bufferType;
        texture.textureId = other.texture.textureId;
        texture.textureType = other.texture.textureType;
        texture.eglContext = other.texture.eglContext;
        width = other.width;
        height = other.height;
        rotation = other.rotation;
        timestamp = other.timestamp;
    }
}
