/*
 * A titled window base built on a DragScaleRelativeLayout, with title, content and footer areas,
 * that can be dragged, resized from a corner, maximized in sync, maximized full, or minimized.
 * onCreateView inflates the layout, finds the child views, lets subclasses fill the top, content
 * and footer, then wires the title buttons and loads the icons. Because initDrawables reads the
 * ids that initDrawableIds sets, it runs after it. The state flags and the two saved layout params
 * are shared by every state method, so a reset can return the window to its earlier size. Touches
 * go through onTouchEvent, which starts a corner resize, and each state change is reported to an
 * optional WindowChangeListener.
 */
package com.baijiayun.liveuibase.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.baijiayun.bjyutils.kt.UtilsKt;
import com.baijiayun.livecore.models.LPPlayerViewUpdateModel;
import com.baijiayun.liveuibase.R;
import com.baijiayun.liveuibase.widgets.DragScaleRelativeLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import tracking.ClickTrackAspect;

/**
 * desc:带title和content的窗口,标题可最大化最小化
 */
public abstract class BaseTitleWindow2 extends BaseWindow {
    /**
     * Minimum side in dp; onCreateView converts it to pixels and stores the result in minSize.
     */
    protected static int DEFAULT_MIN_SIZE = 100; //最小宽高

    protected DragScaleRelativeLayout dragScaleRelativeLayout;
    protected ImageView ivMaxSync, ivScale, ivMaxFull;
    protected ImageView ivClose;
    protected FrameLayout rlFooterContainer, contentOuterContainer;
    protected FrameLayout rlContentContainer, rlTitleContainer;
    protected TextView tvTitle;
    /**
     * Normal-size params, captured before maximizing so resetInSync can restore them; not captured
     * for PPT windows.
     */
    protected ViewGroup.LayoutParams layoutParamsSmall;
    /**
     * Params saved on entering full or minimized state; resetInFull and resetMinInSync fall back
     * to layoutParamsSmall when this is null.
     */
    private ViewGroup.LayoutParams lastLayoutParams;
    protected boolean isMinInSync, isMaxInSync, isMaxInFull;
    /**
     * Set by an ACTION_DOWN inside the scale threshold, cleared on ACTION_UP; while true,
     * onTouchEvent routes events to handleScaleTouchEvent.
     */
    boolean scaling;
    /**
     * The sign picks which side gets the larger minimum. With minSize 300 and ratio 2, width must
     * be at least 600 and height at least 300. With ratio -2, height must be at least 600 and
     * width at least 300.
     */
    protected float otherSizeRatio = 2f;
    protected WindowChangeListener windowChangeListener;
    protected int maxDrawableId, maxResetDrawableId, fullDrawableId, fullResetDrawableId;
    /**
     * isLastMaxInSync holds the sync-max state from entering full, so resetInFull can return to
     * it.
     */
    protected boolean canScale = true, isLastMaxInSync;
    protected Drawable maxDrawable, maxResetDrawable, fullDrawable, fullResetDrawable;
    protected int minSize;
    /**
     * Cleared whenever the user clicks a maximize button; it is set from outside through
     * setReceiveOrder.
     */
    protected boolean isReceiveOrder;
    protected boolean isPPTWindow;

    public BaseTitleWindow2(Context context) {
        super(context);
    }

    /**
     * The ids must already be set, since ContextCompat.getDrawable resolves them here.
     */
    private void initDrawables() {
        fullDrawable = ContextCompat.getDrawable(context, fullDrawableId);
        fullResetDrawable = ContextCompat.getDrawable(context, fullResetDrawableId);
        maxDrawable = ContextCompat.getDrawable(context, maxDrawableId);
        maxResetDrawable = ContextCompat.getDrawable(context, maxResetDrawableId);
    }

