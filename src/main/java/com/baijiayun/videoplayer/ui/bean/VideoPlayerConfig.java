package com.baijiayun.videoplayer.ui.bean;

import java.io.Serializable;

/**
 * What the player screen allows, handed to it as the intent extra "videoPlayerConfig". A screen
 * opened without one uses these defaults.
 */
public class VideoPlayerConfig implements Serializable {
    /** Keeps playing (with a notification) while the screen is in the background. */
    public boolean supportBackgroundAudio;
    public boolean supportLooping;
    /** Starts each video where the user last left it. */
    public boolean supportBreakPointPlay = true;
    public boolean supportSeek = true;
    public boolean supportVideoRate = true;
    public boolean enableToggleScreen = true;
    /** Starts in landscape when true; null leaves the screen's own choice. */
    public Boolean isLandscape;
    public String userName;
    public String userId;
    public NotificationConfig notification = new NotificationConfig();

    /** The background-audio notification: its text and icons (drawable resources; 0 = the kit's). */
    public static class NotificationConfig implements Serializable {
        public String contentString;
        public int largeIcon;
        public int smallIcon;
    }
}
