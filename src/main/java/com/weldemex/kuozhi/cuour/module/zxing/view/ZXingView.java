/*
 * Decodes QR codes from camera frames. The constructor sets up the reader once: QR codes only,
 * trying harder, and text read as UTF-8. The base view calls processData for each preview frame.
 * It wraps the frame's luma as a full-frame luminance source, binarizes it and decodes it. A frame
 * with no code gives null.
 */
package com.weldemex.kuozhi.cuour.module.zxing.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.weldemex.kuozhi.cuour.module.zxing.core.SuperCodeView;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/** The scanning view that reads QR codes from the camera's frames with the ZXing decoder. */
public class ZXingView extends SuperCodeView {

    public final MultiFormatReader reader = new MultiFormatReader();

    public ZXingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZXingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        // TRY_HARDER spends more time on each frame in exchange for finding codes more often.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        reader.setHints(hints);
    }

    @Override
    public String processData(byte[] data, int width, int height) {
        // The crop is the whole frame, unmirrored: a 1280x720 frame is searched over all 921600
        // luma bytes.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        try {
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            return result.getText();
        } catch (NotFoundException e) {
            return null;
        } finally {
            // decodeWithState reuses the hints set in the constructor. The reset in finally clears
            // the per-decode state after a success and after a miss alike.
            reader.reset();
        }
    }
}
