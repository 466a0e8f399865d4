package com.baijiayun.liveuibase.widgets.popupwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A popup of the room screen placed beside its anchor view. directionMode says where: 1 above,
 * -1 below, 2 to the left, -2 to the right of the anchor; the popup is centred on the anchor
 * along the other axis. Subclasses give it its content with createView().
 */
public class BaseAutoArrangePopupWindow extends PopupWindow {
    protected final Context context;
    protected int directionMode = 1;
    private View contentView;

    public BaseAutoArrangePopupWindow(Context context) {
        super(context);
        this.context = context;
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    public Context getContext() {
        return context;
    }

    public int getDirectionMode() {
        return directionMode;
    }

    public void setDirectionMode(int directionMode) {
        this.directionMode = directionMode;
    }

    /** Sets the content; matchParentWidth makes the popup as wide as the screen. */
    public void createView(View content, boolean matchParentWidth) {
        this.contentView = content;
        setContentView(content);
        setWidth(matchParentWidth ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void show(View anchor) {
        showWithViewOfDirection(anchor, directionMode);
    }

    /** Shows the popup beside the anchor in this direction (see the class comment). */
    public void showWithViewOfDirection(View anchor, int direction) {
        if (contentView == null || anchor == null) return;
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        contentView.measure(spec, spec);
        int w = contentView.getMeasuredWidth();
        int h = contentView.getMeasuredHeight();
        int x;
        int y;
        switch (direction) {
            case 1:
                x = (anchor.getWidth() - w) / 2;
                y = -anchor.getHeight() - h;
                break;
            case 2:
                x = -w;
                y = -(anchor.getHeight() + h) / 2;
                break;
            case -2:
                x = anchor.getWidth();
                y = -(anchor.getHeight() + h) / 2;
                break;
            default:
                x = (anchor.getWidth() - w) / 2;
                y = 0;
        }
        showAsDropDown(anchor, x, y);
    }

    /** Fills the popup's tables of shown values (subclasses that keep some). */
    public void initViewDataHashMap() {
    }

    /** Sets up the popup's colour picker, when it has one; true when it did. */
    public boolean initColorsSelect() {
        return false;
    }

    /** Every drawing colour of the room changed to this one. */
    public void handleColorAllChangeRst(String color) {
    }
}
