package com.baijiayun.videoplayer.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** Stand-in (player core): what the VOD server says about a video. Duration in seconds. */
public class VideoInfo implements Serializable {
    public long videoId;
    public String title;
    public int duration;
    /** The owner forbids screenshots and recordings of this video. */
    public boolean preventScreenCapture;
    public HorseLamp horseLamp;
    /** The questions set at times of the video. */
    public List<VideoQuizModel> quizzes = new ArrayList<>();

    public long getVideoId() {
        return videoId;
    }

    public String getVideoTitle() {
        return title;
    }

    public int getDuration() {
        return duration;
    }
}
