/*
 * Feeds decoded video frames to a set of registered sinks and manages the on-screen canvases that
 * display them for one stream. The constructor creates a native sink handle that points back at
 * this object and optionally attaches a first parent view. Each parent view gets a child canvas,
 * built on the main thread, whose surface renderer joins the sink list when attached to a window
 * and leaves it when detached. Mirror, fill mode and rotation are pushed to existing canvases and
 * saved in a shared config so later canvases start with the same settings. While rendering is
 * started, a single-thread scheduler reports per-canvas render state to an optional listener every
 * two seconds.
 */
package org.jaltavia.sdk.adapter.vloudcore;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.baijiayun.EglRenderer;
import com.baijiayun.JniCommon;
import com.baijiayun.RefCountDelegate;
import com.baijiayun.VideoFrame;
import com.baijiayun.VideoSink;
import com.baijiayun.bjyutils.log.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.BRTCListener;
import org.jaltavia.sdk.BRTCVideoView;
import org.jaltavia.sdk.adapter.BRTCAdaptCanvas;
import org.jaltavia.sdk.adapter.InternalConstant;
import org.jaltavia.sdk.utils.HandlerManager;
import org.jaltavia.webrtc.sdk.BRTCCoreService;
import org.jaltavia.webrtc.sdk.BRTCSurfaceViewRenderer;
import org.jaltavia.webrtc.sdk.bean.BRTCCoreVideoRenderStatsListener;
import org.jaltavia.webrtc.sdk.util.ImageUtils;
import org.json.JSONArray;

public class BRTCVideoRenderer implements VideoSink{
    private static final String TAG = "VloudVideoRenderer";

    /**
     * Last applied display settings, copied onto each canvas that addVideoView creates so new
     * views match views already on screen.
     */
    public class RenderConfig {
        public boolean mirrorHorizontal = false;
        public boolean mirrorVertical = false;
        public BRTCDef.BRTCVideoFillMode renderMode = BRTCDef.BRTCVideoFillMode.BRTCVideoFillMode_Fit;
        public int renderRotation = BRTCDef.BRTCVideoRotation.BRTCVideoRotation_0.ordinal();
    }

    private ScheduledExecutorService executorForRenderStats;
    private final VideoRenderParams renderParams;
    private BRTCCoreVideoRenderStatsListener statsListener;

    private boolean isRenderStatsRunning;
    private boolean isFrontCamera;
    private boolean requestSnapshot;

    private RefCountDelegate refCountDelegate;
    private final List<BRTCVideoView> vloudCanvasList = new ArrayList<>();
    /**
     * Synchronized because frames arrive from the native side while views register and unregister
     * on other threads; callers that iterate must hold the list's own lock, as onFrame and
     * clearSink do.
     */
    private final List<VideoSink> sinks = Collections.synchronizedList(new ArrayList<>());
    /**
     * Tracks the current first-render sink separately so setFirstRenderListener can unregister the
     * old one before registering a replacement.
     */
    private VideoSink firstRenderVideoSink;
    private boolean isPreview = false;

    /**
     * Zero means no native sink exists yet; initNativeVideoSink only creates one while it is still
     * zero.
     */
    private long nativeSinkPointer = 0;
    private InternalConstant.BRTC_VIDEO_MIRROR_MODE mirrorMode = InternalConstant.BRTC_VIDEO_MIRROR_MODE.NONE;
    private final Object renderStatsLock = new Object();

    private RenderConfig renderConfig = new RenderConfig();

    /**
     * A null params argument is replaced with a default instance, so renderParams is never null
     * afterwards.
     */
    public BRTCVideoRenderer(VideoRenderParams renderParams) {
        if(renderParams == null) {
            renderParams = new VideoRenderParams();
        }
        this.renderParams = renderParams;

        // The native sink is created before any view is attached, so frames can be routed here as
        // soon as a canvas registers its renderer.
        initNativeVideoSink();
        if( renderParams.outParentView != null) {
            addVideoView(renderParams.outParentView.get());
        }
    }

