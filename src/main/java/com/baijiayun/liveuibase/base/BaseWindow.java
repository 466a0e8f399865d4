package com.baijiayun.liveuibase.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baijiayun.bjyutils.query.QueryPlus;
import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livecore.context.LiveRoom;

import io.reactivex.disposables.CompositeDisposable;

/**
 * A window of the live room: a view made by onCreateView that is placed on a layer of the room
 * screen and can be dragged there (when touch is allowed). The room comes from the screen when it
 * is a RouterListener.
 */
public abstract class BaseWindow {
    /** What the keys of a TV remote mean in the room's windows. */
    public enum KeyEventSymbolize {
        BACK, CONFIRM, UP, DOWN, LEFT, RIGHT
    }

    /** Key codes by meaning (back, confirm and the arrows). */
    public static final java.util.Map<Integer, KeyEventSymbolize> KEY_EVENT_ACTIONS = new java.util.HashMap<>();

    static {
        KEY_EVENT_ACTIONS.put(KeyEvent.KEYCODE_BACK, KeyEventSymbolize.BACK);
        KEY_EVENT_ACTIONS.put(KeyEvent.KEYCODE_ESCAPE, KeyEventSymbolize.BACK);
        KEY_EVENT_ACTIONS.put(KeyEvent.KEYCODE_DPAD_CENTER, KeyEventSymbolize.CONFIRM);
        KEY_EVENT_ACTIONS.put(KeyEvent.KEYCODE_ENTER, KeyEventSymbolize.CONFIRM);
        KEY_EVENT_ACTIONS.put(KeyEvent.KEYCODE_DPAD_UP, KeyEventSymbolize.UP);
        KEY_EVENT_ACTIONS.put(KeyEvent.KEYCODE_DPAD_DOWN, KeyEventSymbolize.DOWN);
        KEY_EVENT_ACTIONS.put(KeyEvent.KEYCODE_DPAD_LEFT, KeyEventSymbolize.LEFT);
        KEY_EVENT_ACTIONS.put(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEventSymbolize.RIGHT);
    }

