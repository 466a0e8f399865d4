package com.baijiayun.videoplayer.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** Stand-in (player core): a question the video's owner set at a time of the video (seconds). */
public class VideoQuizModel implements Serializable {
    public int time;
    public String title;
    public List<String> options = new ArrayList<>();
    /** Index of the right option. */
    public int answer;
    public String analysis;
    /** The viewer may go on without answering. */
    public boolean skippable;
}
