/*
 * Decodes barcode text from an Android Bitmap with ZXing and keeps ready-made hint maps that limit
 * which symbologies a reader tries. decodeBitmap copies the bitmap's pixels into a luminance
 * source and decodes with ALL_HINTS, first through HybridBinarizer and, if that throws, again
 * through GlobalHistogramBinarizer. It returns the decoded text, or null when neither pass
 * succeeds. Every map sets TRY_HARDER and a UTF-8 character set and differs only in its format
 * list; decodeBitmap uses only ALL_HINTS.
 */
package app.qrcode;

import android.graphics.Bitmap;

import app.log2.Logger;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class QrCodeDecoder {

    /**
     * final fixes only the reference: each map is a mutable EnumMap, so a put from any caller
     * changes the hints for every later decode that passes that map.
     */
    public static final Map<DecodeHintType, Object> ALL_HINTS = new EnumMap<>(DecodeHintType.class);

    public static final Map<DecodeHintType, Object> ONE_D_HINTS;

    public static final Map<DecodeHintType, Object> TWO_D_HINTS;

    public static final Map<DecodeHintType, Object> QR_HINTS;

    public static final Map<DecodeHintType, Object> CODE_128_HINTS;

    public static final Map<DecodeHintType, Object> EAN_13_HINTS;

    public static final Map<DecodeHintType, Object> PRODUCT_HINTS;

    static {
        /*ALL_HINTS*/
        List<BarcodeFormat> allFormats = new ArrayList<>();
        // All seventeen formats are listed, so MultiFormatReader tries every reader; a narrower
        // list means fewer readers per attempt and less time per image.
        allFormats.add(BarcodeFormat.AZTEC);
        allFormats.add(BarcodeFormat.CODABAR);
        allFormats.add(BarcodeFormat.CODE_39);
        allFormats.add(BarcodeFormat.CODE_93);
        allFormats.add(BarcodeFormat.CODE_128);
        allFormats.add(BarcodeFormat.DATA_MATRIX);
        allFormats.add(BarcodeFormat.EAN_8);
        allFormats.add(BarcodeFormat.EAN_13);
        allFormats.add(BarcodeFormat.ITF);
        allFormats.add(BarcodeFormat.MAXICODE);
        allFormats.add(BarcodeFormat.PDF_417);
        allFormats.add(BarcodeFormat.QR_CODE);
        allFormats.add(BarcodeFormat.RSS_14);
        allFormats.add(BarcodeFormat.RSS_EXPANDED);
        allFormats.add(BarcodeFormat.UPC_A);
        allFormats.add(BarcodeFormat.UPC_E);
        allFormats.add(BarcodeFormat.UPC_EAN_EXTENSION);
        ALL_HINTS.put(DecodeHintType.POSSIBLE_FORMATS, allFormats);
        // TRY_HARDER trades speed for accuracy, and CHARACTER_SET gives the encoding ZXing uses
        // for byte content that does not declare its own.
        ALL_HINTS.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        ALL_HINTS.put(DecodeHintType.CHARACTER_SET, "utf-8");

        /*ONE_D_HINTS*/
        ONE_D_HINTS = new EnumMap<>(DecodeHintType.class);
        List<BarcodeFormat> oneDformats = new ArrayList<>();
        // Thirteen formats: the seventeen of ALL_HINTS minus AZTEC, DATA_MATRIX, MAXICODE and
        // QR_CODE, which are exactly the TWO_D_HINTS list.
        oneDformats.add(BarcodeFormat.CODABAR);
        oneDformats.add(BarcodeFormat.CODE_39);
        oneDformats.add(BarcodeFormat.CODE_93);
        oneDformats.add(BarcodeFormat.CODE_128);
        oneDformats.add(BarcodeFormat.EAN_8);
        oneDformats.add(BarcodeFormat.EAN_13);
        oneDformats.add(BarcodeFormat.ITF);
        oneDformats.add(BarcodeFormat.PDF_417);
        oneDformats.add(BarcodeFormat.RSS_14);
        oneDformats.add(BarcodeFormat.RSS_EXPANDED);
        oneDformats.add(BarcodeFormat.UPC_A);
        oneDformats.add(BarcodeFormat.UPC_E);
        oneDformats.add(BarcodeFormat.UPC_EAN_EXTENSION);
        ONE_D_HINTS.put(DecodeHintType.POSSIBLE_FORMATS, oneDformats);
        ONE_D_HINTS.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        ONE_D_HINTS.put(DecodeHintType.CHARACTER_SET, "utf-8");

        /*TWO_D_HINTS*/
        TWO_D_HINTS = new EnumMap<>(DecodeHintType.class);
        List<BarcodeFormat> twoDformats = new ArrayList<>();
        twoDformats.add(BarcodeFormat.AZTEC);
        twoDformats.add(BarcodeFormat.DATA_MATRIX);
        twoDformats.add(BarcodeFormat.MAXICODE);
        twoDformats.add(BarcodeFormat.QR_CODE);
        TWO_D_HINTS.put(DecodeHintType.POSSIBLE_FORMATS, twoDformats);
        TWO_D_HINTS.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        TWO_D_HINTS.put(DecodeHintType.CHARACTER_SET, "utf-8");

        /*QR_HINTS*/
        QR_HINTS = new EnumMap<>(DecodeHintType.class);
        // singletonList is immutable, so unlike the ArrayList-backed lists above, this format list
        // cannot be added to.
        QR_HINTS.put(DecodeHintType.POSSIBLE_FORMATS,
                Collections.singletonList(BarcodeFormat.QR_CODE));
        QR_HINTS.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        QR_HINTS.put(DecodeHintType.CHARACTER_SET, "utf-8");


        /* CODE_128_HINTS */
        CODE_128_HINTS = new EnumMap<>(DecodeHintType.class);
        CODE_128_HINTS.put(DecodeHintType.POSSIBLE_FORMATS,
                Collections.singletonList(BarcodeFormat.CODE_128));
        CODE_128_HINTS.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        CODE_128_HINTS.put(DecodeHintType.CHARACTER_SET, "utf-8");


        /*EAN_13_HINTS*/
        EAN_13_HINTS = new EnumMap<>(DecodeHintType.class);
        EAN_13_HINTS.put(DecodeHintType.POSSIBLE_FORMATS,
                Collections.singletonList(BarcodeFormat.EAN_13));
        EAN_13_HINTS.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        EAN_13_HINTS.put(DecodeHintType.CHARACTER_SET, "utf-8");

        /*PRODUCT_HINTS*/
        PRODUCT_HINTS = new EnumMap<>(DecodeHintType.class);
        List<BarcodeFormat> product = new ArrayList<>();
        product.add(BarcodeFormat.QR_CODE);
        product.add(BarcodeFormat.UPC_A);
        product.add(BarcodeFormat.EAN_13);
        product.add(BarcodeFormat.CODE_128);
        PRODUCT_HINTS.put(DecodeHintType.POSSIBLE_FORMATS, product);
        PRODUCT_HINTS.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        PRODUCT_HINTS.put(DecodeHintType.CHARACTER_SET, "utf-8");
    }

    public static String decodeBitmap(Bitmap bitmap) {
        // Declared before the try so the catch can retry with the same source; it stays null when
        // the failure comes first, for example from a null bitmap, and then the retry is skipped
        // and the final return null is reached.
        RGBLuminanceSource source = null;

        try {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // One int per pixel: a 1000 by 1000 bitmap needs 1,000,000 ints, about 4 MB, allocated
            // anew on each call.
            int[] pixels = new int[width * height];
            // Offset 0 and stride width pack the rows back to back, the layout RGBLuminanceSource
            // reads for the given width and height.
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            source = new RGBLuminanceSource(width, height, pixels);
            MultiFormatReader multiFormatReader = new MultiFormatReader();
            // HybridBinarizer thresholds each block against its local neighbourhood; when no
            // barcode is found decode throws NotFoundException, which leads into the second pass.
            Result result = multiFormatReader.decode(new BinaryBitmap(new HybridBinarizer(source)), ALL_HINTS);
            return result.getText();
        } catch (Exception e) {
            Logger.logError("SuperCodeDecoder", "syncDecodeQRCode 失败", e);
            if (source != null) {
                try {
                    // The retry uses one global threshold from a histogram, which can succeed
                    // where the local method fails; any Throwable here ends with null.
                    MultiFormatReader multiFormatReader = new MultiFormatReader();
                    Result result = multiFormatReader.decode(new BinaryBitmap(new GlobalHistogramBinarizer(source)), ALL_HINTS);
                    return result.getText();
                } catch (Throwable throwable) {
                    Logger.logError("SuperCodeDecoder", "识别失败", e);
                    return null;
                }
            }
        }
        return null;
    }
}
