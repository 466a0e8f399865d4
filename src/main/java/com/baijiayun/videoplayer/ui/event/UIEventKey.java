package com.baijiayun.videoplayer.ui.event;

/** The codes of the events the player view's components send to its owner. */
public final class UIEventKey {
    /** The user paused the video. */
    public static final int CUSTOM_CODE_REQUEST_PAUSE = -80000;
    /** The user started the video again. */
    public static final int CUSTOM_CODE_REQUEST_PLAY = -80001;
    /** The user moved the video to another time; KEY_POSITION holds it (seconds). */
    public static final int CUSTOM_CODE_REQUEST_SEEK = -80002;
    /** The user chose another play rate; KEY_RATE holds it. */
    public static final int CUSTOM_CODE_REQUEST_RATE = -80003;
    /** The user asked for the other orientation. */
    public static final int CUSTOM_CODE_REQUEST_TOGGLE_SCREEN = -80006;
    /** The user asked to leave (the back icon). */
    public static final int CUSTOM_CODE_REQUEST_BACK = -80007;

    public static final String KEY_POSITION = "position";
    public static final String KEY_RATE = "rate";

    private UIEventKey() {
    }
}
