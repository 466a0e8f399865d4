/* Stand-in for the live-class provider's WebRTC fork (relocated org.webrtc, native; not served): called members only, no native code. */
package com.baijiayun;

public class Size {
    public int width;
    public int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Size && ((Size) o).width == width && ((Size) o).height == height;
    }

    @Override
    public int hashCode() {
        return width * 65537 + height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
