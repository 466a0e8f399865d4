/*
 * Shared constants for the music player: broadcast action strings for playback events, integer
 * playback status codes, and action strings for the audio float window. They are kept as strings
 * and ints so they can be matched against Intent actions and stored status values.
 */
package com.ralronex.wujiaxinli.module.meditation.interfaces;

public interface MusicPlayAction {
    /**
     * 播放事件
     */
    String ACTION_START = "ACTION_MUSIC_STATUS_CHANGE_START";
    /**
     * Each action string is distinct, so a receiver can tell events apart by comparing the Intent
     * action.
     */
    String ACTION_RESUME = "ACTION_MUSIC_STATUS_CHANGE_RESUME";
    String ACTION_PAUSE = "ACTION_MUSIC_STATUS_CHANGE_PAUSE";
    String ACTION_STOP = "ACTION_MUSIC_STATUS_CHANGE_STOP";
    String ACTION_SEEK = "ACTION_MUSIC_STATUS_CHANGE_SEEK";
    String ACTION_PRE = "ACTION_MUSIC_STATUS_CHANGE_PRE";
    String ACTION_NEXT = "ACTION_MUSIC_STATUS_CHANGE_NEXT";
    String ACTION_PLAY_COMPLETE = "ACTION_MUSIC_PLAY_COMPLETE";
    String ACTION_SEEK_COMPLETE = "ACTION_MUSIC_SEEK_COMPLETE";
    String ACTION_ERROR = "ACTION_MUSIC_STATUS_ERROR";
    String ACTION_PROGRESS_CHANGE = "ACTION_MUSIC_STATUS_PROGRESS_CHANGE";
    String ACTION_SET_PLAY_SPEED = "ACTION_MUSIC_SET_PLAY_SPEED";
    String ACTION_HAS_NEXT_OR_PRE_DATA = "ACTION_MUSIC_HAS_NEXT_OR_PRE_DATA";


    /**
     * 音乐播放状态
     */
    int IDLE = -1;
    /**
     * Status codes run from START (0) to PREPARE (8). IDLE (-1) equals the value MusicDataStore
     * starts its status at. In MusicDataStore.setmCurrentStatues, only START and PAUSE trigger
     * extra id bookkeeping.
     */
    int START = 0;
    int RESUME = 1;
    int PAUSE = 2;
    int STOP = 3;
    int SEEK = 4;
    int PRE = 5;
    int NEXT = 6;
    int COMPLETE = 7;
    int PREPARE = 8;

    /**
     * 音频悬浮窗消息
     * */
    String ACTION_SHOW_AUDIO_FLOAT_WINDOW = "ACTION_SHOW_AUDIO_FLOAT_WINDOW";
    /**
     * Float-window actions form their own group, separate from the playback event actions above.
     */
    String ACTION_HIDE_AUDIO_FLOAT_WINDOW = "ACTION_HIDE_AUDIO_FLOAT_WINDOW";
    String ACTION_RESTORE_AUDIO_FLOAT_WINDOW = "ACTION_RESTORE_AUDIO_FLOAT_WINDOW";
    String ACTION_RESUME_AUDIO_FLOAT_WINDOW = "ACTION_RESUME_AUDIO_FLOAT_WINDOW";
    String ACTION_RESET_AUDIO_PLAYER = "ACTION_RESET_AUDIO_PLAYER";

}
