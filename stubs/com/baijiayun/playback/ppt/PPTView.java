/*
 * Stand-in for the live-class provider's replay room (com.baijiayun.playback, part of the player
 * core that is not served; see README).
 */
package com.baijiayun.playback.ppt;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.baijiayun.playback.PBRoom;

/**
 * The slides of a replay. The room's slides are not recorded here: the view stays an empty
 * board once attached, and tells its listener the (static) slides are loaded.
 */
public class PPTView extends FrameLayout {
    private PBRoom room;
    private OnPPTErrorListener errorListener;
    private boolean doubleTapScaleEnable = true;

    public interface OnPPTErrorListener {
        void onAnimPPTLoadError(int errorCode, String errorMsg);

        void onAnimPPTLoadFinish();

        void onAnimPPTLoadStart();
    }

    public PPTView(Context context) {
        super(context);
    }

    public PPTView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDoubleTapScaleEnable(boolean enable) {
        doubleTapScaleEnable = enable;
    }

    public void attachRoom(PBRoom room) {
        this.room = room;
    }

    public PBRoom getRoom() {
        return room;
    }

    public void setPPTErrorListener(OnPPTErrorListener listener) {
        errorListener = listener;
        if (listener != null && room != null) {
            listener.onAnimPPTLoadStart();
            listener.onAnimPPTLoadFinish();
        }
    }

    public void destroy() {
        room = null;
        errorListener = null;
    }
}
