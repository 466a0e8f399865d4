/*
 * Bundles an app id, room id, user id and user signature for native code. Values can only be set
 * through the chained Builder, and build() copies them through the private constructor. A built
 * object has no setters, so it cannot be changed.
 */
package org.jaltavia.webrtc.sdk.bean;

import com.baijiayun.CalledByNative;

public class BRTCCoreVTParams {
    private String appId;
    private String roomId;
    private String userId;
    private String userSig;

    @CalledByNative
    public String getAppId() {
        return appId;
    }

    @CalledByNative
    public String getRoomId() {
        return roomId;
    }

    @CalledByNative
    public String getUserId() {
        return userId;
    }

    @CalledByNative
    public String getUserSig() {
        return userSig;
    }

    private BRTCCoreVTParams(Builder builder) {
        this.appId = builder.appId;
        this.roomId = builder.roomId;
        this.userId = builder.userId;
        this.userSig = builder.userSig;
    }

    /**
     * Builder fields that are never set stay null and pass through unchecked, so the getters can
     * return null.
     */
    public static class Builder {
        private String appId;
        private String roomId;
        private String userId;
        private String userSig;

        public Builder appId(String sdkAppId) {
            this.appId = sdkAppId;
            return this;
        }

        public Builder roomId(String roomId) {
            this.roomId = roomId;
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder userSig(String userSig) {
            this.userSig = userSig;
            return this;
        }

        /**
         * Each call makes a new object, so one Builder can yield several params that differ only
         * in setter calls made between builds.
         */
        public BRTCCoreVTParams build() {
            return new BRTCCoreVTParams(this);
        }
    }
}
