/*
 * Drives a camera preview through an OpenGL chain. The camera texture manager draws each frame
 * into its framebuffer, the current filter renders that texture into the output framebuffer, and a
 * ScreenTextureManager draws the output texture onto the screen SurfaceTexture. All GL work runs
 * as tasks on the shared GL pipeline thread: start queues setup and onFrameAvailable queues one
 * draw per frame. setBeauty and setVideoDataPng rebuild the filter as a normal or beauty filter,
 * optionally wrapped in a GroupFilter with an image sticker. filterLock guards the filter and the
 * output buffer ids read from other threads.
 */
package com.gensee.render;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;

import com.gensee.pipline.GLEventPipeline;
import com.gensee.pipline.Pipeline;
import com.gensee.texture.CameraTextureManager;
import com.gensee.texture.ScreenTextureManager;
import com.gensee.texture.filter.BaseFilter;
import com.gensee.texture.filter.BeautyFilter;
import com.gensee.texture.filter.GroupFilter;
import com.gensee.texture.filter.NormalFilter;
import com.gensee.texture.sticker.ImageSticker;
import com.gensee.utils.GenseeLog;

public class GLRender {
    private final static String TAG = "GLRender";

    private Bitmap mBitmap;
    /**
     * These single-element arrays are handed out by reference from getFrameBuffer and
     * getFrameBufferTexture. Their contents are overwritten whenever the filter is initialised, so
     * holders see the new ids.
     */
    private final int[] outputFrameBuffer = new int[1];
    private final int[] outputFrameBufferTexture = new int[1];

    private final Pipeline pipeline;
    private final CameraTextureManager cameraTextureManager;

    private int outputWidth;
    private int outputHeight;
    private int viewWidth;
    private int viewHeight;
    private int previewW;
    private int previewH;
    private boolean isBeauty;

    private BaseFilter filter;
    private ScreenTextureManager screenManager;
    private SurfaceTexture screenTexture;
    private final float[] transformMatrix = new float[16];

    private int localVideoLogoMarginTop;
    private int localVideoLogoMarginRight;
    private int desVideoLogoMarginTop;
    private int desVideoLogoMarginRight;
    private GroupFilter groupFilter;
    private ImageSticker imageSticker;

    private final Object filterLock = new Object();
    public boolean isRenderInit;

    public GLRender(CameraTextureManager cameraTextureManager, BaseFilter baseFilter) {
        this.filter = baseFilter;
        this.cameraTextureManager = cameraTextureManager;
        this.pipeline = GLEventPipeline.getInstance();
    }

    private void draw() {
        // Order matters: the camera frame must land in its framebuffer before the filter reads it,
        // and the filter output must exist before the screen draws it. Without a screen manager
        // the frame is still processed up to the output framebuffer.
        drawCamera();
        drawFilter();

        if (screenManager == null) {
            return;
        }

        screenManager.egl.makeCurrent();
        GLES20.glViewport(0, 0, viewWidth, viewHeight);
        // glClear uses the clear color set earlier, so the color set on the next line applies from
        // the following clear on.
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        screenManager.draw(transformMatrix);
        screenManager.egl.swapBuffers();
    }

    private void drawCamera() {
        if (cameraTextureManager == null || cameraTextureManager.egl == null) {
            return;
        }
        cameraTextureManager.egl.makeCurrent();

        if (cameraTextureManager.surfaceTexture != null) {
            // updateTexImage latches the newest camera frame into the texture and needs the camera
            // context current. The transform matrix it yields is reused by the screen draw in the
            // same frame.
            cameraTextureManager.surfaceTexture.updateTexImage();
            cameraTextureManager.surfaceTexture.getTransformMatrix(transformMatrix);
        }

        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glClearColor(0.3f, 0.3f, 0.3f, 0.0f);
        cameraTextureManager.draw(transformMatrix);

    }

    private void drawFilter() {
        synchronized (filterLock) {
            if (cameraTextureManager == null || cameraTextureManager.egl == null) {
                return;
            }

            cameraTextureManager.egl.makeCurrent();
            // The viewport matches the output size the filter framebuffer was built with.
            GLES20.glViewport(0, 0, outputWidth, outputHeight);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            GLES20.glClearColor(0.3f, 0.3f, 0.3f, 0.0f);

            //实现滤镜
            filter.draw(null);
        }
    }

    private void init() {
        GenseeLog.i(TAG, "render init start");
        // Keeps a filter chosen before start; otherwise it falls back to a plain NormalFilter.
        initFilter(filter == null ? new NormalFilter() : filter);
    }


