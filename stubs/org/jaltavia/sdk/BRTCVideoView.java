/* Stand-in for the live-class provider's RTC engine API (BRTC; native engine, not served): called members only. */
package org.jaltavia.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Where a user's video is shown: holds the Android view (getView) and how the video is drawn in it.
 * The app uses a BRTCAdaptCanvas; the engine puts its own canvas into it.
 */
public abstract class BRTCVideoView {
    protected View view;
    protected String attachedName;
    protected final Handler mainHandler = new Handler(Looper.getMainLooper());
    protected final WeakReference<Context> mContext;
    protected boolean horizontalMirror;
    protected boolean verticalMirror;
    protected boolean enableVideoColored;
    protected BRTCDef.BRTCVideoFillMode renderMode = BRTCDef.BRTCVideoFillMode.BRTCVideoFillMode_Fit;
    protected int renderRotation;

    public BRTCVideoView(Context context) {
        mContext = new WeakReference<>(context);
    }

    /** Makes the view. */
    public abstract void init();

    public View getView() {
        return view;
    }

    public Context getContext() {
        return mContext.get();
    }

    public Handler getMainHandler() {
        return mainHandler;
    }

    public String getAttachedName() {
        return attachedName;
    }

    public void setAttachedName(String attachedName) {
        this.attachedName = attachedName;
    }

    public void setEnableVideoColored(boolean enable) {
        enableVideoColored = enable;
    }
}
