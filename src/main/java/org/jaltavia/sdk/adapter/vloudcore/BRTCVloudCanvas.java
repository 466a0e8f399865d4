/*
 * Wraps a video renderer view so it can be placed inside another canvas's container, set up and
 * torn down as it enters and leaves a window, and configured for mirror, fill mode, rotation and
 * z-order. init() builds the renderer and an attach-state listener. When the renderer is attached
 * to a window it is initialised once, and when it is detached it is released; eglContextCreated
 * tracks which of these states it is in. setAdaptCanvas puts the renderer into the other canvas's
 * FrameLayout and clearAllViews undoes that. Most view changes are posted to mainHandler rather
 * than run inline, so they take effect later, in posting order.
 */
package org.jaltavia.sdk.adapter.vloudcore;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baijiayun.RendererCommon;
import com.baijiayun.ThreadUtils;
import com.baijiayun.bjyutils.log.LogUtil;

import java.lang.ref.WeakReference;

import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.BRTCVideoView;
import org.jaltavia.sdk.adapter.BRTCAdaptCanvas;
import org.jaltavia.sdk.adapter.BRTCRenderConfig;
import org.jaltavia.webrtc.sdk.BRTCSurfaceViewRenderer;
import org.jaltavia.webrtc.sdk.BRTCUtils;
import org.jaltavia.webrtc.sdk.bean.BRTCCoreLogLevel;
import org.jaltavia.webrtc.sdk.bean.BRTCCoreLogModuleTag;

public class BRTCVloudCanvas extends BRTCVideoView implements BRTCRenderConfig {
    private static final String TAG = "BRTCVloudCanvas";
    /**
     * Margin in pixels on every side of the renderer inside its container, used only when
     * enableVideoColored is set; for example, a 400x300 container leaves a 380x280 area.
     */
    private static final int MARGIN = 10;

    /**
     * Called after the renderer has been initialised on attach, or after it has been released on
     * detach.
     */
    public interface ViewRendererStateCallback {
        void onViewAttachedToWindow();
        void onViewDetachedFromWindow();
    }

    private ViewRendererStateCallback stateCallback;
    private boolean isMain;
    /**
     * True between a renderer init and its release, so repeated attach or detach events do not
     * initialise or release twice.
     */
    private boolean eglContextCreated;
    private boolean isZorderOnTop;
    /**
     * Container the renderer currently sits in. It is null until setAdaptCanvas supplies a
     * FrameLayout, and null again after clearAllViews. The mode and rotation setters skip applying
     * while it is null.
     */
    private FrameLayout viewContainer;
    /**
     * Held weakly so this canvas does not keep the other canvas reachable.
     */
    private WeakReference<BRTCAdaptCanvas> adaptCanvas;
    /**
     * Created once and reused across init() calls, so clearAllViews can remove the same instance.
     */
    private View.OnAttachStateChangeListener attachStateChangeListener;

    public BRTCVloudCanvas(Context context) {
        super(context);
    }