    /**
     * Background of a view that can take the remote's focus: this colour, with a brand-coloured
     * frame while focused.
     */
    public static Drawable getCommonFocusableDrawable(Context context, int color) {
        float radius = 8 * context.getResources().getDisplayMetrics().density;
        GradientDrawable focused = new GradientDrawable();
        focused.setColor(color);
        focused.setCornerRadius(radius);
        focused.setStroke((int) (2 * context.getResources().getDisplayMetrics().density), Color.parseColor("#1795FF"));
        GradientDrawable normal = new GradientDrawable();
        normal.setColor(color);
        normal.setCornerRadius(radius);
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_focused}, focused);
        drawable.addState(new int[]{}, normal);
        return drawable;
    }

    public Drawable getCommonFocusableDrawable(int color) {
        return getCommonFocusableDrawable(context, color);
    }

    /** Told when the user resizes (by this much) or drags the window. */
    public interface OnWindowRepositionListener {
        void OnWindowScale(int dw, int dh);

        void onWindowMove(int dx, int dy);
    }

    /** Told of a single tap on the window. */
    public interface OnSingleTapListener {
        void onSingleTap(MotionEvent event);
    }

    protected final Context context;
    protected OnWindowRepositionListener onWindowRepositionListener;
    protected OnSingleTapListener onSingleTapListener;
    protected View view;
    protected QueryPlus $;
    protected RouterListener routerListener;
    protected boolean allowTouch = true;
    protected GestureDetector gestureDetector;
    protected ViewGroup.LayoutParams lastLayoutParams;
    protected CompositeDisposable disposables = new CompositeDisposable();
    private boolean needShowShadow;
    private int lastX, lastY;

    public BaseWindow(Context context) {
        this.context = context;
        if (context instanceof RouterListener) {
            routerListener = (RouterListener) context;
        }
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (onSingleTapListener == null) return false;
                onSingleTapListener.onSingleTap(e);
                return true;
            }
        });
        doOnCreateView(context);
    }

    @SuppressLint("ClickableViewAccessibility")
    public void doOnCreateView(Context context) {
        view = onCreateView(context);
        $ = QueryPlus.with(view);
        if (view != null) {
            view.setOnTouchListener(this::onTouchEvent);
            if (needShowShadow) view.setElevation(8 * context.getResources().getDisplayMetrics().density);
        }
        onViewCreated(context);
    }

    public abstract View onCreateView(Context context);

    /** Runs once the view is made. */
    public void onViewCreated(Context context) {
    }

    public View getView() {
        return view;
    }

    public ViewGroup getParentViewGroup() {
        return view == null ? null : (ViewGroup) view.getParent();
    }

    public String getString(int resId) {
        return context.getString(resId);
    }

    public String getString(int resId, Object... formatArgs) {
        return context.getString(resId, formatArgs);
    }

    /** A short message in the middle of the screen. */
    public void showToastMessage(String message) {
        if (message != null) com.baijiayun.bjyutils.toast.ToastCompat.showToastCenter(context, message, 0);
    }

    public void setNeedShowShadow(boolean needShowShadow) {
        this.needShowShadow = needShowShadow;
        if (view != null && needShowShadow) {
            view.setElevation(8 * context.getResources().getDisplayMetrics().density);
        }
    }

    public void setRouterListener(RouterListener routerListener) {
        this.routerListener = routerListener;
    }

    protected LiveRoom getLiveRoom() {
        return routerListener == null ? null : routerListener.getLiveRoom();
    }

    /** A teacher or assistant (also of a group) may operate the window. */
    public boolean hasTeacherOrAssistantAuth() {
        LiveRoom room = getLiveRoom();
        return room != null && (room.isTeacherOrAssistant() || room.isGroupTeacherOrAssistant());
    }

    public boolean isAdmin() {
        LiveRoom room = getLiveRoom();
        return room != null && room.getCurrentUser().getType() != LPConstants.LPUserType.Student;
    }

    /** Whether a touch brings the window in front of the others. */
    public boolean canBringToForeground() {
        return true;
    }

    /** Drags the window inside its parent. */
    public boolean onTouchEvent(View v, MotionEvent event) {
        if (!allowTouch) return false;
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = x;
                lastY = y;
                if (canBringToForeground()) v.bringToFront();
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(v.getLeft() + x - lastX, v.getTop() + y - lastY);
                if (onWindowRepositionListener != null) onWindowRepositionListener.onWindowMove(x - lastX, y - lastY);
                lastX = x;
                lastY = y;
                return true;
            default:
                return false;
        }
    }

    public void setOnWindowRepositionListener(OnWindowRepositionListener listener) {
        this.onWindowRepositionListener = listener;
    }

    public void setOnSingleTapListener(OnSingleTapListener listener) {
        this.onSingleTapListener = listener;
    }

    /** Resizes the window to this many pixels. */
    public void scaleTo(int width, int height) {
        if (view == null) return;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) lp = new FrameLayout.LayoutParams(width, height);
        lp.width = width;
        lp.height = height;
        view.setLayoutParams(lp);
        lastLayoutParams = lp;
    }

    /** Fills the layer the window is on. */
    public void maximize() {
        if (view == null) return;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // A copy: the window's titled subclasses keep the old one to go back to.
        else if (lp instanceof FrameLayout.LayoutParams) lp = new FrameLayout.LayoutParams((FrameLayout.LayoutParams) lp);
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).leftMargin = 0;
            ((ViewGroup.MarginLayoutParams) lp).topMargin = 0;
        }
        view.setTranslationX(0);
        view.setTranslationY(0);
        view.setLayoutParams(lp);
    }

    /** Whether the room screen is in TV (remote control) mode. */
    public boolean isTvMode() {
        return context instanceof LiveRoomBaseActivity && ((LiveRoomBaseActivity) context).getRouterListener().isTvMode();
    }

    public void moveTo(int x, int y) {
        if (view == null) return;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).leftMargin = x;
            ((ViewGroup.MarginLayoutParams) lp).topMargin = y;
            view.setLayoutParams(lp);
        } else {
            view.setTranslationX(x - view.getLeft());
            view.setTranslationY(y - view.getTop());
        }
        lastLayoutParams = view.getLayoutParams();
    }

    /** Places the window on the layer, at x/y, at this index of its children. */
    public void moveTo(int x, int y, int index) {
        ViewGroup parent = getParentViewGroup();
        if (parent != null && index >= 0 && index < parent.getChildCount() && parent.indexOfChild(view) != index) {
            parent.removeView(view);
            parent.addView(view, index);
        }
        moveTo(x, y);
    }

    /** Moves the window onto another layer. */
    public void moveTo(ILayer layer) {
        ViewGroup parent = getParentViewGroup();
        if (parent != null) parent.removeView(view);
        ViewGroup target = layer.getLayerView();
        if (lastLayoutParams == null) {
            lastLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        target.addView(view, lastLayoutParams);
    }

    /** The back key while the window is in front. */
    public void handleBackKey() {
    }

    /** Stops following the room (the window stays). */
    public void unSubscribe() {
        disposables.clear();
    }

    public void onDestroy() {
        unSubscribe();
        ViewGroup parent = getParentViewGroup();
        if (parent != null) parent.removeView(view);
    }
}
