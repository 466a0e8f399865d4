package com.gensee.videoparam;

/**
 * Stand-in for the live-class provider's video format record: frame size, camera index, bit
 * rate and pixel format of the frames a local camera sends.
 */
public class VideoParam {
    public int width;
    public int height;
    public int cameraIndex;
    public int bitCount;
    public int fmt;
}
