package com.baijiayun;

import android.app.Application;
import android.content.Context;

import com.baijiayun.download.DownloadModel;
import com.baijiayun.playback.PBRoom;

import java.io.File;

/**
 * Stand-in for the live-class provider's player SDK entry (its player core is not served). The
 * builder keeps the settings the app gives at start-up; the kit reads supportPiP. Nothing here
 * talks to the provider: the player stand-in (com.baijiayun.videoplayer) asks the VOD server at
 * the address the "app.backend" setting names.
 */
public final class BJYPlayerSDK {

    /** Whether the player may shrink into a floating window when its screen leaves the front. */
    public static boolean supportPiP = true;

    public static Application application;
    public static boolean developMode;
    public static String customDomain;
    public static boolean encrypt;

    private BJYPlayerSDK() {
    }

    public static class Builder {
        private final Application application;
        private boolean developMode;
        private String customDomain;
        private boolean encrypt;

        public Builder(Application application) {
            this.application = application;
        }

        public Builder setDevelopMode(boolean developMode) {
            this.developMode = developMode;
            return this;
        }

        public Builder setCustomDomain(String customDomain) {
            this.customDomain = customDomain;
            return this;
        }

        public Builder setEncrypt(boolean encrypt) {
            this.encrypt = encrypt;
            return this;
        }

        public void build() {
            BJYPlayerSDK.application = application;
            BJYPlayerSDK.developMode = developMode;
            BJYPlayerSDK.customDomain = customDomain;
            BJYPlayerSDK.encrypt = encrypt;
        }
    }

    /** The replay of a room (session 0: the whole lesson), streamed. */
    public static PBRoom newPlaybackRoom(Context context, long roomId, long sessionId) {
        return new PBRoom(context, roomId, sessionId);
    }

    /** The replay of a room as a download kept it. */
    public static PBRoom newPlaybackRoom(Context context, DownloadModel video, DownloadModel signal) {
        return new PBRoom(context, video.roomId, video.sessionId,
                new File(video.targetFolder, video.targetName).getAbsolutePath());
    }
}
