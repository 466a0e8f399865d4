/*
 * Turns a ConstraintLayout into a D-pad and mouse focus target that runs AnimationUtil zoom
 * animations. A focus change sets the hover state. A hover change requests focus when hovered and
 * then calls zoomIn or zoomOut, so keyboard focus and mouse hover share one animation path. Enter
 * and D-pad center add zoomOut on press and zoomIn on release.
 */
package com.baijiayun.liveuibase.widgets.focus;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.baijiayun.liveuibase.utils.AnimationUtil;

public class FocusConstraintLayout extends ConstraintLayout {
    public FocusConstraintLayout(Context context) {
        super(context);
        init();
    }

    public FocusConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FocusConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    public void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        // View.setHovered only calls onHoverChanged when the state really changes, so the
        // requestFocus round trip started from onHoverChanged stops here.
        setHovered(gainFocus);
    }

    /**
     * 改变当前选中状态
     */
    private void changeSelectedState(boolean selected) {
        if (selected) {
            AnimationUtil.zoomIn(this);
        } else {
            AnimationUtil.zoomOut(this);
        }
    }

    /**
     * 初始化键鼠监听
     */
    private void init() {
        this.setClickable(true);
        this.setFocusable(true);
        this.setFocusableInTouchMode(false);
        this.setOnKeyListener((v, keyCode, event) -> {
            if (KeyEvent.KEYCODE_ENTER == keyCode || KeyEvent.KEYCODE_DPAD_CENTER == keyCode) {
                //点击
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    //按下
                    AnimationUtil.zoomOut(FocusConstraintLayout.this);
                } else if (KeyEvent.ACTION_UP == event.getAction()) {
                    //抬起
                    AnimationUtil.zoomIn(FocusConstraintLayout.this);
                }
            }
            // Returning false leaves the key unconsumed, so the normal click handling still runs
            // after the animation.
            return false;
        });
    }

    @Override
    public void onHoverChanged(boolean hovered) {
        super.onHoverChanged(hovered);
        if (hovered) {
            // This is needed because the view is not focusable in touch mode, and a plain
            // requestFocus would fail while touch mode is active.
            this.requestFocusFromTouch();
            this.requestFocus();
        }
        changeSelectedState(hovered);
    }
}
