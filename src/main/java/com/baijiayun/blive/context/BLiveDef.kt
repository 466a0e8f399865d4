/*
 * Defines the value types used to enter a live room and to request stream mixing. BLiveParams
 * carries the room credentials plus an extra block of defaulted fields. MixStreamParams bundles a
 * canvas, which embeds the encoder settings, and a list of cells that each place one user's stream
 * at a position and layer. Gson annotations fix the JSON names of enum constants and cell fields,
 * so changing a SerializedName value changes the wire format while renaming a Kotlin constant does
 * not.
 */
package com.baijiayun.blive.context

import com.google.gson.annotations.SerializedName

/**
 * Serves only as a namespace for the nested types and has no state of its own.
 */
class BLiveDef {
    enum class BLiveRoleType(val type: Int) {
        /**
         * Gson writes this constant as the string "0", taken from the annotation, not as the Int
         * type field; type is kept separately for code that needs the number.
         */
        @SerializedName("0")
        BLiveRoleAudience(0),

        @SerializedName("1")
        BLiveRoleAnchor(1)
    }

    /**
     * These constants carry no SerializedName, so Gson writes the constant name, such as
     * "LAYOUT_GALLERY", rather than the layout number.
     */
    enum class BLiveLayoutMode(val layout: Int) {
        /**
         * 默认模式
         * 大画面为副播，小画面为主播
         */
        LAYOUT_DEFAULT(1),

        /**
         * 画廊模式
         */
        LAYOUT_GALLERY(2),

        /**
         * 演讲模式
         */
        LAYOUT_SPEECH(3),

        /**
         * 浮窗模式
         * 浮窗为副播，主窗口为主播
         */
        LAYOUT_FLOATING(4),
    }

    /**
     * Gson serializes these by constant name, such as "MODE_FIT", and the mode Int is not written
     * by the enum adapter.
     */
    enum class BLiveFitMode(val mode: Int) {
        MODE_FIT(0),
        MODE_ASPECTFILL(1),
        MODE_FILL(2)
    }

    /**
     * 进入直播入参
     */
    data class BLiveParams(
        val appId: String,
        val roomId: String,
        val userId: String,
        val sig: String,
        var type: BLiveRoleType,
    ) {
        /**
         * Because extra is declared outside the constructor, it is left out of equals, hashCode
         * and the component functions, and copy() gives the new object a fresh default
         * BLiveExtraParams.
         */
        var extra: BLiveExtraParams = BLiveExtraParams()
        /**
         * Prints only the four identifiers and leaves out type and extra.
         */
        override fun toString(): String {
            return "BRTCParams:{app: $appId, room:$roomId, user:$userId, sign:$sig}"
        }
    }

    /**
     * Its fields are plain mutable defaults, and userNumber stays empty until the caller sets it.
     */
    class BLiveExtraParams {
        var userNumber: String = ""
        var sdkVersion: String = "3.2.12"
        var endType: String = "Android"
    }

    /**
     * 混流入参
     */
    data class MixStreamParams(
        /**
         * 混流id， 混流接口返回，开启混流不需要 !
         */
        @Transient val mixStreamId: String,
        /**
         * 混流的模式
         */
        val mode: BLiveLayoutMode,
        /**
         * 是否强制混流
         */
        val forceMix: Boolean,
        /**
         * 混流的画布配置
         */
        val canvas: MixLayoutCanvasBean,
        /**
         * 混流的编排
         */
        val cells: List<MixStreamCellModel>
    )

    /**
     * 混流的画布配置
     */
    data class MixLayoutCanvasBean(
            /**
             * 混流的视频宽度
             */
            val width: Int,
            /**
             * 混流的视频高度
             */
            val height: Int,
            /**
             * 画布方向是否是竖屏
             */
            var isPortrait: Boolean = true,

            /**
             * 混流的背景颜色，不带透明度，例如："#ff0000"
             */
            var color: String = "#ff0000",
            /**
             * 拉伸模式
             */
            var fitMode: BLiveFitMode = BLiveFitMode.MODE_FIT,
            /**
             * 视频数据
             */
            var video: MixLayoutVideoBean = MixLayoutVideoBean()
    )

    /**
     * 混流后的视频配置
     */
    data class MixLayoutVideoBean(
            /**
             * 固定为true
             */
            var useQp: Boolean = true,
            /**
             * codec的类型，最好使用默认值: h264
             */
            var codec: String = "h264",
            /**
             * 比特率，单位是kb/s
             */
            var bitrate: Int = 1000,
            /**
             * 帧率， 取值范围为8-20
             */
            var fps: Int = 15,
            /**
             * gop大小，取值范围为1-5
             */
            var gop: Int = 2,
    )

    /**
     * 混流流编排
     */
    class MixStreamCellModel {
        /**
         * This nesting makes Gson produce {"type": ..., "data": {"userId": ...}} for each cell.
         */
        class StreamIdentifierBean {
            class DataBean {
                @SerializedName("userId")
                var userId: String? = null
            }

            @SerializedName("type")
            var type: String? = null

            @SerializedName("data")
            var data: DataBean? = null
        }

        /**
         * 混流的布局名称，用于区分混流布局的key
         */
        @SerializedName("cellName")
        var cellName: String? = null

        /**
         * 背景颜色，带透明度，例如："#ff000000"
         */
        @SerializedName("color")
        var color: String? = null

        /**
         * 混流的布局层级
         */
        @SerializedName("zOrder")
        var zOrder: Int = 0

        /**
         * 视频的宽度（容器，实则为显示区域）
         */
        @SerializedName("width")
        var width: Int = 0

        /**
         * 视频的高度（容器，实则为显示区域）
         */
        @SerializedName("height")
        var height: Int = 0

        /**
         * 视频的X坐标（容器，实则为显示区域）
         */
        @SerializedName("x")
        var x: Int = 0

        /**
         * 视频的Y坐标（容器，实则为显示区域）
         */
        @SerializedName("y")
        var y: Int = 0

        /**
         * 流拉伸模式
         */
        @SerializedName("fitMode")
        var fitMode: BLiveFitMode = BLiveFitMode.MODE_FIT

        /**
         * 流id，不能为nil
         */
        @SerializedName("streamIdentifier")
        var streamIdentifier: StreamIdentifierBean? = null
    }

    /**
     * Each annotation matches the type string, so the JSON value and the type field stay the same
     * text.
     */
    enum class BLiveResolution(val type: String) {
        @SerializedName("high16x9")
        High16x9("high16x9"),

        @SerializedName("high4x3")
        High4x3("high4x3"),

        @SerializedName("std16x9")
        Std16x9("std16x9"),

        @SerializedName("std4x3")
        Std4x3("std4x3"),

        @SerializedName("raw")
        Raw("raw")
    }

    /**
     * Gson maps the snake-case names to constants, so "token_expire" becomes TokenExpire with type
     * 2, and by Gson's enum adapter an unrecognised name deserializes to null.
     */
    enum class BLiveExitReason(val type: Int) {
        @SerializedName("none")
        None(0),

        @SerializedName("room_close")
        RoomClose(1),

        @SerializedName("token_expire")
        TokenExpire(2),

        @SerializedName("evicted")
        Evicted(3),

        @SerializedName("rejoined")
        ReJoined(4),

        @SerializedName("socket_closed")
        SocketClose(5),

        @SerializedName("sdk_close_socket")
        SdkCloseSocket(6)
    }
}
