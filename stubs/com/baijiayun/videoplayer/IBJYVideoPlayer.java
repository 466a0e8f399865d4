package com.baijiayun.videoplayer;

import com.baijiayun.videoplayer.bean.HorseLamp;
import com.baijiayun.videoplayer.bean.VideoInfo;
import com.baijiayun.videoplayer.listeners.OnPlayerErrorListener;
import com.baijiayun.videoplayer.listeners.OnPlayerStatusChangeListener;
import com.baijiayun.videoplayer.listeners.OnPlayingTimeChangeListener;
import com.baijiayun.videoplayer.player.PlayerStatus;

/** Stand-in (player core): the on-demand video player. Times in seconds; callbacks on the main thread. */
public interface IBJYVideoPlayer {

    /** Asks the VOD server for the video and, once it is known, plays it (reports PREPARED, then STARTED). */
    void setupOnlineVideoWithId(long videoId, String token);

    void play();

    void pause();

    void seek(int position);

    void stop();

    void release();

    boolean isPlaying();

    int getDuration();

    int getCurrentPosition();

    PlayerStatus getPlayerStatus();

    VideoInfo getVideoInfo();

    HorseLamp getHorseLamp();

    void setPlayRate(float rate);

    float getPlayRate();

    void addOnPlayerStatusChangeListener(OnPlayerStatusChangeListener listener);

    void addOnPlayingTimeChangeListener(OnPlayingTimeChangeListener listener);

    void addOnPlayerErrorListener(OnPlayerErrorListener listener);
}
