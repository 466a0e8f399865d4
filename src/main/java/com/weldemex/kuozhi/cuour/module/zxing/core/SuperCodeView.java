package com.weldemex.kuozhi.cuour.module.zxing.core;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The scanning view: opens the back camera, asks it for one preview frame at a time while
 * spotting, reports how bright each frame is (a dark frame asks for the torch) and hands the
 * frame to {@link #processData} off the main thread; a code read from it goes to the listener on
 * the main thread and spotting stops, else the next frame is asked for.
 */
public abstract class SuperCodeView extends FrameLayout implements Camera.PreviewCallback {

    public interface ScanListener {
        void onScanResult(String result);

        void onLightChanged(boolean lightDark);

        void onCameraError();
    }

    /** Mean luma (0..255) below which a frame counts as dark. */
    public static final int DARK_LUMA = 60;

    public Camera camera;
    public ScanListener delegate;
    public boolean spotting;
    public Boolean lastDark;
    public final View scanBox;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final ExecutorService decoder = Executors.newSingleThreadExecutor();

    public SuperCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scanBox = new View(context);
        scanBox.setBackgroundResource(com.weldemex.kuozhi.R.drawable.qrcode_scan_box);
        scanBox.setVisibility(View.GONE);
        int side = (int) (220 * context.getResources().getDisplayMetrics().density);
        addView(scanBox, new LayoutParams(side, side, Gravity.CENTER));
    }

    public void setDelegate(ScanListener delegate) {
        this.delegate = delegate;
    }

    /** Decodes one preview frame (NV21, width x height); null when it holds no code. */
    public abstract String processData(byte[] data, int width, int height);

    public void startCamera() {
        if (camera != null) {
            return;
        }
        try {
            camera = Camera.open();
            camera.startPreview();
        } catch (RuntimeException e) {
            if (camera != null) {
                camera.release();
            }
            camera = null;
            if (delegate != null) {
                delegate.onCameraError();
            }
        }
    }

    public void stopCamera() {
        stopSpotAndHiddenRect();
        if (camera != null) {
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public void startSpot() {
        spotting = true;
        requestFrame();
    }

    public void startSpotAndShowRect() {
        scanBox.setVisibility(View.VISIBLE);
        startSpot();
    }

    public void stopSpot() {
        spotting = false;
    }

    public void stopSpotAndHiddenRect() {
        stopSpot();
        scanBox.setVisibility(View.GONE);
    }

    public void onDestroy() {
        stopCamera();
        decoder.shutdownNow();
        delegate = null;
    }

    public final void requestFrame() {
        if (spotting && camera != null) {
            camera.setOneShotPreviewCallback(this);
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera frameCamera) {
        if (!spotting || camera == null || data == null) {
            return;
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        int width = size.width;
        int height = size.height;
        reportLight(data, width * height);
        decoder.execute(() -> {
            String result;
            try {
                result = processData(data, width, height);
            } catch (RuntimeException e) {
                result = null;
            }
            String found = result;
            mainHandler.post(() -> {
                if (!spotting) {
                    return;
                }
                if (found != null) {
                    spotting = false;
                    if (delegate != null) {
                        delegate.onScanResult(found);
                    }
                } else {
                    requestFrame();
                }
            });
        });
    }

    /** Reports a change between dark and lit frames, from the mean of the luma plane. */
    public final void reportLight(byte[] data, int lumaSize) {
        int count = Math.min(lumaSize, data.length);
        if (count <= 0) {
            return;
        }
        long sum = 0;
        int step = Math.max(1, count / 1024);
        int samples = 0;
        for (int i = 0; i < count; i += step) {
            sum += data[i] & 0xff;
            samples++;
        }
        boolean dark = sum / samples < DARK_LUMA;
        if (lastDark == null || lastDark != dark) {
            lastDark = dark;
            if (delegate != null) {
                delegate.onLightChanged(dark);
            }
        }
    }
}
