package host;

import android.hardware.Camera;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Arrays;
import java.util.Collections;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCamera;

/**
 * The start's camera (host.Screen's config names it): Robolectric's, plus what the device does
 * while it previews: it hands a preview frame (NV21, the preview size) to the callback waiting for
 * one, and a one-shot callback gets one. The scene is dark, or shows a QR code held before it.
 */
@Implements(Camera.class)
public class HostCamera extends ShadowCamera {
    private static Camera opened;   // the camera open now
    private Camera.PreviewCallback callback;
    private boolean oneShot;

    @Implementation
    protected static Camera open() {
        return open(0);
    }

    @Implementation
    protected static Camera open(int cameraId) {
        return opened = ShadowCamera.open(cameraId);
    }

    @Implementation
    @Override
    protected void release() {
        super.release();
        if (opened != null && Shadow.extract(opened) == this) opened = null;
    }

    @Implementation
    @Override
    protected void setPreviewCallback(Camera.PreviewCallback cb) {
        super.setPreviewCallback(cb);
        callback = cb;
        oneShot = false;
    }

    @Implementation
    @Override
    protected void setOneShotPreviewCallback(Camera.PreviewCallback cb) {
        super.setOneShotPreviewCallback(cb);
        callback = cb;
        oneShot = true;
    }

    /**
     * Hands the open camera's waiting preview callback a frame of the scene: dark, or the QR code
     * of text (null: dark). False when no camera previews for a waiting callback.
     */
    static boolean frame(String text) throws WriterException {
        HostCamera shadow = opened == null ? null : Shadow.extract(opened);
        if (shadow == null || !shadow.isPreviewing() || shadow.callback == null) return false;
        Camera.Size size = shadow.getParameters().getPreviewSize();
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        Arrays.fill(frame, 0, size.width * size.height, (byte) (text == null ? 12 : 235));   // luma: dim, or a lit white card
        Arrays.fill(frame, size.width * size.height, frame.length, (byte) 128);              // no colour
        if (text != null) {
            int side = Math.min(size.width, size.height) * 3 / 4;
            BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side,
                    Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
            int left = (size.width - side) / 2, top = (size.height - side) / 2;
            for (int y = 0; y < side; y++) {
                for (int x = 0; x < side; x++) if (code.get(x, y)) frame[(top + y) * size.width + left + x] = 20;
            }
        }
        Camera.PreviewCallback cb = shadow.callback;
        if (shadow.oneShot) shadow.setOneShotPreviewCallback(null);   // a one-shot callback gets one frame
        cb.onPreviewFrame(frame, opened);
        return true;
    }
}
