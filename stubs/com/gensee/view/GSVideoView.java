package com.gensee.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Stand-in for the live-class provider's video surface. The players here decode no video, so the
 * view only ever shows its default frame: black, drawn as soon as the surface exists.
 */
public class GSVideoView extends SurfaceView implements SurfaceHolder.Callback {

    private boolean renderDefault;

    public GSVideoView(Context context) {
        this(context, null);
    }

    public GSVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    /** Shows the default (black) frame now if the surface exists, else when it is created. */
    public void renderDefault() {
        renderDefault = true;
        drawDefault(getHolder());
    }

    private void drawDefault(SurfaceHolder holder) {
        Surface surface = holder.getSurface();
        if (!renderDefault || surface == null || !surface.isValid()) {
            return;
        }
        Canvas canvas = holder.lockCanvas();
        if (canvas != null) {
            canvas.drawColor(Color.BLACK);
            holder.unlockCanvasAndPost(canvas);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        drawDefault(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        drawDefault(holder);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
