/*
 * Lets a RecyclerView be navigated with the D-pad and reports item focus to an
 * OnItemFocusChangeListener. dispatchKeyEvent moves focus up or down to the nearest focusable
 * neighbour. When no neighbour is laid out, it scrolls by one first-child height and sets
 * focusFollowsScroll, so that onScrolled moves focus one item in the scroll direction;
 * onScrollStateChanged clears the flag when scrolling stops. At the first or last item the key
 * goes to default handling, so focus can leave the list. Touch drags are swallowed.
 */
package com.baijiayun.liveuibase.widgets.focus;

import android.content.Context;
import android.util.AttributeSet;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * des:tv焦点可以进行移动和对焦的列表
 */
public class FocusRecyclerView extends RecyclerView {

    public FocusRecyclerView(Context context) {
        super(context);
    }

    public FocusRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FocusRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The first child's height is the scroll step for one item. With no children there is
        // nothing to navigate, so the event gets default handling.
        View view = getChildAt(0);
        if (view == null) {
            if (onItemFocusChangeListener != null) {
                onItemFocusChangeListener.onItemFocusChange(null, false, 0);
            }
            return super.dispatchKeyEvent(event);
        }
        int height = view.getHeight();
        View focused = getFocusedChild();
        if (focused == null) {
            if (onItemFocusChangeListener != null) {
                onItemFocusChangeListener.onItemFocusChange(null, false, 0);
            }
            return super.dispatchKeyEvent(event);
        }
        View targetView;
        // Only up and down move focus here. The key-up of a press only reports the target and is
        // consumed, while the key-down moves focus or scrolls.
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_DPAD_DOWN:
                targetView = FocusFinder.getInstance().findNextFocus(this, focused, View.FOCUS_DOWN);
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if (onItemFocusChangeListener != null) {
                        onItemFocusChangeListener.onItemFocusChange(targetView, true, getChildLayoutPosition(targetView));
                    }
                    return true;
                }
                if (targetView != null) {
                    targetView.requestFocus();
                    if (onItemFocusChangeListener != null) {
                        onItemFocusChangeListener.onItemFocusChange(targetView, true, getChildLayoutPosition(targetView));
                    }
                    return true;
                } else {
                    // No focusable item below is laid out yet. Arm focusFollowsScroll and scroll
                    // by one item height (for example 120 px for 120 px rows), so onScrolled can
                    // focus the row that scrolls in.
                    focusFollowsScroll = true;
                    smoothScrollBy(0, height);
                    int count = getAdapter() != null ? getAdapter().getItemCount() : 0;
                    // When the last item is already completely visible, scrolling cannot bring in
                    // a new row. The key then goes to default handling, and focus may leave the
                    // list downward.
                    if (count - 1 == getLastPosition()) {
                        if (onItemFocusChangeListener != null) {
                            onItemFocusChangeListener.onItemFocusChange(null, false, 0);
                        }
                        return super.dispatchKeyEvent(event);
                    } else {
                        if (onItemFocusChangeListener != null) {
                            onItemFocusChangeListener.onItemFocusChange(targetView, true, getChildLayoutPosition(targetView));
                        }
                        return true;
                    }
                }
            // Left and right only notify the listener, then break to the default handling below.
            // The action is not checked, so the callback fires on both key-down and key-up.
            case KeyEvent.KEYCODE_DPAD_LEFT:
                if (onItemFocusChangeListener != null) {
                    onItemFocusChangeListener.onItemFocusLeft();
                }
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                if (onItemFocusChangeListener != null) {
                    onItemFocusChangeListener.onItemFocusRight();
                }
                break;
            case KeyEvent.KEYCODE_DPAD_UP:
                targetView = FocusFinder.getInstance().findNextFocus(this, focused, View.FOCUS_UP);
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if (onItemFocusChangeListener != null) {
                        onItemFocusChangeListener.onItemFocusChange(targetView, true, getChildLayoutPosition(targetView));
                    }
                    return true;
                }
                if (targetView != null) {
                    targetView.requestFocus();
                    if (onItemFocusChangeListener != null) {
                        onItemFocusChangeListener.onItemFocusChange(targetView, true, getChildLayoutPosition(targetView));
                    }
                    return true;
                } else {
                    focusFollowsScroll = true;
                    smoothScrollBy(0, -height);
                    // Mirrors the down case: once position 0 is completely visible, focus may
                    // leave the list upward.
                    if (getFirstPosition() == 0) {
                        if (onItemFocusChangeListener != null) {
                            onItemFocusChangeListener.onItemFocusChange(null, false, 0);
                        }
                        return super.dispatchKeyEvent(event);
                    } else {
                        if (onItemFocusChangeListener != null) {
                            onItemFocusChangeListener.onItemFocusChange(targetView, true, getChildLayoutPosition(targetView));
                        }
                        return true;
                    }
                }
        }
        if (onItemFocusChangeListener != null) {
            onItemFocusChangeListener.onItemFocusChange(null, false, 0);
        }
        return super.dispatchKeyEvent(event);
    }

    //禁止触摸滑动
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Consuming every ACTION_MOVE stops drag scrolling, while down and up still reach
        // children, so taps keep working.
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns the first completely visible adapter position, taking only the first span's value
     * for a staggered grid. It returns -1 for any other layout manager; GridLayoutManager counts
     * as linear because it extends LinearLayoutManager.
     */
    public int getFirstPosition() {
        int position = -1;
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            position = ((StaggeredGridLayoutManager) layoutManager).findFirstCompletelyVisibleItemPositions(null)[0];
        } else if (layoutManager instanceof LinearLayoutManager) {
            position = ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition();
        }

        return position;
    }

    /**
     * Returns the adapter position of the first attached child, which may be only partly visible,
     * or 0 when there are no children.
     */
    public int getFirstVisiblePosition() {
        if (getChildCount() == 0) {
            return 0;
        } else {
            return getChildAdapterPosition(getChildAt(0));
        }
    }

    /**
     * Works like getFirstPosition for the last completely visible item, with the same span and -1
     * rules.
     */
    public int getLastPosition() {
        int position = -1;
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            position = ((StaggeredGridLayoutManager) layoutManager).findLastCompletelyVisibleItemPositions(null)[0];
        } else if (layoutManager instanceof LinearLayoutManager) {
            position = ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition();
        }

        return position;
    }

    /**
     * For a staggered grid this is true once the first span's last completely visible position
     * reaches the final row; for example, itemCount 10 and spanCount 3 give true from position 7.
     * A linear list needs the last item itself, and other layout managers give false.
     */
    public boolean isLastItemVisible(int spanCount, int itemCount) {
        int lastItemPosition = getLastPosition();
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            return lastItemPosition >= (itemCount - spanCount);
        }
        if (layoutManager instanceof LinearLayoutManager) {
            return itemCount - 1 == lastItemPosition;
        }
        return false;
    }

    public boolean isFirstItemVisible() {
        return getFirstPosition() == 0;
    }

    private OnItemFocusChangeListener onItemFocusChangeListener;

    /**
     * Set when a key press found no focus target and started a scroll. It is cleared once
     * onScrolled moves focus or the scroll goes idle.
     */
    private boolean focusFollowsScroll;

    public interface OnItemFocusChangeListener {
        /**
         * dispatchKeyEvent passes a null view, hasFocus false and position 0 each time it hands
         * the key to default handling.
         */
        void onItemFocusChange(View view, boolean hasFocus, int position);//当焦点切变的时候回调

        void onItemFocusLeft();

        void onItemFocusRight();
    }

    public void setOnItemFocusChangeListener(OnItemFocusChangeListener onItemFocusChangeListener) {
        this.onItemFocusChangeListener = onItemFocusChangeListener;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        // Focus follows a key-driven scroll: the scroll moves focus once, one item in the scroll
        // direction, if there is one.
        View currentItemView = getFocusedChild();
        if (focusFollowsScroll && currentItemView != null) {
            View targetView = null;
            // Only vertical scrolls move focus. A positive dy means the list moved toward later
            // items, so the target is below.
            if (dy != 0) {//上下
                if (dy > 0) {//down
                    targetView = FocusFinder.getInstance().findNextFocus(this, currentItemView, View.FOCUS_DOWN);
                } else {//up
                    targetView = FocusFinder.getInstance().findNextFocus(this, currentItemView, View.FOCUS_UP);
                }
            }
            if (targetView != null) {
                // The flag is cleared before requestFocus, so later onScrolled calls, including
                // any scroll the focus request triggers, do not move focus again.
                focusFollowsScroll = false;
                targetView.requestFocus();
            }
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // A scroll that ends without bringing in a new item leaves the flag set. Clearing it here
        // keeps a later, unrelated scroll from moving focus.
        if (state == SCROLL_STATE_IDLE) {
            focusFollowsScroll = false;
        }
    }
}
