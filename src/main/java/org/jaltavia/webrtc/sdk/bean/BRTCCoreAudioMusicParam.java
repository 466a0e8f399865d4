/*
 * Carries the settings for one music track to native code. Callers fill a Builder through chained
 * setters, and build() passes that Builder to the constructor, which copies each field once.
 * Native code then reads the values back through the annotated getters. Fields left unset on the
 * Builder keep Java defaults of 0, null or false.
 */
package org.jaltavia.webrtc.sdk.bean;

import com.baijiayun.CalledByNative;

public class BRTCCoreAudioMusicParam {
    private int musicId;
    private String musicSourcePath;
    private int loopCount;
    private boolean publish;
    private boolean isShortFile;
    private long startTimeInMs;
    private long endTimeInMs;

    /**
     * Public, so an instance can also be made straight from a Builder without build(); values are
     * copied here, so later Builder changes do not reach an object already built.
     */
    public BRTCCoreAudioMusicParam(Builder builder) {
        this.musicId = builder.musicId;
        this.musicSourcePath = builder.musicSourcePath;
        this.loopCount = builder.loopCount;
        this.publish = builder.publish;
        this.isShortFile = builder.isShortFile;
        this.startTimeInMs = builder.startTimeInMs;
        this.endTimeInMs = builder.endTimeInMs;
    }

    @CalledByNative
    public long getEndTimeInMs() {
        return endTimeInMs;
    }

    @CalledByNative
    public int getLoopCount() {
        return loopCount;
    }

    @CalledByNative
    public int getMusicId() {
        return musicId;
    }

    @CalledByNative
    public String getMusicSourcePath() {
        return musicSourcePath;
    }

    @CalledByNative
    public long getStartTimeInMs() {
        return startTimeInMs;
    }

    @CalledByNative
    public boolean isPublish() {
        return publish;
    }

    @CalledByNative
    public boolean isShortFile() {
        return isShortFile;
    }

    /**
     * Mutable, and each setter returns the same Builder so calls chain; one Builder can build
     * several param objects, each holding its values as of that build() call.
     */
    public static class Builder {
        private int musicId;
        private String musicSourcePath;
        private int loopCount;
        private boolean publish;
        private boolean isShortFile;
        private long startTimeInMs;
        private long endTimeInMs;

        public Builder musicId(int musicId) {
            this.musicId = musicId;
            return this;
        }

        /**
         * No check is made here, so a null path reaches getMusicSourcePath as null.
         */
        public Builder musicSourcePath(String musicSourcePath) {
            this.musicSourcePath = musicSourcePath;
            return this;
        }

        public Builder loopCount(int loopCount) {
            this.loopCount = loopCount;
            return this;
        }

        public Builder publish(boolean publish) {
            this.publish = publish;
            return this;
        }

        public Builder isShortFile(boolean isShortFile) {
            this.isShortFile = isShortFile;
            return this;
        }

        public Builder startTimeInMs(long startTimeInMs) {
            this.startTimeInMs = startTimeInMs;
            return this;
        }

        public Builder endTimeInMs(long endTimeInMs) {
            this.endTimeInMs = endTimeInMs;
            return this;
        }


        public BRTCCoreAudioMusicParam build() {
            return new BRTCCoreAudioMusicParam(this);
        }
    }
}