    private void initViews() {
        ivScale = dragScaleRelativeLayout.findViewById(R.id.window_titled_scale_icon);
        rlTitleContainer = dragScaleRelativeLayout.findViewById(R.id.window_titled_top_container);
        rlFooterContainer = dragScaleRelativeLayout.findViewById(R.id.window_titled_footer_container);
        rlContentContainer = dragScaleRelativeLayout.findViewById(R.id.window_titled_content);
        contentOuterContainer = dragScaleRelativeLayout.findViewById(R.id.window_titled_content_container);
        dragScaleRelativeLayout.setDragThreshold(UtilsKt.getDp(128),UtilsKt.getDp(40));
        // The icon shows only when the user has teacher or assistant auth, as each show helper
        // checks.
        showScaleIcon(hasTeacherOrAssistantAuth());
    }

    public ViewGroup.LayoutParams getLayoutParamsSmall() {
        return layoutParamsSmall;
    }

    public String getId() {
        return "";
    }

    public ViewGroup.LayoutParams getLastLayoutParams() {
        return lastLayoutParams;
    }

    /**
     * Each value is a ratio of the parent's size, stored as a string. A left of 200 in a parent
     * 1000 wide gives x "0.2". If the parent is unmeasured, the float division gives Infinity or
     * NaN rather than throwing. Full takes precedence over max.
     */
    public LPPlayerViewUpdateModel.PlayerPosition getPlayerPosition() {
        LPPlayerViewUpdateModel.PlayerPosition position = new LPPlayerViewUpdateModel.PlayerPosition();
        position.x = String.valueOf(1f * getView().getLeft() / getParentViewGroup().getMeasuredWidth());
        position.y = String.valueOf(1f * getView().getTop() / getParentViewGroup().getMeasuredHeight());
        position.width = String.valueOf(1f * getView().getMeasuredWidth() / getParentViewGroup().getMeasuredWidth());
        position.height = String.valueOf(1f * getView().getMeasuredHeight() / getParentViewGroup().getMeasuredHeight());
        if (isMaxInFull()) {
            position.full = 1;
        } else if (isMaxInSync()) {
            position.max = 1;
        }
        return position;
    }


    /**
     * Pointer position and window size captured on ACTION_DOWN; each move is measured against
     * them.
     */
    int downX, downY, downWidth, downHeight;
    int measuredParentHeight, measuredParentWidth;

