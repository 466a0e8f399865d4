/*
 * Carries video encoder settings (codec, width, height, frame rate and bitrate) from a chained
 * Builder to native code, which reads them through the annotated getters.
 */
package org.jaltavia.webrtc.sdk.bean;

import com.baijiayun.CalledByNative;

public class BRTCCoreVideoEncParam {
    private BRTCCoreCodecType codecType;
    private int videoWidth;
    private int videoHeight;
    private int videoFps;
    private int videoBitrate;

    public enum BRTCCoreCodecType{
        H264, VP8;
        /**
         * Maps by position, so 0 gives H264 and 1 gives VP8; any other value throws
         * ArrayIndexOutOfBoundsException.
         */
        public static BRTCCoreCodecType fromIndex(int value){
            return BRTCCoreCodecType.values()[value];
        }
    }

    @CalledByNative
    public int getCodecType() {
        return codecType.ordinal();
    }

    @CalledByNative
    public int getVideoBitrate() {
        return videoBitrate;
    }

    @CalledByNative
    public int getVideoFps() {
        return videoFps;
    }

    @CalledByNative
    public int getVideoHeight() {
        return videoHeight;
    }

    @CalledByNative
    public int getVideoWidth() {
        return videoWidth;
    }

    /**
     * Private, so build() is the only way to create an instance; values are copied here, so later
     * Builder changes do not affect it.
     */
    private BRTCCoreVideoEncParam(Builder builder) {
        this.codecType = builder.codecType;
        this.videoWidth = builder.videoWidth;
        this.videoHeight = builder.videoHeight;
        this.videoFps = builder.videoFps;
        this.videoBitrate = builder.videoBitrate;
    }

    /**
     * Numeric fields left unset stay 0 and codecType stays null; no setter checks its range.
     */
    public static class Builder {
        private BRTCCoreCodecType codecType;
        private int videoWidth;
        private int videoHeight;
        private int videoFps;
        private int videoBitrate;

        public Builder codecType(BRTCCoreCodecType codecType) {
            this.codecType = codecType;
            return this;
        }

        public Builder videoWidth(int width) {
            this.videoWidth = width;
            return this;
        }

        public Builder videoHeight(int height) {
            this.videoHeight = height;
            return this;
        }

        public Builder videoFps(int fps) {
            this.videoFps = fps;
            return this;
        }

        public Builder videoBitrate(int bitrate) {
            this.videoBitrate = bitrate;
            return this;
        }

        public BRTCCoreVideoEncParam build() {
            return new BRTCCoreVideoEncParam(this);
        }
    }
}
