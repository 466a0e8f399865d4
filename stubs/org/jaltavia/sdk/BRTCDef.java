/* Stand-in for the live-class provider's RTC engine API (BRTC; native engine, not served): called members only. */
package org.jaltavia.sdk;

/** The engine's parameter types and constants. */
public class BRTCDef {

    public enum BRTCRoleType {
        BRTCRoleAnchor,
        BRTCRoleAudience
    }

    public enum BRTCRoomType {
        NORMAL,
        LIVE,
        LARGE
    }

    public enum BRTCVideoStreamType {
        BRTCVideoStreamTypeBig,
        BRTCVideoStreamTypeSmall,
        BRTCVideoStreamTypeSub
    }

    public enum BRTCVideoFillMode {
        BRTCVideoFillMode_Fill,
        BRTCVideoFillMode_Fit
    }

    public enum BRTCVideoRotation {
        BRTCVideoRotation_0,
        BRTCVideoRotation_90,
        BRTCVideoRotation_180,
        BRTCVideoRotation_270
    }

    public enum BRTCAudioQuality {
        BRTCAudioQualitySpeech,
        BRTCAudioQualityDefault,
        BRTCAudioQualityMusic
    }

    public enum BRTCAudioRoute {
        BRTCAudioRouteSpeakerphone,
        BRTCAudioRouteEarpiece,
        BRTCAudioRouteWiredHeadset,
        BRTCAudioRouteBluetoothHeadset
    }

    public enum BRTCSystemVolumeType {
        BRTCSystemVolumeTypeAuto,
        BRTCSystemVolumeTypeMedia,
        BRTCSystemVolumeTypeVOIP
    }

    public enum BRTCGSensorMode {
        BRTCGSensorMode_Disable,
        BRTCGSensorMode_UIAutoLayout,
        BRTCGSensorMode_UIFixLayout
    }

    public enum BRTCLogLevel {
        BRTCLogLevelVerbose,
        BRTCLogLevelDebug,
        BRTCLogLevelInfo,
        BRTCLogLevelWarn,
        BRTCLogLevelError,
        BRTCLogLevelNone
    }

    /** Who enters which room: the app's id, the room, the user, the user's signature, the role. */
    public static class BRTCParams {
        public String appId;
        public String roomId;
        public String userId;
        public String sign;
        public BRTCRoleType role = BRTCRoleType.BRTCRoleAnchor;

        public BRTCParams() {
        }

        public BRTCParams(String appId, String roomId, String userId, String sign) {
            this(appId, roomId, userId, sign, BRTCRoleType.BRTCRoleAnchor);
        }

        public BRTCParams(String appId, String roomId, String userId, String sign, BRTCRoleType role) {
            this.appId = appId;
            this.roomId = roomId;
            this.userId = userId;
            this.sign = sign;
            this.role = role;
        }
    }

    public static class BRTCVideoEncParam {
        public int videoResolution;
        public int videoFps = 15;
        public int videoBitrate;
        public int minVideoBitrate;
        public boolean enableAdjustRes;
    }

    public static class BRTCNetworkQosParam {
        public int preference;
        public int controlMode;
    }

    public static class BRTCRenderParams {
        public BRTCVideoRotation rotation = BRTCVideoRotation.BRTCVideoRotation_0;
        public BRTCVideoFillMode fillMode = BRTCVideoFillMode.BRTCVideoFillMode_Fit;
        public int mirrorType;
    }

    public static class BRTCScreenShareParams {
        public Object mediaProjection;
        public Object floatingView;
    }

    /** One user's voice volume, 0 to 100. */
    public static class BRTCVolumeInfo {
        public String userId;
        public int volume;

        public BRTCVolumeInfo() {
        }

        public BRTCVolumeInfo(String userId, int volume) {
            this.userId = userId;
            this.volume = volume;
        }
    }

    /** PCM audio. */
    public static class BRTCAudioFrame {
        public byte[] data;
        public int sampleRate;
        public int channel;
        public long timestamp;
    }
}
