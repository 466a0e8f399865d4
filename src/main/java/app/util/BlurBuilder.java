/*
 * Produces a blurred, smaller copy of a bitmap through a chained builder: the setters only store
 * values, and build does all the work. build scales the source down, then runs a horizontal and a
 * vertical box blur three times, passing the pixels between two arrays so the result always ends
 * back in the first.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Blurs a picture (a video's cover behind the player): shrinks it by the sampling factor, then
 * blurs it with the radius. FAST_BLUR is three box-blur passes each way (close to a Gaussian).
 */
public class BlurBuilder {

    public enum BlurType { FAST_BLUR }

    private Bitmap bitmap;
    private int radius = 8;
    private int sampling = 1;
    private BlurType blurType = BlurType.FAST_BLUR;

    private BlurBuilder() {
    }

    /**
     * The context is not used; each call returns a new builder with radius 8 and sampling 1.
     */
    public static BlurBuilder with(Context context) {
        return new BlurBuilder();
    }

    public BlurBuilder bitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        return this;
    }

    public BlurBuilder radius(int radius) {
        this.radius = radius;
        return this;
    }

    public BlurBuilder sampling(int sampling) {
        // Values below 1 become 1, so build never divides by zero.
        this.sampling = Math.max(1, sampling);
        return this;
    }

    public BlurBuilder blurType(BlurType blurType) {
        this.blurType = blurType;
        return this;
    }

    public Bitmap build() {
        // Integer division kept at least 1 pixel: a 1080x1920 bitmap with sampling 4 gives
        // 270x480.
        int width = Math.max(1, bitmap.getWidth() / sampling);
        int height = Math.max(1, bitmap.getHeight() / sampling);
        // The copy is a mutable ARGB_8888 bitmap, which setPixels needs, and it packs each pixel
        // into one int.
        Bitmap small = Bitmap.createScaledBitmap(bitmap, width, height, true).copy(Bitmap.Config.ARGB_8888, true);
        if (radius < 1) {
            return small;
        }
        int[] pixels = new int[width * height];
        small.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] scratch = new int[pixels.length];
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, scratch, width, height, radius, true);
            boxBlur(scratch, pixels, width, height, radius, false);
        }
        small.setPixels(pixels, 0, width, 0, 0, width, height);
        return small;
    }

    /** One pass of a box blur along rows (horizontal) or columns, from in to out. */
    private static void boxBlur(int[] in, int[] out, int width, int height, int radius, boolean horizontal) {
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        for (int line = 0; line < lines; line++) {
            // Starting sums for the window around position 0. Positions outside the line are
            // clamped to the edge pixel, so the window always counts 2*radius+1 pixels (17 for
            // radius 8).
            long a = 0, r = 0, g = 0, b = 0;
            int count = 0;
            for (int i = -radius; i <= radius; i++) {
                int p = in[index(line, Math.max(0, Math.min(length - 1, i)), width, horizontal)];
                a += p >>> 24; r += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff;
                count++;
            }
            for (int i = 0; i < length; i++) {
                out[index(line, i, width, horizontal)] = (int) (a / count) << 24 | (int) (r / count) << 16 | (int) (g / count) << 8 | (int) (b / count);
                // Slides the window one step: the pixel at i-radius leaves and the one at
                // i+radius+1 enters, both clamped. Each output then costs the same work whatever
                // the radius.
                int leaving = in[index(line, Math.max(0, i - radius), width, horizontal)];
                int entering = in[index(line, Math.min(length - 1, i + radius + 1), width, horizontal)];
                a += (entering >>> 24) - (leaving >>> 24);
                r += ((entering >> 16) & 0xff) - ((leaving >> 16) & 0xff);
                g += ((entering >> 8) & 0xff) - ((leaving >> 8) & 0xff);
                b += (entering & 0xff) - (leaving & 0xff);
            }
        }
    }

    private static int index(int line, int i, int width, boolean horizontal) {
        // Rows are stored one after another, so the step is 1 along a row and width down a column.
        return horizontal ? line * width + i : i * width + line;
    }
}
