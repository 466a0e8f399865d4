/*
 * Carries the parameters for joining a room from Java into native code. The Builder collects app,
 * user and room IDs, custom info, a field trial string and a role, and build() copies them into
 * public fields. Native code reads them through the @CalledByNative getters. Fields not set on the
 * Builder stay null.
 */
package org.jaltavia.webrtc.sdk;

import com.baijiayun.CalledByNative;

public class BRTCCoreRoomParams {
    public static class Builder {
        private String appId;
        private String userId;
        private String roomId;
        private String customInfo;
        private String fieldTrial;
        private BRTCCoreRoleType roleType;

        public Builder() {
        }

        public Builder withAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder withUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder withRoomId(String roomId) {
            this.roomId = roomId;
            return this;
        }

        public Builder withCustomInfo(String customInfo) {
            this.customInfo = customInfo;
            return this;
        }

        public Builder withFieldTrial(String fieldTrial) {
            this.fieldTrial = fieldTrial;
            return this;
        }

        public Builder withRoleType(BRTCCoreRoleType roleType) {
            this.roleType = roleType;
            return this;
        }

        /**
         * Each call makes a new, independent params object, so one Builder can produce several.
         */
        public BRTCCoreRoomParams build() {
            BRTCCoreRoomParams params = new BRTCCoreRoomParams();
            params.appId = this.appId;
            params.roomId = this.roomId;
            params.userId = this.userId;
            params.roleType = this.roleType;
            params.customInfo = this.customInfo;
            params.fieldTrial = this.fieldTrial;
            return params;
        }
    }

    /**
     * Each role carries an index, 20 or 21, through getRoleIndex, separate from its ordinal.
     */
    public enum BRTCCoreRoleType  {
        ANCHOR(20),
        AUDIENCE(21);

        private final int roleIndex;

        BRTCCoreRoleType(int roleIndex) {
            this.roleIndex = roleIndex;
        }

        public int getRoleIndex() {
            return roleIndex;
        }
    }

    public String appId;
    public String userId;
    public String roomId;
    public BRTCCoreRoleType roleType;
    public String customInfo;
    public String fieldTrial;

    @CalledByNative
    public String getAppId() {
        return appId;
    }

    @CalledByNative
    public String getCustomInfo() {
        return customInfo;
    }

    @CalledByNative
    public String getFieldTrial() {
        return fieldTrial;
    }

    /**
     * Sends the ordinal rather than roleIndex: ANCHOR gives 0 and AUDIENCE gives 1. A role left
     * unset makes this throw NullPointerException.
     */
    @CalledByNative
    public int getRoleType() {
        return roleType.ordinal();
    }

    @CalledByNative
    public String getRoomId() {
        return roomId;
    }

    @CalledByNative
    public String getUserId() {
        return userId;
    }
}
