/*
 * Blends two packed ARGB colors by linearly interpolating each channel with the fraction x.
 */
package ui.util;

public class ColorUtils {

    /**
     * Each channel is c1 + (int)((c2 - c1) * x), truncated toward zero. For example, x = 0.5 from
     * 0xFF000000 to 0xFFFFFFFF gives 0xFF7F7F7F. Channels stay within 0..255 only when x is within
     * 0..1.
     */
    public static int blendColors(float x, int color1, int color2) {
        final int a1 = (color1 >> 24) & 0xff;
        final int r1 = (color1 >> 16) & 0xff;
        final int g1 = (color1 >> 8) & 0xff;
        final int b1 = color1 & 0xff;

        final int a2 = (color2 >> 24) & 0xff;
        final int r2 = (color2 >> 16) & 0xff;
        final int g2 = (color2 >> 8) & 0xff;
        final int b2 = color2 & 0xff;

        final int a3 = a1 + (int) ((a2 - a1) * x);
        final int r3 = r1 + (int) ((r2 - r1) * x);
        final int g3 = g1 + (int) ((g2 - g1) * x);
        final int b3 = b1 + (int) ((b2 - b1) * x);
        return (a3 << 24) | (r3 << 16) | (g3 << 8) | b3;
    }
}
