/*
 * Fits a width and height, passed in a two-element array that is changed in place, between a
 * largest and a smallest side length, keeping the aspect ratio within integer truncation.
 */
package emoticon;

public class ImageSizeUtil {

    public static void scaleToBounds(int[] size, int maxBounds, int minBounds) {
        int width = size[0];
        int height = size[1];

        if (width <= maxBounds && height <= maxBounds) {
            if (width >= minBounds && height >= minBounds) {
                size[0] = width;
                size[1] = height;
            } else {
                // enlarge the shorter side up to the minimum
                int scaledWidth;
                int scaledHeight;
                // Comparing the two ratios comes down to width > height, so the shorter side is
                // raised to minBounds: 20×10 with min 40 becomes 80×40.
                if (width / (float) minBounds > height / (float) minBounds) {
                    scaledHeight = minBounds;
                    scaledWidth = (int) (minBounds / (float) height * width);
                } else {
                    scaledWidth = minBounds;
                    scaledHeight = (int) (minBounds / (float) width * height);
                }

                if (scaledWidth <= maxBounds && scaledHeight <= maxBounds) {
                    size[0] = scaledWidth;
                    size[1] = scaledHeight;
                } else if (scaledWidth / (float) maxBounds > scaledHeight / (float) maxBounds) {
                    size[0] = maxBounds;
                    size[1] = scaledHeight * maxBounds / scaledWidth;
                } else {
                    size[0] = scaledWidth * maxBounds / scaledHeight;
                    size[1] = maxBounds;
                }
            }
            return;
        }

        // For an image over maxBounds, the longer side becomes maxBounds: 300×150 with max 100
        // gives 100×50.
        if (width / (float) maxBounds > height / (float) maxBounds) {
            size[0] = maxBounds;
            size[1] = height * maxBounds / width;
        } else {
            size[0] = width * maxBounds / height;
            size[1] = maxBounds;
        }
    }
}
