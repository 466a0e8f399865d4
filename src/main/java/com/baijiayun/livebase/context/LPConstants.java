/*
 * Groups the room's enums as nested types. Some carry an explicit int code with a getter (deploy
 * type, user type, media source), one carries a pixel size (resolution), and the rest are
 * identified by name only. HOSTS_WEB is filled once at class load, so a later change to the system
 * property is not seen.
 */
package com.baijiayun.livebase.context;

import com.google.gson.annotations.SerializedName;

/**
 * Constants and enums of the live room: user roles and states, end types, media kinds and states,
 * room types, and the kinds of the room's tools. Enums that the room server sends as numbers carry
 * them in {@code @SerializedName}.
 */
public class LPConstants {

    /**
     * Web hosts of the room service by deploy type (test, beta, online). They all point at the
     * backend this process talks to (system property app.backend), else this machine.
     */
    public static final String[] HOSTS_WEB = {webHost(), webHost(), webHost()};

    private static String webHost() {
        // Falls back to the local address when the property is unset.
        String host = System.getProperty("app.backend", "http://127.0.0.1/");
        return host.endsWith("/") ? host : host + "/";
    }

    public enum LPDeployType {
        /**
         * The codes 0, 1 and 2 follow the same order as the three HOSTS_WEB entries.
         */
        Test(0), Beta(1), Product(2);

        private final int type;

        LPDeployType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    public enum LPUserType {
        /**
         * Each JSON code matches the int type, so Gson parsing and from() map a number to the same
         * user type.
         */
        @SerializedName("0") Student(0),
        @SerializedName("1") Teacher(1),
        @SerializedName("2") Assistant(2),
        @SerializedName("3") Visitor(3);

        private final int type;

        LPUserType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        /**
         * Codes are searched linearly; any unknown code falls back to Student. For example,
         * from(2) gives Assistant and from(7) gives Student.
         */
        public static LPUserType from(int type) {
            for (LPUserType t : values()) {
                if (t.type == type) return t;
            }
            return Student;
        }
    }

    public enum LPEndType {
        /**
         * No int field here, so these values are read from JSON only through their serialized
         * codes.
         */
        @SerializedName("0") PC_Client,
        @SerializedName("1") PC_HTML,
        @SerializedName("2") PC_H5,
        @SerializedName("3") iOS,
        @SerializedName("4") Android,
        @SerializedName("5") PC_MAC_Client
    }

    public enum LPUserState {
        @SerializedName("0") Online,
        @SerializedName("1") Away,
        @SerializedName("2") Offline
    }

    public enum MediaState {
        @SerializedName("0") Normal,
        @SerializedName("1") Unavailable,
        @SerializedName("2") Occupied,
        @SerializedName("3") Closed
    }

    public enum MessageType {
        Text, Emoji, EmojiWithName, Image, Reward, Card
    }

    public enum LPMediaType {
        Video, Audio
    }

    public enum MediaSourceType {
        /**
         * The explicit values 0 to 5 follow declaration order, but getValue is the code to use
         * rather than ordinal().
         */
        MainCamera(0), ExtCamera(1), MainScreenShare(2), ExtScreenShare(3), Media(4), ExtMedia(5);

        private final int value;

        MediaSourceType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum LPRoomType {
        Single, Multi, SmallGroup, OneOnOne, DoubleTeachers, NewSmallGroup
    }

    public enum TemplateType {
        LIVE_WALL, VIDEO, DOC, SINGLE
    }

    public enum LPResolutionType {
        /**
         * Sizes are width by height in pixels. LOW and HIGH are 4:3 and the rest are 16:9; for
         * example, _720 is 1280 by 720, and _360 shares HIGH's width of 640 but with a height of
         * 360.
         */
        LOW(320, 240), HIGH(640, 480), _360(640, 360), _540(960, 540), _720(1280, 720), _1080(1920, 1080);

        private final int width;
        private final int height;

        LPResolutionType(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }

    public enum LPPKStatus {
        PK_START, PK_VOTE, PK_END
    }

    public enum LPScreenShareState {
        START, STOP, ERROR
    }

    public enum LPForbidChatType {
        TYPE_ALL, TYPE_GROUP
    }

    public enum LPAspectRatio {
        Fit, Fill
    }

    public enum LPVideoViewType {
        SURFACE_VIEW, TEXTURE_VIEW
    }

    public enum LPCloudVideoStatus {
        NOT_PLAY, PLAYING, PAUSE
    }

    public enum LPPPTShowWay {
        SHOW_COVERED, SHOW_FULL_SCREEN
    }

    public enum PPTEditMode {
        Normal, PPTTouchMode, ShapeMode, SelectMode, EraserMode
    }

    public enum PPTViewType {
        STATIC, ANIM
    }

    public enum ShapeType {
        Doodle, Line, Arrow, Rect, Oval, Text, Point
    }

    public enum RoomLayoutMode {
        SPEAKER, GALLERY
    }

    public enum StudyRoomMode {
        Tutor, Discuss, SelfStudy
    }

    public enum MediaNetworkQuality {
        EXCELLENT, GOOD, BAD, TERRIBLE
    }

    public enum ZXYBConnectStatus {
        CONNECT_STATUS_UNKOWN, CONNECT_STATUS_CONNECTING, CONNECT_STATUS_SUCCESS, CONNECT_STATUS_FAIL, CONNECT_STATUS_SLEEP
    }

    public enum ZXYBConnectType {
        TYPE_BLE, TYPE_USB, TYPE_SERIALPORT
    }
}
