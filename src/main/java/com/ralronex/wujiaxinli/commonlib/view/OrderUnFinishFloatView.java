/*
 * Shows a floating unpaid-order card with an avatar, a payment hint and a close button that slides
 * the card mostly off to the right instead of removing it. Tapping close collapses the card;
 * tapping the container forwards to innerClickListener while the card is expanded, and slides it
 * back while it is collapsed. The expanded flag and the lazily built animator are shared by these
 * paths, and the animator is cancelled when the view is detached.
 */
package com.ralronex.wujiaxinli.commonlib.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralronex.wujiaxinli.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import tracking.ClickTrackAspect;
import app.util.DensityUtil;
import app.util5.ImageLoader;

public class OrderUnFinishFloatView extends ConstraintLayout implements View.OnClickListener {
    public interface OnInnerClickListener {
        void onInnerClick();
    }

    public ConstraintLayout   container;
    public ImageView          avatarView;
    public TextView           payTitle;
    public TextView           payDesc;
    public ImageView          closeButton;
    public ObjectAnimator     animator;
    public OnInnerClickListener innerClickListener;
    /**
     * True while the card is fully shown; onClick reads it to choose between forwarding the tap
     * and sliding the card back.
     */
    public boolean expanded = true;

    public OrderUnFinishFloatView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public OrderUnFinishFloatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public OrderUnFinishFloatView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_order_unfinish, this, true);
        container = (ConstraintLayout) findViewById(R.id.cl_container);
        avatarView = (ImageView) findViewById(R.id.iv_teacher_avatar);
        payTitle = (TextView) findViewById(R.id.tv_pay_title);
        payDesc = (TextView) findViewById(R.id.tv_pay_desc);
        closeButton = (ImageView) findViewById(R.id.iv_close);
        container.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        // Grows the close button's hit area by 16 dp above and below and 8 dp left and right; at
        // density 3 that is 48 px and 24 px.
        int offset = DensityUtil.dp2px(getContext(), 8);
        expandTouchArea(closeButton, 2 * offset, 2 * offset, offset, offset);
    }

    /**
     * expanded only becomes false after the collapse branch has created the animator, so onClick
     * reaches the reverse branch with the animator set.
     */
    private void toggleExpand(boolean shouldExpand) {
        if (shouldExpand) {
            animator.reverse();
            expanded = true;
        } else {
            if (animator == null) {
                // Built once from the container width at the first collapse, leaving 25 dp in
                // view; e.g. a 900 px container at density 3 ends at translationX 825.
                animator = ObjectAnimator.ofFloat(container, "translationX", container.getWidth() - DensityUtil.dp2px(getContext(), 25f));
                animator.setDuration(300);
            }
            animator.start();
            expanded = false;
        }
    }

    /**
     * Posts to the parent so getHitRect runs after layout has given the button real bounds, then
     * widens that rect by the given pixel amounts and installs it as the parent's TouchDelegate. A
     * parent holds one TouchDelegate, so calling this for another child of the same parent
     * replaces the earlier one.
     */
    public final void expandTouchArea(final View delegate, final int top, final int bottom, final int left, final int right) {
        ((View) delegate.getParent()).post(new Runnable() {
            public void run() {
                Rect bounds = new Rect();
                delegate.setEnabled(true);
                delegate.getHitRect(bounds);
                bounds.top -= top;
                bounds.bottom += bottom;
                bounds.left -= left;
                bounds.right += right;
                TouchDelegate touchDelegate = new TouchDelegate(bounds, delegate);
                if (View.class.isInstance(delegate.getParent()))
                    ((View) delegate.getParent()).setTouchDelegate(touchDelegate);
            }
        });
    }

    public void setPayHint(String content) {
        if (payDesc != null) {
            // Wraps content into a fixed sentence asking for payment within that span; the text is
            // only set once the view has been bound.
            payDesc.setText("请在" + content + "内完成支付");
        }
    }

    public void loadAvatar(String url) {
        ImageLoader.loadCircleImageNoCache(getContext(), R.mipmap.test_recommend_list, url, avatarView);
    }

    public OnInnerClickListener getOnInnerClickListener() {
        return innerClickListener;
    }

    public void setOnInnerClickListener(OnInnerClickListener innerClickListener) {
        this.innerClickListener = innerClickListener;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        int id = v.getId();
        if (id == R.id.iv_close) {
            toggleExpand(false);
        } else if (id == R.id.cl_container) {
            if (expanded) {
                if (innerClickListener != null) {
                    innerClickListener.onInnerClick();
                }
            } else {
                // A collapsed card comes back on any tap on it, and the listener is not told.
                toggleExpand(true);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops a running slide so the animator no longer drives a view that has left its window.
        if (animator != null) {
            animator.cancel();
        }
    }
}
