/*
 * Turns text into a QR code bitmap. QRCodeWriter encodes the text into a matrix scaled to the
 * requested size. Each matrix cell becomes one black or white ARGB pixel, and the pixel array is
 * copied into a new bitmap.
 */
package com.baijiayun.liveuibase.zxing;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/** QR codes for links (study report, room share). */
public class ZxingUtils {
    private ZxingUtils() {
    }

    /** A black-on-white QR code of the text, or null when it can't be encoded. */
    public static Bitmap generateQRCodeBitmap(String content, int width, int height) {
        // Null or empty text, or a size that is not positive, returns null before any encoding.
        if (content == null || content.isEmpty() || width <= 0 || height <= 0) return null;
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // Keeps the quiet zone around the code to one module.
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Pixels are stored row by row, so (x, y) goes to y * width + x. For example,
                    // x 3 and y 2 in a 100-wide image is index 203.
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            return null;
        }
    }
}
