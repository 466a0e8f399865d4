/*
 * Describes one video encoding profile, a resolution plus frame rate and bit rate, and orders
 * profiles by pixel count alone, so a list of them sorts from the smallest picture to the largest.
 */
package com.baijiayun.bjyrtcengine;

public class VideoBaseProps implements Comparable<VideoBaseProps> {

    public static class VideoResolution {
        public int width;
        public int height;
        public int pixels;

        public VideoResolution(int w, int h) {
            width = w;
            height = h;

            // Computed once here. Later writes to width or height leave pixels unchanged, so
            // ordering uses the size given at construction.
            pixels = width * height;
        }
    }

    public VideoResolution resolution;
    public int frameRate;
    public int bitRate;

    @Override
    public int compareTo(VideoBaseProps rhs) {
        int nResult = 0;

        // Only area counts, so 640x480 and 480x640 compare as equal.
        if ( resolution.pixels > rhs.resolution.pixels) {
            nResult = 1;
        } else if ( resolution.pixels < rhs.resolution.pixels ) {
            nResult = -1;
        } else {
            nResult = 0;
        }

        return nResult;
    }

    public VideoBaseProps(VideoResolution resolution, int frameRate, int bitRate) {
        this.resolution = resolution;
        this.frameRate = frameRate;
        this.bitRate = bitRate;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // For example, 640x480 at 15 fps and 500 kbps prints as [640x480@15fps, 500kbps].
        sb.append("[").append(resolution.width).append("x").append(resolution.height)
                .append("@").append(frameRate).append("fps");
        sb.append(", ").append(bitRate).append("kbps");
        sb.append("]");

        return sb.toString();
    }

    /**
     * Does nothing here. updateVideoPropByName calls it after changing bitRate and frameRate, so a
     * subclass can override it to react.
     */
    public void updateProps() {

    }
}