    private void initFilter(BaseFilter filter) {
        synchronized (filterLock) {
            GenseeLog.i(TAG, "initFilter, Camera texture: " + cameraTextureManager.getFrameBuffer()[0] + "," + cameraTextureManager.getFrameBufferTexture()[0] + ",outputWidth=" + outputWidth + ",outputHeight=" + outputHeight);
            cameraTextureManager.egl.makeCurrent();
            // When passed the filter it already holds, as init does, that object is released and
            // then initialised again.
            if (this.filter != null) {
                this.filter.release();
            }
            this.filter = filter;
            //todo outputWidth和outputHeight是调用分辨率还是显示分辨率
            filter.width = outputWidth;
            filter.height = outputHeight;
            // The filter reads the camera framebuffer texture, which links it to the output of
            // drawCamera.
            filter.textureId = cameraTextureManager.getFrameBufferTexture();

            // GroupFilter also needs both the output and view sizes to place its stickers.
            if (this.filter instanceof GroupFilter) {
                ((GroupFilter) this.filter).updateStickerSize(outputWidth, outputHeight, viewWidth, viewHeight);
            }
            this.filter.init();

            // Publishes the new framebuffer ids under the lock so readers never see them
            // mid-update.
            outputFrameBuffer[0] = this.filter.frameBuffer[0];
            outputFrameBufferTexture[0] = this.filter.frameBufferTexture[0];
        }

        // Runs outside the lock; setting isRenderInit last marks the whole chain ready.
        initScreen();
        isRenderInit = true;
    }

    private void initScreen() {
        GenseeLog.i("screenManager=" + screenManager + ",screenTexture=" + screenTexture);
        // The screen manager is built once and shares the camera EGL context so it can sample the
        // output texture. On later calls only its input texture and layout are refreshed. The
        // first call needs a non-null screen texture.
        if (screenManager == null && screenTexture != null) {
            screenManager = new ScreenTextureManager(screenTexture, getFrameBufferTexture(),
                    cameraTextureManager.egl.eglContext);
        }

        screenManager.updateInputTexture(getFrameBufferTexture());
        screenManager.egl.makeCurrent();
        screenManager.updateLocation(viewWidth, viewHeight, outputWidth, outputHeight);
    }

    private void resolveFilter() {

        // The first task swaps in the new filter on the GL thread. It releases the old filter
        // first when the camera texture is ready and its context can be made current. A set bitmap
        // wraps the base filter in a GroupFilter carrying an ImageSticker with the stored margins;
        // a null bitmap leaves the base filter alone.
        pipeline.queueEvent(new Runnable() {
            @Override
            public void run() {
                BaseFilter filter = null;
                BaseFilter oldFilter = GLRender.this.filter;
                if (oldFilter != null && cameraTextureManager != null && cameraTextureManager.isTextureInit()) {
                    cameraTextureManager.egl.makeCurrent();
                    oldFilter.release();
                }
                if (isBeauty) {
                    filter = new BeautyFilter();
                } else {
                    filter = new NormalFilter();
                }

                if (mBitmap != null) {
                    groupFilter = GroupFilter.create(filter);
                    imageSticker = new ImageSticker();
                    imageSticker.setParam(new ImageSticker.ImageStickerParam(mBitmap, localVideoLogoMarginTop, localVideoLogoMarginRight, desVideoLogoMarginTop, desVideoLogoMarginRight));
                    groupFilter.addSticker(imageSticker);
                    GLRender.this.filter = groupFilter;
                } else {
                    GLRender.this.filter = filter;
                }
            }
        });

        // The second task is queued only if the camera texture was ready at call time. It reads
        // the filter field when it runs, which is after the first task, so it initialises the new
        // filter. Otherwise the new filter waits for init, queued from start.
        if (cameraTextureManager != null && cameraTextureManager.isTextureInit()) {
            pipeline.queueEvent(new Runnable() {
                @Override
                public void run() {
                    initFilter(filter);
                }
            });
        }
    }

    //-----------------------------对外方法--------------------------------------------------

    public int[] getFrameBuffer() {
        // Returns the shared array, not a copy; the lock only orders the read with filter setup.
        synchronized (filterLock) {
            return this.outputFrameBuffer;
        }
    }

    public int[] getFrameBufferTexture() {
        synchronized (filterLock) {
            return this.outputFrameBufferTexture;
        }
    }

