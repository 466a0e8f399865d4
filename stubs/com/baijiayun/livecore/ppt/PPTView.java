/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore.ppt;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.ppt.listener.PPTStatusListener;

/**
 * The courseware board of the room. The stand-in renders no documents: it is a plain board that
 * shows the page it is on and the texts written with the text brush, and reports being attached
 * to a room to its status listener.
 */
public class PPTView extends FrameLayout {
    private final TextView pageView;
    private final android.widget.LinearLayout shapeLayer;
    private String editText;
    private PPTStatusListener statusListener;
    private LiveRoom liveRoom;
    private boolean touchAble = true;
    private boolean animPPTEnable = true;
    private int currentPage;

    public PPTView(Context context) {
        this(context, null);
    }

    public PPTView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shapeLayer = new android.widget.LinearLayout(context);
        shapeLayer.setOrientation(android.widget.LinearLayout.VERTICAL);
        addView(shapeLayer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pageView = new TextView(context);
        addView(pageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        showPage();
    }

    private void showPage() {
        pageView.setText(String.valueOf(currentPage + 1));
    }

    public void attachLiveRoom(LiveRoom liveRoom) {
        this.liveRoom = liveRoom;
        if (statusListener != null) statusListener.onPPTViewAttached();
    }

    public LiveRoom getLiveRoom() {
        return liveRoom;
    }

    public void setPPTStatusListener(PPTStatusListener listener) {
        this.statusListener = listener;
    }

    public void changeTouchAble(boolean touchAble) {
        this.touchAble = touchAble;
    }

    public boolean isTouchAble() {
        return touchAble;
    }

    public void addLifecycle(Lifecycle lifecycle) {
    }

    public void hidePageView() {
        pageView.setVisibility(GONE);
    }

    public void showPageView() {
        pageView.setVisibility(VISIBLE);
    }

    public void setPPTBackground(Drawable drawable) {
        setBackground(drawable);
    }

    /** Turns animated courseware on or off; true when that changed the setting. */
    public boolean setAnimPPTEnable(boolean enable) {
        if (animPPTEnable == enable) return false;
        this.animPPTEnable = enable;
        return true;
    }

    /** Whether the room has documents besides the whiteboard (the stand-in renders none). */
    public boolean isHavePPT() {
        return false;
    }

    public boolean didRoomContainsAnimPPT() {
        return false;
    }

    public boolean didRoomContainsH5PPT() {
        return false;
    }

    /** How documents are shown: animated when that is on. */
    public com.baijiayun.livebase.context.LPConstants.PPTViewType getTargetPPTViewType() {
        return animPPTEnable ? com.baijiayun.livebase.context.LPConstants.PPTViewType.ANIM
                : com.baijiayun.livebase.context.LPConstants.PPTViewType.STATIC;
    }

    public boolean isAnimPPTEnable() {
        return animPPTEnable;
    }

    public int getCurrentPageIndex() {
        return currentPage;
    }

    public void updatePage(int page) {
        currentPage = Math.max(0, page);
        showPage();
    }

    /** The text brush's text: written on the board as a text shape. */
    public void setEditText(String text) {
        editText = text;
        if (text == null) return;
        TextView shape = new TextView(getContext());
        shape.setText(text);
        shapeLayer.addView(shape);
    }

    public String getEditText() {
        return editText;
    }

    /** Erases every shape drawn on the board. */
    public void eraseAllShapes() {
        shapeLayer.removeAllViews();
        editText = null;
    }

    public void destroy() {
        liveRoom = null;
        statusListener = null;
    }
}