    /**
     * Resizes by the pointer's offset since the down event, added to the size at that down. It
     * then clamps against the parent and the minimum sizes before applying.
     */
    public void handleScaleTouchEvent(View v, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                ViewGroup.LayoutParams dragLayoutParams = dragScaleRelativeLayout.getLayoutParams();
                downWidth = dragLayoutParams.width;
                downHeight = dragLayoutParams.height;
                // Parent size is refreshed only when the parent is a ViewGroup; otherwise the
                // previous values stay.
                if (v.getParent() != null && v.getParent() instanceof ViewGroup) {
                    ViewGroup parent = (ViewGroup) v.getParent();
                    measuredParentHeight = parent.getMeasuredHeight();
                    measuredParentWidth = parent.getMeasuredWidth();
                }

                break;
            case MotionEvent.ACTION_UP:
                scaling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                int dx = x - downX;
                int dy = y - downY;

                //越界处理
                if (v.getLeft() + downWidth + dx >= measuredParentWidth) {
                    dx = measuredParentWidth - downWidth - v.getLeft();
                }
                if (v.getTop() + downHeight + dy >= measuredParentHeight) {
                    dy = measuredParentHeight - downHeight - v.getTop();
                }

                int targetHeight, targetWidth;
                // Applies the ratio-based minimums described at otherSizeRatio, after the parent
                // clamp, so the minimum wins when both apply.
                if (otherSizeRatio > 0) {
                    targetHeight = Math.max(downHeight + dy, minSize);
                    targetWidth = Math.max(downWidth + dx, (int) (minSize * otherSizeRatio));
                } else {
                    targetHeight = Math.max(downHeight + dy, (int) (minSize * -otherSizeRatio));
                    targetWidth = Math.max(downWidth + dx, minSize);
                }
                // scaleTo ignores this while maximized, but the listener is still told the target
                // size.
                scaleTo(targetWidth, targetHeight);
                if (onWindowRepositionListener != null) {
                    onWindowRepositionListener.OnWindowScale(targetWidth, targetHeight);
                }
                break;
        }
    }

    public void hideContentMask() {
        $.id(R.id.window_titled_content_layer).invisible();
    }

    public void initDrawableIds() {
        maxDrawableId = R.drawable.ic_max_in_sync_layer;
        maxResetDrawableId = R.drawable.ic_max_reset_to_sync_layer;
        fullDrawableId = R.drawable.ic_full_to_full_layer;
        fullResetDrawableId = R.drawable.ic_full_reset_to_sync_layer;
    }


    public void initTopTitleView() {
        tvTitle = dragScaleRelativeLayout.findViewById(R.id.window_titled_title);
        ivClose = dragScaleRelativeLayout.findViewById(R.id.window_titled_close);
        ivMaxFull = dragScaleRelativeLayout.findViewById(R.id.window_titled_max_in_full_layer);
        ivMaxSync = dragScaleRelativeLayout.findViewById(R.id.window_titled_max_in_sync_layer);
        // Both buttons clear isReceiveOrder and toggle their own state.
        ivMaxFull.setOnClickListener(v -> {
            ClickTrackAspect.onViewClicked(v);
            isReceiveOrder = false;
            if (isMaxInFull) {
                resetInFull();
            } else {
                maxInFull();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        ivMaxSync.setOnClickListener(v -> {
            ClickTrackAspect.onViewClicked(v);
            isReceiveOrder = false;
            if (isMaxInSync) {
                resetInSync();
            } else {
                maxInSync();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * 返回是否处于最大化全屏状态
     *
     * @return Boolean
     */
    public boolean isMaxInFull() {
        return isMaxInFull;
    }

    /**
     * 返回是否处于最大化同步状态
     *
     * @return Boolean
     */
    public boolean isMaxInSync() {
        return isMaxInSync;
    }

    public boolean isMinInSync() {
        return isMinInSync;
    }

    public boolean isReceiveOrder() {
        return isReceiveOrder;
    }

    /**
     * 最大化全屏状态
     */
    public void maxInFull() {
        // Small params are saved only when not already sync-maximized, because then the current
        // params are the maximized ones. This method does not change the layout itself; it records
        // state, swaps icons, hides the sync button and notifies the listener.
        if (view == null || isMaxInFull) {
            return;
        }
        isMaxInFull = true;
        if (!isMaxInSync && !isPPTWindow) layoutParamsSmall = dragScaleRelativeLayout.getLayoutParams();
        lastLayoutParams = dragScaleRelativeLayout.getLayoutParams();
        isLastMaxInSync = isMaxInSync;
        isMaxInSync = false;
        showSync(false);
        ivMaxFull.setImageDrawable(fullResetDrawable);
        if (windowChangeListener != null) {
            windowChangeListener.onMaxInFull(this);
        }
    }

    /**
     * 最大化同步状态
     */
    public void maxInSync() {
        if (view == null) {
            return;
        }

        // Does nothing when there is no parent or when the window is already sync-maximized.
        // bringToFront draws it above sibling windows before maximize() resizes it.
        if (getParentViewGroup() != null && !isMaxInSync) {
            isMaxInSync = true;
            dragScaleRelativeLayout.bringToFront();
            if (!isMaxInFull && !isPPTWindow) layoutParamsSmall = dragScaleRelativeLayout.getLayoutParams();
            // Also leaves full state, so the two maximized flags are never both true after this.
            isMaxInFull = false;
            maximize();
            if (windowChangeListener != null) {
                windowChangeListener.onMaxInSync(this);
            }
            ivMaxSync.setImageDrawable(maxResetDrawable);
        }
    }

    /**
     * 设置最小化同步状态
     */
    public void minInSync() {
        // Hides every part and disables drag and scale. Params are saved only outside full state,
        // so the ones saved by maxInFull are kept. The flag is set last, so the listener still
        // sees isMinInSync as false.
        showContentContainer(false);
        showFull(false);
        showSync(false);
        showScaleIcon(false);
        showClose(false);
        showFooterContainer(false);
        ivMaxSync.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bjy_base_window_ic_reset));
        dragScaleRelativeLayout.setCanScaleOrDrag(false);
        if (!isMaxInFull) {
            lastLayoutParams = dragScaleRelativeLayout.getLayoutParams();
        }
        if (windowChangeListener != null) {
            windowChangeListener.onMinInSync(this);
        }
        isMinInSync = true;
    }

    @Override
    public void moveTo(int x, int y) {
        // Moves are ignored while maximized, so the window keeps its maximized position.
        if (!isMaxInFull && !isMaxInSync) {
            super.moveTo(x, y);
        }
    }

    public abstract void onCreateContentView(Context context);

    public void onCreateTopView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_window_top, rlTitleContainer);
    }

    public void onCreateFooterView(Context context) {
    }

    @Override
    public View onCreateView(Context context) {
        minSize = UtilsKt.getDp(DEFAULT_MIN_SIZE);
        setNeedShowShadow(true);
        // Inflated with a null root, so the XML root's layout params are not applied here.
        dragScaleRelativeLayout = (DragScaleRelativeLayout) LayoutInflater.from(context).inflate(R.layout.bjy_base_window_titled, null);
        initViews();
        // Order matters: child views are found first, subclasses fill their containers, and then
        // initTopTitleView looks up buttons that onCreateTopView inflated.
        onCreateTopView(context);
        onCreateContentView(context);
        onCreateFooterView(context);
        initTopTitleView();
        initDrawableIds();
        initDrawables();
        return dragScaleRelativeLayout;
    }

    @Override
    public boolean onTouchEvent(View v, MotionEvent event) {
        // The gesture detector gets first claim on every event.
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }

        // In any minimized or maximized state, touches are consumed with no drag or resize.
        if (isMinInSync || isMaxInSync || isMaxInFull) {
            return true;
        }
        // A resize starts only on a down inside the layout's scale threshold and only when
        // canScale is set.
        if (event.getAction() == MotionEvent.ACTION_DOWN && dragScaleRelativeLayout.isDownActionInScaleThreshold(event) && canScale) {
            scaling = true;
        }
        if (scaling && allowTouch) {
            handleScaleTouchEvent(v, event);
            return true;
        } else {
            return super.onTouchEvent(v, event);
        }
    }
    /**
     * 退出最大化全屏状态
     */
    public void resetInFull() {
        if (view == null) {
            return;
        }
        isMaxInFull = false;
        // Returns to sync-max only if the window was in it before entering full, and never for PPT
        // windows.
        isMaxInSync = isLastMaxInSync && !isPPTWindow;
        ivMaxSync.setImageDrawable(isMaxInSync ? maxResetDrawable : maxDrawable);
        showSync(true);
        ivMaxFull.setImageDrawable(fullDrawable);

        // Restores the params saved on entering full, or the small params if none were saved.
        dragScaleRelativeLayout.setLayoutParams(lastLayoutParams == null ? layoutParamsSmall : lastLayoutParams);
        if (windowChangeListener != null) {
            windowChangeListener.onResetInFull(this);
        }
    }
    /**
     * 退出最大化同步状态
     */
    public void resetInSync() {
        if (view == null) {
            return;
        }
        if (getParentViewGroup() == null) {
            return;
        }

        // Exits only when a parent exists. The flag is cleared after the listener call, so the
        // listener still sees isMaxInSync as true.
        ivMaxSync.setImageDrawable(maxDrawable);

        dragScaleRelativeLayout.setLayoutParams(layoutParamsSmall);
        if (windowChangeListener != null) {
            windowChangeListener.onResetMaxInSync(this);
        }
        isMaxInSync = false;
    }

    /**
     * 退出最小化同步状态
     */
    public void resetMinInSync() {
        // Visibility is restored only if the window was minimized. The listener runs before the
        // size is restored.
        if (isMinInSync) {
            showContentContainer(true);
            showFull(true);
            showSync(true);
            showScaleIcon(true);
            showClose(true);
            showFooterContainer(true);
        }
        if (windowChangeListener != null) {
            windowChangeListener.onResetMinInSync(this);
        }
        dragScaleRelativeLayout.setLayoutParams(lastLayoutParams == null ? layoutParamsSmall : lastLayoutParams);
        ivMaxSync.setImageDrawable(maxDrawable);
        // Here maxInSync finds isMaxInSync already true and does nothing, so the reset icon is set
        // directly afterward. A window minimized from full state instead leaves full state through
        // resetInFull.
        if (isMaxInSync) {
            maxInSync();
            ivMaxSync.setImageDrawable(maxResetDrawable);
        } else if (isMaxInFull) {
            resetInFull();
        }

        isMinInSync = false;
    }

    @Override
    public void scaleTo(int targetWidth, int targetHeight) {
        // Resizing is ignored while maximized.
        if (!isMaxInFull && !isMaxInSync) {
            super.scaleTo(targetWidth, targetHeight);
        }
    }

    public void setCanScale(boolean can) {
        canScale = can;
        showScaleIcon(canScale);
    }

    public void setReceiveOrder(boolean isReceiveOrder) {
        this.isReceiveOrder = isReceiveOrder;
    }

    public void setWindowChangeListener(WindowChangeListener onFullChangeListener) {
        this.windowChangeListener = onFullChangeListener;
    }

    /**
     * Each show helper shows its part only when asked to and the user has teacher or assistant
     * auth; the chained forms return this.
     */
    public BaseTitleWindow2 showClose(boolean show) {
        ivClose.setVisibility(show && hasTeacherOrAssistantAuth() ? View.VISIBLE : View.GONE);
        return this;
    }

    public void showContentContainer(boolean show) {
        contentOuterContainer.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void showFooterContainer(boolean show) {
        rlFooterContainer.setVisibility(show && hasTeacherOrAssistantAuth() ? View.VISIBLE : View.GONE);
    }

    public BaseTitleWindow2 showFull(boolean show) {
        ivMaxFull.setVisibility(show && hasTeacherOrAssistantAuth() ? View.VISIBLE : View.GONE);
        return this;
    }

    public void showScaleIcon(boolean show) {
        ivScale.setVisibility(show && hasTeacherOrAssistantAuth() ? View.VISIBLE : View.GONE);
    }

    public BaseTitleWindow2 showSync(boolean isShow) {
        ivMaxSync.setVisibility(isShow && hasTeacherOrAssistantAuth() ? View.VISIBLE : View.GONE);
        return this;
    }

    public void showTopContainer(boolean show) {
        rlTitleContainer.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public BaseTitleWindow2 title(String title) {
        tvTitle.setText(title);
        return this;
    }

    /**
     * Receives each state transition with the window that changed. The min and max callbacks fire
     * before the related flags are set or cleared, as noted at each caller.
     */
    public interface WindowChangeListener {
        void onMaxInFull(BaseTitleWindow2 w);

        void onMaxInSync(BaseTitleWindow2 w);

        void onMinInSync(BaseTitleWindow2 w);

        void onResetInFull(BaseTitleWindow2 w);

        void onResetMaxInSync(BaseTitleWindow2 w);

        void onResetMinInSync(BaseTitleWindow2 w);
    }
}
