package com.baijiayun.videoplayer.ui.playback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.baijiayun.videoplayer.ui.activity.VideoPlayActivity;
import com.baijiayun.videoplayer.ui.bean.VideoPlayerConfig;

/** The kit's entries into its player screens. */
public final class PBRoomUI {

    public static final String EXTRA_VIDEO_ID = "videoId";
    public static final String EXTRA_TOKEN = "token";
    public static final String EXTRA_GOODS_ID = "goodsId";
    public static final String EXTRA_COURSE_ID = "courseId";
    public static final String EXTRA_CHAPTER_ID = "chapterId";
    public static final String EXTRA_VIDEO_PLAYER_CONFIG = "videoPlayerConfig";

    private PBRoomUI() {
    }

    /**
     * Opens the on-demand video screen activityClass (VideoPlayActivity or an app screen extending
     * it) for one video of a course chapter; a null config leaves the screen's defaults.
     */
    public static void startPlayVideo(Context context, int courseId, int goodsId, int chapterId, long videoId,
                                      VideoPlayerConfig config, Class<? extends VideoPlayActivity> activityClass) {
        Intent intent = new Intent(context, activityClass);
        intent.putExtra(EXTRA_COURSE_ID, courseId);
        intent.putExtra(EXTRA_GOODS_ID, goodsId);
        intent.putExtra(EXTRA_CHAPTER_ID, chapterId);
        intent.putExtra(EXTRA_VIDEO_ID, videoId);
        if (config != null) {
            intent.putExtra(EXTRA_VIDEO_PLAYER_CONFIG, config);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