    /**
     * Each available camera frame queues one full draw on the GL thread.
     */
    public void onFrameAvailable() {
        pipeline.queueEvent(new Runnable() {
            @Override
            public void run() {
                draw();
            }
        });

    }

    public void post(Runnable r) {
        pipeline.queueEvent(r, false);
    }

    public void release() {
        // Tears down only the screen side and needs a screen manager to exist. The next initScreen
        // builds a new screen manager from screenTexture.
        screenManager.release();
        screenManager = null;

        isRenderInit = false;
    }

    public void setBeauty(boolean isBeauty) {
        GenseeLog.i(TAG," setBeauty="+isBeauty);
        this.isBeauty = isBeauty;
        // The change takes effect through the tasks that resolveFilter queues, not at once.
        resolveFilter();
    }

    public void setVideoDataPng(Bitmap bitmap) {

        GenseeLog.i(TAG," setVideoDataPng isBeauty="+isBeauty);

        // Keeps the margins from the last five-argument call; a null bitmap removes the sticker.
        this.mBitmap = bitmap;
        resolveFilter();
    }

    public void start(final SurfaceTexture screenTexture, int viewWidth, int viewHeight, int previewW, int previewH, int outputWidth, int outputHeight) {
        // Sizes are stored on the caller's thread and read later by init on the GL thread.
        this.screenTexture = screenTexture;
        this.previewW = previewW;
        this.previewH = previewH;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        this.outputWidth = outputWidth;
        this.outputHeight = outputHeight;

        pipeline.queueEvent(new Runnable() {
            @Override
            public void run() {
                init();
            }
        });
    }

    public void updateSize(final int outputWidth, final int outputHeight) {
        GenseeLog.i("updateSize outputWidth=" + outputWidth + ",outputHeight=" + outputHeight);
        this.outputWidth = outputWidth;
        this.outputHeight = outputHeight;

        // Camera layout is updated first, then a second task resizes the filter framebuffer to the
        // new output size. Both tasks use the sizes captured at call time.
        pipeline.queueEvent(new Runnable() {
            @Override
            public void run() {
                cameraTextureManager.egl.makeCurrent();
                cameraTextureManager.updateLocation(previewW, previewH, outputWidth, outputHeight);
            }
        });

        //滤镜
        pipeline.queueEvent(new Runnable() {
            @Override
            public void run() {
                synchronized (filterLock) {
                    cameraTextureManager.egl.makeCurrent();


                    filter.updateFrameBuffer(outputWidth, outputHeight);
                }
            }
        });
    }

    /**
     * Callers run it on the GL pipeline (inside render.post), and it needs screenManager and the
     * camera EGL context to already exist.
     */
    public void updateSurfaceTexture(SurfaceTexture screenTexture) {
        GenseeLog.i("GLRender updateSurfaceTexture ");
        this.screenTexture = screenTexture;
        // Re-initialises the current filter and republishes its framebuffer ids before pointing
        // the screen manager at the new surface and texture.
        synchronized (filterLock) {
            cameraTextureManager.egl.makeCurrent();
            filter.init();
            outputFrameBuffer[0] = filter.frameBuffer[0];
            outputFrameBufferTexture[0] = filter.frameBufferTexture[0];
        }
        screenManager.updateTexture(screenTexture, getFrameBufferTexture(), cameraTextureManager.egl.eglContext);
    }

    public void setVideoDataPng(Bitmap bitmap, int localVideoLogoMarginTop, int localVideoLogoMarginRight, int desVideoLogoMarginTop, int desVideoLogoMarginRight) {
        GenseeLog.i(TAG," setVideoDataPng isBeauty="+isBeauty+",bitmap = [" + bitmap + "], localVideoLogoMarginTop = [" + localVideoLogoMarginTop + "], localVideoLogoMarginRight = [" + localVideoLogoMarginRight + "], desVideoLogoMarginTop = [" + desVideoLogoMarginTop + "], desVideoLogoMarginRight = [" + desVideoLogoMarginRight + "]");

        // resolveFilter's queued task reads these margins when it builds the ImageSticker
        // parameters.
        this.mBitmap = bitmap;
        this.localVideoLogoMarginTop = localVideoLogoMarginTop;
        this.localVideoLogoMarginRight = localVideoLogoMarginRight;
        this.desVideoLogoMarginTop = desVideoLogoMarginTop;
        this.desVideoLogoMarginRight = desVideoLogoMarginRight;
        resolveFilter();
    }
}
