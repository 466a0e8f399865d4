/*
 * Renders a string as a black-and-white QR code Bitmap with ZXing, encoding straight at the final
 * pixel size. The two overloads run the same steps, one fixed at 400 by 400 and one with a
 * caller-chosen width and height. Null or empty input, or a WriterException from the encoder,
 * yields a null Bitmap, so callers must handle null.
 */
package app.util5;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

public class QrCodeUtils {

    public static Bitmap createQrCode(String url) {

        Bitmap bitmap = null;

        if (url == null || url.isEmpty()) {
            return bitmap;
        }

        // 生成二维矩阵,编码时指定大小,不要生成了图片以后再进行缩放,这样会模糊导致识别失败
        int mWidth = 400;
        int mHeight = 400;

        // 文本转二维矩阵
        try {
            QRCodeWriter writer = new QRCodeWriter();
            Map<EncodeHintType, String> hst = new HashMap<EncodeHintType, String>();
            // ZXing otherwise encodes text as ISO-8859-1; the UTF-8 hint lets characters outside
            // that set, such as Chinese, be encoded as UTF-8 bytes.
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");

            BitMatrix encode = writer.encode(url, BarcodeFormat.QR_CODE,
                    mWidth, mHeight, hst);
            // 二维矩阵转为一维像素数组（一直横着排）
            int[] pixels = new int[mWidth * mHeight];
            for (int i = 0; i < mWidth; i++) {
                for (int j = 0; j < mHeight; j++) {
                    if (encode != null && encode.get(i, j)) {
                        // i is the column (x) and j the row (y), so each module lands at row-major
                        // index j * width + i; at 400 wide, x 3 and y 2 go to 2 * 400 + 3 = 803.
                        // Set modules become opaque black and the rest opaque white.
                        pixels[j * mWidth + i] = 0xff000000;
                    } else {
                        pixels[j * mWidth + i] = 0xffffffff;
                    }
                }
            }

            // 生成二维码图片
            bitmap = Bitmap.createBitmap(pixels, mWidth,
                    mHeight, Bitmap.Config.RGB_565);

        } catch (WriterException e) {
            // An encoder failure is only logged, and bitmap stays null.
            e.printStackTrace();
        }

        return bitmap;
    }

    /**
     * Same pipeline as the 400-pixel overload; width * height sets the pixel array size, so 300 by
     * 300 allocates 90,000 ints.
     */
    public static Bitmap createQrCode(String url, int width, int height) {

        Bitmap bitmap = null;

        if (url == null || url.isEmpty()) {
            return bitmap;
        }

        // 生成二维矩阵,编码时指定大小,不要生成了图片以后再进行缩放,这样会模糊导致识别失败
        int mWidth = width;
        int mHeight = height;

        // 文本转二维矩阵
        try {
            QRCodeWriter writer = new QRCodeWriter();
            Map<EncodeHintType, String> hst = new HashMap<EncodeHintType, String>();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");

            BitMatrix encode = writer.encode(url, BarcodeFormat.QR_CODE,
                    mWidth, mHeight, hst);
            // 二维矩阵转为一维像素数组（一直横着排）
            int[] pixels = new int[mWidth * mHeight];
            for (int i = 0; i < mWidth; i++) {
                for (int j = 0; j < mHeight; j++) {
                    if (encode != null && encode.get(i, j)) {
                        pixels[j * mWidth + i] = 0xff000000;
                    } else {
                        pixels[j * mWidth + i] = 0xffffffff;
                    }
                }
            }

            // 生成二维码图片
            bitmap = Bitmap.createBitmap(pixels, mWidth,
                    mHeight, Bitmap.Config.RGB_565);

        } catch (WriterException e) {
            e.printStackTrace();
        }

        return bitmap;
    }


}