    /**
     * Builds one JSON entry per canvas that has a surface renderer with a render state, tagging
     * each state with the renderer's resource names split on '|' (for example "a|b" gives ["a",
     * "b"]). Runs on the stats thread every 2000 ms. Nothing is sent when the array is empty, so a
     * renderer with no visible canvases produces no callbacks.
     */
    private void calculateRenderStats(){
        JSONArray jsonArray = new JSONArray();
        try {
            for (BRTCVideoView renderView : vloudCanvasList) {
                if (renderView instanceof BRTCVloudCanvas) {
                    BRTCSurfaceViewRenderer renderer = (BRTCSurfaceViewRenderer) ((BRTCVloudCanvas) renderView).getView();
                    if (null != renderer) {
                        EglRenderer.EglRenderState renderState = renderer.getRenderState();
                        if (null != renderState) {
                            renderState.setResourceNames(renderer.getResourceName().split("\\|"));
                            jsonArray.put(renderState.toJson());
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (statsListener != null && jsonArray.length() > 0) {
            statsListener.onStatsUpdate(renderParams.userId, renderParams.renderType.ordinal(), jsonArray.toString());
        }
    }

    /**
     * True when the adapt canvas already holds a child canvas; addVideoView uses this to avoid
     * stacking a second child on the same parent.
     */
    private boolean checkHasSubCanvas(BRTCVideoView outParentView) {
        return outParentView instanceof BRTCAdaptCanvas && ((BRTCAdaptCanvas) outParentView).getCanvas() != null;
    }

    private boolean checkIsBRTCAdaptCanvas(BRTCVideoView outParentView) {
        if (!(outParentView instanceof BRTCAdaptCanvas)) {
            LogUtil.e(TAG, "The parent view is not BRTCAdaptCanvas");
            return false;
        }
        return true;
    }
    /**
     * Creates the native sink at most once; the ref-count delegate releases that native reference
     * when dispose calls release. A failure here is only logged, so nativeSinkPointer stays zero.
     */
    private void initNativeVideoSink() {
        try {
            if (0 == nativeSinkPointer) {
                nativeSinkPointer = BRTCCoreService.createNativeVideoSink(this);
                refCountDelegate = new RefCountDelegate(() -> JniCommon.nativeReleaseRef(nativeSinkPointer));
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "Fatal error occurred when create native video sink");
            e.printStackTrace();
        }
    }

    /**
     * Any running scheduler is shut down first, so repeated calls never leave two stats tasks
     * running. The nested stopRenderStats call re-enters the same lock, which is allowed because
     * Java monitors are reentrant. The first report runs immediately (delay 0) and then every 2000
     * ms.
     */
    private void startRenderStats(){
        synchronized (renderStatsLock) {
            stopRenderStats();
            if (executorForRenderStats == null) {
                executorForRenderStats = Executors.newScheduledThreadPool(1);
                isRenderStatsRunning = true;
            }
            executorForRenderStats.scheduleAtFixedRate(this::calculateRenderStats, 0, 2000,
                    TimeUnit.MILLISECONDS);
        }
    }

    private void stopRenderStats(){
        synchronized (renderStatsLock) {
            if (executorForRenderStats != null) {
                executorForRenderStats.shutdown();
                executorForRenderStats = null;
            }
            isRenderStatsRunning = false;
        }
    }

    /**
     * Returns the canvas count without changes when the parent is not an adapt canvas or already
     * has a child canvas. Otherwise the new canvas is created and configured through the
     * main-thread task.
     */
    public int addVideoView(BRTCVideoView outParentView) {
        if (!checkIsBRTCAdaptCanvas(outParentView)){
            return vloudCanvasList.size();
        }

        LogUtil.i(TAG, "addVideoView: " + outParentView.hashCode());

        if (checkHasSubCanvas(outParentView)) {
            LogUtil.w(TAG, "addVideoView: outParentView has sub canvas");
            return vloudCanvasList.size();
        }

        HandlerManager.instance().runTaskOnMainThread(() -> {
            outParentView.setAttachedName(renderParams.name);
            BRTCVloudCanvas brtcVloudCanvas = new BRTCVloudCanvas(outParentView.getContext());
            brtcVloudCanvas.setAttachedName(renderParams.name);
            brtcVloudCanvas.setIsPreview(isPreview);
            brtcVloudCanvas.setViewRendererStateCallback(new BRTCVloudCanvas.ViewRendererStateCallback() {
                @Override
                public void onViewAttachedToWindow() {
                    registerSink((BRTCSurfaceViewRenderer) brtcVloudCanvas.getView());

                }

                @Override
                public void onViewDetachedFromWindow() {
                    unRegisterSink((BRTCSurfaceViewRenderer) brtcVloudCanvas.getView());
                }
            });
            brtcVloudCanvas.setAdaptCanvas(outParentView);
            brtcVloudCanvas.setEnableVideoColored(renderParams.enableVideoBkColored);
            // Only the first canvas in the list is marked main; updateVideoView later looks for
            // this canvas to retarget it.
            brtcVloudCanvas.setMain(vloudCanvasList.isEmpty());
            BRTCAdaptCanvas adaptCanvas = (BRTCAdaptCanvas) outParentView;
            adaptCanvas.setCanvas(brtcVloudCanvas);
            // The saved config is applied here, so a view added after setMirrorMode, setRenderMode
            // or setRenderRotation gets the same settings.
            brtcVloudCanvas.setRenderMode(renderConfig.renderMode);
            brtcVloudCanvas.setMirror(renderConfig.mirrorHorizontal,renderConfig.mirrorVertical);
            brtcVloudCanvas.setRenderRotation(renderConfig.renderRotation);
            vloudCanvasList.add(brtcVloudCanvas);
            LogUtil.i(TAG, "Setup a new BRTCVloudCanvas (Parent: " + outParentView.hashCode() +
            ", FrameLayout: " + outParentView.getView().hashCode() + ", BRTCSurfaceViewRenderer" +
                    ":" + adaptCanvas.getCanvas().getView().hashCode() + ") for " + renderParams.name);
        });
        return vloudCanvasList.size();
    }

    /**
     * Blanks the image on every surface renderer while holding the list lock, then drops all
     * sinks, including any first-render or pending snapshot sink.
     */
    public void clearSink() {
        synchronized (sinks) {
            for (VideoSink sink : sinks) {
                if (sink instanceof BRTCSurfaceViewRenderer) {
                    ((BRTCSurfaceViewRenderer)sink).clearImage();
                }
            }
        }
        sinks.clear();
        firstRenderVideoSink = null;
    }

    /**
     * Tears down views and stats, then releases the native sink reference created in
     * initNativeVideoSink.
     */
    public void dispose() {
        stopRender();
        refCountDelegate.release();
    }

    public long getNativeSinkPointer() {
        return nativeSinkPointer;
    }

    public int getSinkCount() {
        return sinks.size();
    }

    public List<VideoSink> getSinks() {
        return sinks;
    }

    @Override
    public boolean isPreview() {
        return isPreview;
    }

    /**
     * Iterates over a copy so a sink may unregister itself during delivery, as the snapshot sink
     * does. The list lock is held throughout, and an exception from one sink is printed without
     * stopping delivery to the rest.
     */
    @Override
    public void onFrame(VideoFrame videoFrame) {
        synchronized (sinks) {
            for (VideoSink sink : new ArrayList<>(sinks)) {
                try {
                    sink.onFrame(videoFrame);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Ignores a sink that is already registered, so repeated attach callbacks do not deliver
     * frames twice.
     */
    public void registerSink(VideoSink videoSink) {
        if (! sinks.contains(videoSink)) {
            sinks.add(videoSink);
        }
    }

    /**
     * Clears the child canvas's views, removes it from the list and detaches it from the parent.
     * It then returns the remaining canvas count.
     */
    public int removeVideoView(BRTCVideoView outParentView) {
        if (!checkIsBRTCAdaptCanvas(outParentView)){
            return vloudCanvasList.size();
        }
        BRTCAdaptCanvas adaptCanvas = (BRTCAdaptCanvas) outParentView;
        BRTCVideoView canvas = adaptCanvas.getCanvas();

        if (canvas instanceof BRTCVloudCanvas) {
            ((BRTCVloudCanvas) canvas).clearAllViews();
        }
        vloudCanvasList.remove(canvas);
        adaptCanvas.setCanvas(null);
        return vloudCanvasList.size();
    }

    /**
     * Passing the same listener does nothing. Passing null only unregisters the current one.
     * Passing a different one replaces the old sink in the sink list.
     */
    public void setFirstRenderListener(FirstRenderListener firstRenderVideoSink) {
        if (this.firstRenderVideoSink != firstRenderVideoSink) {
            if (this.firstRenderVideoSink != null) {
                unRegisterSink(this.firstRenderVideoSink);
                this.firstRenderVideoSink = null;
            }

            if (firstRenderVideoSink != null) {
                this.firstRenderVideoSink = firstRenderVideoSink;
                registerSink(firstRenderVideoSink);
            }
        }
    }

    /**
     * Decodes mirrorFlags as bit flags: the front-camera bit is always stored, even when the call
     * returns early. The force-update bit makes an unchanged mode be reapplied. For example,
     * FRONT_HORIZONTAL_REAR_NONE with the front-camera bit set gives horizontal true and vertical
     * false; without that bit, both are false.
     */
    public void setMirrorMode(InternalConstant.BRTC_VIDEO_MIRROR_MODE mirrorMode, int mirrorFlags) {

        boolean isFrontCamera = (mirrorFlags & InternalConstant.FRONT_CAMERA_FLAG)
                == InternalConstant.FRONT_CAMERA_FLAG;
        boolean forceUpdate = (mirrorFlags & InternalConstant.FORCE_UPDATE_FLAG)
                == InternalConstant.FORCE_UPDATE_FLAG;
        this.isFrontCamera = isFrontCamera;

        if (mirrorMode == this.mirrorMode && !forceUpdate) {
            return;
        }

        LogUtil.i(TAG, "Update video view mirror mode from " + this.mirrorMode + " to " + mirrorMode);
        this.mirrorMode = mirrorMode;

        boolean mirrorHorizontal;
        boolean mirrorVertical;
        switch (mirrorMode) {
            case HORIZONTAL:
                mirrorHorizontal = true;
                mirrorVertical = false;
                break;
            case VERTICAL:
                mirrorHorizontal = false;
                mirrorVertical = true;
                break;
            case HORIZONTAL_VERTICAL:
                mirrorHorizontal = true;
                mirrorVertical = true;
                break;
            case FRONT_HORIZONTAL_REAR_NONE:
                mirrorHorizontal = isFrontCamera;
                mirrorVertical = false;
                break;
            case NONE:
            default:
                mirrorHorizontal = false;
                mirrorVertical = false;
                break;
        }

        for (BRTCVideoView renderView : vloudCanvasList) {
            ((BRTCVloudCanvas)renderView).setMirror(mirrorHorizontal,mirrorVertical);
        }
        // Saved so canvases added later pick up the same mirroring.
        renderConfig.mirrorHorizontal = mirrorHorizontal;
        renderConfig.mirrorVertical = mirrorVertical;
    }

    public void setPreview(boolean preview) {
        isPreview = preview;
    }

    public void setRenderMode(BRTCDef.BRTCVideoFillMode mode) {
        for (BRTCVideoView renderView : vloudCanvasList) {
            if (renderView instanceof BRTCVloudCanvas) {
                ((BRTCVloudCanvas)renderView).setRenderMode(mode);
            }
        }
        renderConfig.renderMode = mode;
    }

    public void setRenderRotation(int rotation) {

        for (BRTCVideoView renderView : vloudCanvasList) {
            if (renderView instanceof BRTCVloudCanvas) {
                ((BRTCVloudCanvas)renderView).setRenderRotation(rotation);
            }
        }
        renderConfig.renderRotation = rotation;
    }

    public void setRenderStatsListener(BRTCCoreVideoRenderStatsListener listener) {
        statsListener = listener;
    }

    /**
     * Each call registers its own one-shot sink. On the next delivered frame it encodes the frame
     * as a JPEG at quality 100, decodes that into a Bitmap and passes it to the listener with this
     * stream's user id. It then removes itself from the sink list.
     */
    public void snapShot(final BRTCListener.BRTCSnapShotListener listener) {
        requestSnapshot = true;
        registerSink(new VideoSink() {
            private boolean pending = true;

            @Override
            public void onFrame(VideoFrame videoFrame) {
                // Each snapshot sink keeps its own flag, so every pending request is delivered once.
                if (pending && null != listener) {
                    byte[] jpgByteArray = ImageUtils.videoFrameToJpegByteArray(videoFrame, 100);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(jpgByteArray, 0, jpgByteArray.length);
                    listener.onSnapShotVideo(renderParams.userId, bitmap);
                    pending = false;
                    requestSnapshot = false;
                    unRegisterSink(this);
                }
            }

            // Always reports preview, independent of this renderer's own isPreview setting.
            @Override
            public boolean isPreview() {
                return true;
            }
        });
    }

    /**
     * Only starts the periodic stats reports; frame delivery depends on registered sinks, not on
     * this call.
     */
    public void startRender() {
        startRenderStats();
    }

    /**
     * Stops stats, drops all sinks, clears every canvas's views and empties the canvas list. A
     * later addVideoView then creates a new main canvas.
     */
    public void stopRender() {
        stopRenderStats();
        clearSink();
        for (BRTCVideoView renderView : vloudCanvasList) {
            if (! (renderView instanceof BRTCVloudCanvas)) {
                continue;
            }
            ((BRTCVloudCanvas)renderView).clearAllViews();
        }
        vloudCanvasList.clear();
    }

    public void unRegisterSink(VideoSink videoSink) {
        sinks.remove(videoSink);
    }

    /**
     * With no canvases, this acts like addVideoView. Otherwise it requires a main handler on the
     * new parent and moves the main canvas onto it on the main thread. It returns true as soon as
     * the main canvas is found, before the move runs.
     */
    public boolean updateVideoView(BRTCVideoView outParentView) {
        if (!checkIsBRTCAdaptCanvas(outParentView)){
            return false;
        }

        LogUtil.i(TAG, "Update parent view(HashCode: " + outParentView.hashCode() + ", " +
                "Framelayout: " + outParentView.getView().hashCode() + ") for " +
                renderParams.name);

        if (vloudCanvasList.isEmpty()) {
            addVideoView(outParentView);
            return true;
        } else {
            if (null == outParentView.getMainHandler()) {
                return false;
            }
            for (BRTCVideoView canvas: vloudCanvasList) {
                BRTCVloudCanvas vloudCanvas = (BRTCVloudCanvas) canvas;
                if (vloudCanvas.isMain()) {
                    HandlerManager.instance().runTaskOnMainThread(() -> vloudCanvas.setAdaptCanvas(outParentView));
                    return true;
                }
            }
        }
        LogUtil.w(TAG, "Not found main BRTCVloudCanvas, cannot update.");
        return false;
    }
}
