/*
 * Turns a video frame into JPEG bytes. The frame's buffer is converted to I420, its three planes
 * are copied into one NV21 array, and Android's YuvImage compresses that array.
 */
package org.jaltavia.webrtc.sdk.util;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;

import com.baijiayun.VideoFrame;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

/** Frames as pictures. */
public final class ImageUtils {
    private ImageUtils() {
    }

    /** The frame as a JPEG of this quality (the frame is converted to I420, then to NV21). */
    public static byte[] videoFrameToJpegByteArray(VideoFrame frame, int quality) {
        // toI420 yields a buffer this method must release, and the finally block does so even when
        // compression throws.
        VideoFrame.I420Buffer i420 = frame.getBuffer().toI420();
        try {
            int width = i420.getWidth();
            int height = i420.getHeight();
            // NV21 holds a full Y plane plus half as many chroma bytes: for 640x480 that is 307200
            // + 153600 = 460800.
            byte[] nv21 = new byte[width * height * 3 / 2];
            copyPlane(i420.getDataY(), i420.getStrideY(), width, height, nv21, 0, width, 1);
            // Chroma planes are half size rounded up, so a width of 5 gives 3 chroma columns.
            int cw = (width + 1) / 2;
            int ch = (height + 1) / 2;
            // NV21: V then U, interleaved after the Y plane
            copyPlane(i420.getDataV(), i420.getStrideV(), cw, ch, nv21, width * height, width, 2);
            copyPlane(i420.getDataU(), i420.getStrideU(), cw, ch, nv21, width * height + 1, width, 2);
            YuvImage image = new YuvImage(nv21, ImageFormat.NV21, width, height, null);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            image.compressToJpeg(new Rect(0, 0, width, height), quality, out);
            return out.toByteArray();
        } finally {
            i420.release();
        }
    }

    private static void copyPlane(ByteBuffer src, int srcStride, int width, int height, byte[] dst, int offset,
                                  int dstStride, int pixelStride) {
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Chroma bytes go to every second byte of a row (pixelStride 2), V at even and U
                // at odd offsets. Any write past the array's end is skipped.
                int to = offset + y * dstStride + x * pixelStride;
                if (to < dst.length) {
                    dst[to] = src.get(y * srcStride + x);
                }
            }
        }
    }
}
