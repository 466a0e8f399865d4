package com.baijiayun.videoplayer.render;

/** Stand-in (player core): how the video fits its view. */
public enum AspectRatio {
    AspectRatio_16_9,
    AspectRatio_4_3,
    AspectRatio_FIT_PARENT,
    AspectRatio_FILL_PARENT,
    AspectRatio_MATCH_PARENT,
    AspectRatio_ORIGIN
}