    /**
     * The event callbacks only log first-frame and resolution changes, tagged with the renderer's
     * hash and attachedName.
     */
    private void initBRTCViewRenderer(BRTCSurfaceViewRenderer viewRenderer) {
        if (viewRenderer != null) {
            LogUtil.i(TAG, "init BRTCSurfaceViewRenderer(" + viewRenderer.hashCode() + ") for " + attachedName);
            viewRenderer.init(new RendererCommon.RendererEvents() {
                @Override
                public void onFirstFrameRendered() {
                    BRTCUtils.reportAndLogout2(TAG, BRTCCoreLogLevel.INFO, BRTCCoreLogModuleTag.LM_EVENT, "onFirstFrameRendered(" + viewRenderer.hashCode() + ") for " + attachedName);
                }

                @Override
                public void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation) {
                    BRTCUtils.reportAndLogout2(TAG, BRTCCoreLogLevel.INFO, BRTCCoreLogModuleTag.LM_EVENT, "onFrameResolutionChanged(" + viewRenderer.hashCode() + ")(" + videoWidth + "x" + videoHeight + "," + rotation + ") for " + attachedName);
                }
            }, attachedName);
        }
    }

    private void initializeRenderView() {
        LogUtil.d(TAG, "(" + attachedName + ") initializeRenderView: " + eglContextCreated + " view: " + view.hashCode());
        if (!eglContextCreated) {
            // Init runs on mainHandler's thread, and the flag is set after this call returns; an
            // attach while the flag is already true does nothing.
            ThreadUtils.invokeAtFrontUninterruptibly(mainHandler, () -> initBRTCViewRenderer((BRTCSurfaceViewRenderer) view));
            eglContextCreated = true;
        }
    }

    private void releaseBRTCViewRenderer(BRTCSurfaceViewRenderer viewRenderer) {
        if (viewRenderer != null) {
            LogUtil.i(TAG, "release BRTCSurfaceViewRenderer(" + viewRenderer.hashCode() + ") for " + attachedName);
            viewRenderer.release();
        }
    }

    private void releaseRenderView() {
        LogUtil.d(TAG, "(" + attachedName + ") releaseRenderView: " + eglContextCreated + " view: " + view.hashCode());
        if (eglContextCreated) {
            // Clearing the flag lets the next attach initialise the renderer again.
            ThreadUtils.invokeAtFrontUninterruptibly(mainHandler, () -> releaseBRTCViewRenderer((BRTCSurfaceViewRenderer) view));
            eglContextCreated = false;
        }
    }

    /**
     * Anything other than a FrameLayout is ignored and the current container is left unchanged.
     */
    private void setViewContainer(View viewContainer) {
        if (viewContainer instanceof FrameLayout) {
            this.viewContainer = (FrameLayout) viewContainer;
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
            if (enableVideoColored) {
                params.bottomMargin = MARGIN;
                params.topMargin = MARGIN;
                params.leftMargin = MARGIN;
                params.rightMargin = MARGIN;
            }
            if (view != null) {
                // A view can have only one parent, so the renderer is removed from any previous
                // container first; adding a view that still has a parent would throw.
                ViewGroup parent = (ViewGroup) view.getParent();
                if (parent != null) {
                    LogUtil.d(TAG, "Remove BRTCSurfaceViewRenderer(" + view.hashCode() + ") from FrameLayout(" + parent.hashCode() + ") for " + attachedName);
                    parent.removeView(view);
                }
                this.viewContainer.addView(view, params);
                ((BRTCSurfaceViewRenderer)view).setZOrderMediaOverlay(isZorderOnTop);
                LogUtil.i(TAG, "setViewContainer(FrameLayout: " + this.viewContainer.hashCode() + ") for BRTCSurfaceViewRenderer(" + view.hashCode() + ") of " + attachedName);
            }
        }
    }

    public void clearAllViews() {
        if (mainHandler != null) {
            // Runs on mainHandler; if mainHandler is null, nothing is cleared.
            mainHandler.post(() -> {
                if (viewContainer != null) {
                    // Views are removed before the listener is unregistered, so the detach
                    // callback still releases the renderer if it was attached. Every child of the
                    // container is removed, not only the renderer.
                    viewContainer.removeAllViews();
                    view.removeOnAttachStateChangeListener(attachStateChangeListener);
                    LogUtil.i(TAG, "clearAllViews of FrameLayout(" + viewContainer.hashCode() + ") for " + attachedName);
                }
                if (adaptCanvas != null && adaptCanvas.get() != null) {
                    // Unlinks the other canvas from this one before the weak reference is dropped.
                    adaptCanvas.get().setCanvas(null);
                }
                adaptCanvas = null;
                viewContainer = null;
            });
        }
    }

    @Override
    public void init() {
        LogUtil.d(TAG, "init() " + attachStateChangeListener);
        // Each call creates a new renderer and replaces any earlier one held in view.
        view = new BRTCSurfaceViewRenderer(mContext.get());

        if (attachStateChangeListener == null) {
            attachStateChangeListener = new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View view) {
                    LogUtil.d(TAG, "onViewAttachedToWindow(" + attachedName + "), viewContainer: " + String.valueOf(viewContainer));
                    if (attachedName != null && viewContainer != null) {
                        LogUtil.i(TAG, "BRTCSurfaceViewRenderer(" + BRTCVloudCanvas.this.view.hashCode() + ") for " + attachedName + " [+] to FrameLayout " + viewContainer.hashCode());
                    }
                    // Initialises first, so the state callback sees a ready renderer.
                    initializeRenderView();
                    if (stateCallback != null) {
                        stateCallback.onViewAttachedToWindow();
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View view) {
                    LogUtil.d(TAG, "onViewDetachedFromWindow(" + attachedName + "), viewContainer: " + String.valueOf(viewContainer));
                    if (attachedName != null && viewContainer != null) {
                        LogUtil.i(TAG, "BRTCSurfaceViewRenderer(" + BRTCVloudCanvas.this.view.hashCode() + ") for " + attachedName + " [-] from FrameLayout " + viewContainer.hashCode());
                    }
                    releaseRenderView();
                    if (stateCallback != null) {
                        stateCallback.onViewDetachedFromWindow();
                    }
                }
            };
        }
        view.addOnAttachStateChangeListener(attachStateChangeListener);
        // Re-applies stored settings to the new renderer. Mode and rotation are applied only if a
        // container is already set, while mirror is always posted.
        setMirror(horizontalMirror, verticalMirror);
        setRenderMode(renderMode);
        setRenderRotation(renderRotation);
    }

    public boolean isMain() {
        return isMain;
    }

    public void setAdaptCanvas(BRTCVideoView canvas) {
        if (canvas instanceof BRTCAdaptCanvas) {
            // Only a BRTCAdaptCanvas is accepted and other canvases are ignored; its view becomes
            // the container.
            this.adaptCanvas = new WeakReference<>((BRTCAdaptCanvas) canvas);
            setViewContainer(canvas.getView());
        }
    }

    public void setIsPreview(boolean isPreview) {
        // Has no effect before init() has created the renderer.
        if (view != null) {
            ((BRTCSurfaceViewRenderer) view).setIsPreview(isPreview);
        }
    }

    public void setMain(boolean main) {
        isMain = main;
    }

    @Override
    public void setMirror(boolean horizontalMirror, boolean verticalMirror) {
        // The renderer is captured now, so if a later init() creates a new renderer, this queued
        // change still goes to the old one.
        BRTCSurfaceViewRenderer vloudViewRenderer = (BRTCSurfaceViewRenderer)view;
        mainHandler.post(() -> {
            vloudViewRenderer.setMirror(horizontalMirror);
            vloudViewRenderer.setMirrorVertically(verticalMirror);
            vloudViewRenderer.requestLayout();
        });
    }

    /**
     * Stores the mode even when no container is set, but applies it only when one is. Fill maps to
     * aspect-fill; every other mode maps to aspect-fit. A repeated value is re-applied whenever a
     * container is set.
     */
    @Override
    public void setRenderMode(BRTCDef.BRTCVideoFillMode mode) {
        // For example, calling with Fill twice before any container exists only stores the mode;
        // once a container exists, the same call posts SCALE_ASPECT_FILL again.
        if (this.renderMode == mode && viewContainer == null) {
            return;
        }
        this.renderMode = mode;
        if (viewContainer == null) {
            return;
        }
        BRTCSurfaceViewRenderer vloudViewRenderer = (BRTCSurfaceViewRenderer)view;
        mainHandler.post(() -> {
            switch (mode) {
                case BRTCVideoFillMode_Fill:
                    vloudViewRenderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);
                    break;
                default:
                    vloudViewRenderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
                    break;
            }
            vloudViewRenderer.requestLayout();
        });
    }

    @Override
    public void setRenderRotation(int index) {
        // Unlike setRenderMode, the index is not stored here, so a call made while no container is
        // set is dropped.
        if (viewContainer == null) {
            return;
        }
        BRTCSurfaceViewRenderer vloudViewRenderer = (BRTCSurfaceViewRenderer)view;
        // index is an ordinal of BRTCVideoRotation; a value outside its range throws
        // ArrayIndexOutOfBoundsException before anything is posted.
        BRTCDef.BRTCVideoRotation rotation = BRTCDef.BRTCVideoRotation.values()[index];
        mainHandler.post(() -> {
            switch (rotation) {
                case BRTCVideoRotation_0:
                    vloudViewRenderer.setRotation(0);
                    break;
                case BRTCVideoRotation_90:
                    vloudViewRenderer.setRotation(90);
                    break;
                case BRTCVideoRotation_180:
                    vloudViewRenderer.setRotation(180);
                    break;
                case BRTCVideoRotation_270:
                    vloudViewRenderer.setRotation(270);
                    break;
                default:
                    vloudViewRenderer.setRotation(0);
                    break;
            }
            vloudViewRenderer.requestLayout();
        });
    }

    public void setViewRendererStateCallback(ViewRendererStateCallback callback) {
        this.stateCallback = callback;
    }

    @Override
    public void setZOrderMediaOverlay(boolean isOverlay) {
        // Runs on mainHandler. When the value changes and a container exists, the renderer is
        // removed and re-added with its current layout params. While the container is in a window,
        // that detach and attach run releaseRenderView and then initializeRenderView through the
        // attach listener. The stored flag is updated in every case, so setViewContainer applies
        // it later.
        mainHandler.post(() -> {
            // ZOrderOnTop is changed.
            if (isOverlay != this.isZorderOnTop && view != null && viewContainer != null) {
                BRTCSurfaceViewRenderer vloudViewRenderer = (BRTCSurfaceViewRenderer)view;
                vloudViewRenderer.setZOrderMediaOverlay(isOverlay);
                viewContainer.removeAllViews();
                viewContainer.addView(vloudViewRenderer, vloudViewRenderer.getLayoutParams());
                LogUtil.i(TAG, "BRTCSurfaceViewRenderer (" + view.hashCode() + ") for " + attachedName + " re-add to FrameLayout " + viewContainer.hashCode() + " since z-order media overlay changed to " + isOverlay);
            }
            this.isZorderOnTop = isOverlay;
        });
    }

    @Override
    public void videoColoredEnableUpdate() {

    }

}
