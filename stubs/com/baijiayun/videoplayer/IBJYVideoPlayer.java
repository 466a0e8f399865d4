package com.baijiayun.videoplayer;

import com.baijiayun.constant.VideoDefinition;
import com.baijiayun.videoplayer.bean.HorseLamp;
import com.baijiayun.videoplayer.bean.VideoInfo;
import com.baijiayun.videoplayer.listeners.OnPlayerErrorListener;
import com.baijiayun.videoplayer.listeners.OnPlayerStatusChangeListener;
import com.baijiayun.videoplayer.listeners.OnPlayingTimeChangeListener;
import com.baijiayun.videoplayer.listeners.OnBufferUpdateListener;
import com.baijiayun.videoplayer.listeners.OnBufferingListener;
import com.baijiayun.videoplayer.listeners.OnSeekCompleteListener;
import com.baijiayun.videoplayer.listeners.OnSeekSwitchVideoListener;
import com.baijiayun.videoplayer.listeners.OnTokenInvalidListener;
import com.baijiayun.videoplayer.player.PlayerStatus;
import com.baijiayun.videoplayer.widget.BJYPlayerView;

import java.util.List;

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

    /** Plays a video kept on the device: the file a download wrote (the video's JSON as the VOD server gave it). */
    void setupLocalVideoWithFilePath(String path);

    void bindPlayerView(BJYPlayerView view);

    void setPreferredDefinitions(List<VideoDefinition> definitions);

    /** Who watches (the break points are kept per user). */
    void setUserInfo(String userName, String userId);

    /** Whether a video plays as soon as it is prepared (default true). */
    void setAutoPlay(boolean autoPlay);

    boolean getAutoPlay();

    void setOnTokenInvalidListener(OnTokenInvalidListener listener);

    void addOnBufferUpdateListener(OnBufferUpdateListener listener);

    void addOnBufferingListener(OnBufferingListener listener);

    void addOnSeekCompleteListener(OnSeekCompleteListener listener);

    void addOnSeekSwitchVideoListener(OnSeekSwitchVideoListener listener);
}
