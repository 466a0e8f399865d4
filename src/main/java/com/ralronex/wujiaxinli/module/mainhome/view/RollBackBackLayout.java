/*
 * Wraps a horizontal RecyclerView in a row that adds an elastic edge: a transparent spacer on the
 * left and a footer with an arrow on the right, each footerWidth wide. After inflation the row is
 * scrolled by footerWidth, so a scrollX equal to footerWidth is the rest position, smaller values
 * reveal the spacer and larger ones the footer. As a nested-scroll parent it takes over horizontal
 * drags once the list cannot scroll further, moving at half speed, and each release animates back
 * to rest. A fast enough pull past the right end rotates the arrow and calls the JumpListener when
 * that animation ends.
 */
package com.ralronex.wujiaxinli.module.mainhome.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.view.NestedScrollingParent;
import androidx.recyclerview.widget.RecyclerView;

import com.ralronex.wujiaxinli.R;

/**
 * 为了CourseView ，一种新的交互 ，让二级列表 底部多一个 回弹效果
 */
public class RollBackBackLayout extends LinearLayout implements NestedScrollingParent {

    public int footerWidth; //底部背景宽度
    public final View spacerView;

    /**
     * In pixels; at density 2.0 the 2 dp give 4 px, and a single pre-scroll step past the list's
     * right end must exceed it to arm a jump.
     */
    public int flingThreshold; //触发跳转的滑动距离阈值
    public boolean animating; //标记是否正在执行动画

    public JumpListener jumpListener; //跳转监听器
    /**
     * Set when a jump is armed during a drag, and cleared on the spring-back's last frame just
     * before the listener is called.
     */
    public boolean jumpPending; //等待跳转
    public View contentView; //第一个子视图
    public final View footerView; //底部背景

    public final ImageView arrowImage; //箭头图标
    public ObjectAnimator arrowAnimator; //箭头动画

    public RollBackBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        footerWidth = dpToPx(context, 10f);
        flingThreshold = dpToPx(context, 2f);
        setOrientation(LinearLayout.HORIZONTAL);

        spacerView = new View(context);
        spacerView.setBackgroundColor(Color.TRANSPARENT);

        footerView = View.inflate(getContext(), R.layout.view_roll_back_footer,null);

        arrowImage = footerView.findViewById(R.id.iv_img);
    }

    /**
     * dp转成pixel
     */
    public final int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest, e.g. 10 dp at density 2.75 is 27.5,
        // plus 0.5 gives 28.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 启动箭头动画
     */
    public final void startArrowAnimation() {
        // Created lazily on the first armed jump and reused afterwards; it turns the arrow from 0
        // to 180 degrees in 300 ms.
        if (arrowAnimator == null) {
            arrowAnimator = ObjectAnimator.ofFloat(arrowImage, "rotation", 0f, 180f);
            arrowAnimator.setDuration(300);
            arrowAnimator.setRepeatCount(0);
            arrowAnimator.setInterpolator(new LinearInterpolator());
        }

        arrowAnimator.start();
    }

    /**
     * 反向执行箭头动画
     */
    public final void reverseArrowAnimation() {
        // Only reached after jumpPending was set, which happens right after startArrowAnimation,
        // so the animator exists here.
        arrowAnimator.reverse();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Captured before the spacer is inserted at index 0, so it is the content child declared
        // in the layout.
        contentView = getChildAt(0);
        LayoutParams lp = new LayoutParams(footerWidth, LayoutParams.MATCH_PARENT);
        addView(spacerView, 0, lp);
        addView(footerView, new LayoutParams(footerWidth, LayoutParams.MATCH_PARENT));
        scrollBy(footerWidth, 0); //默认不显示 背景
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Makes the content exactly as wide as this layout, so the spacer and footer lie outside
        // the visible width.
        contentView.getLayoutParams().width = getMeasuredWidth();
    }

    @Override
    public boolean onNestedPreFling(@NonNull View target, float velocityX, float velocityY) {
        //优先处理fling.
        if (getScrollX() != footerWidth) {
            // Away from rest, the fling is consumed so the list does not fling while the spacer or
            // footer is showing.
            return true;
        }
        return false;
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed) {
        getParent().requestDisallowInterceptTouchEvent(true); //禁止父view拦截

        //打开
        boolean isOpening = dx > 0 && getScrollX() < footerWidth && !target.canScrollHorizontally(-1);

        //关闭
        boolean isClosing = dx < 0 && !target.canScrollHorizontally(-1);

        //回弹
        boolean isTmpClosing = dx < 0 && getScrollX() > footerWidth && !target.canScrollHorizontally(1);

        //RecyclerView 是否滑到最右侧
        boolean isScrollRight = dx > 0 && !target.canScrollHorizontally(1); //打开

        // Any matching case moves the row by half of dx yet reports all of dx as consumed, so a 10
        // px drag shifts the row 5 px and the list not at all.
        if (isOpening || isClosing || isTmpClosing || isScrollRight) {
            scrollBy(dx / 2, 0); //将dx/2 的距离移动给背景
            consumed[0] = dx; //占用所有位移
        }

        //右滑目标view
        if (dx > 0 && getScrollX() > footerWidth && !target.canScrollHorizontally(-1)) {
            scrollTo(footerWidth, 0);
        }

        //左滑目标view
        if (dx < 0 && getScrollX() < footerWidth && !target.canScrollHorizontally(1)) {
            scrollTo(footerWidth, 0);
        }

        // Arming a jump needs both a pull at the list's right end and a step larger than
        // flingThreshold.
        if (isScrollRight) {
            if (dx > flingThreshold) {
                jumpPending = true;
                startArrowAnimation();
            }
        }
    }

    @Override
    public boolean onNestedFling(@NonNull View target, float velocityX, float velocityY, boolean consumed) {
        return false;
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes) {
        // Only RecyclerView targets are accepted, and none while the spring-back is running.
        if (target instanceof RecyclerView && !animating) {
            return true;
        }
        return false;
    }

    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes) {

    }

    @Override
    public void onStopNestedScroll(@NonNull View target) {
        // Every release starts the spring-back, even at rest, where each frame moves zero pixels.
        startAnimation(new ScrollBackAnimation()); //启动动画
    }

    @Override
    public int getNestedScrollAxes() {
        return 0;
    }

    /**
     * 动画逻辑
     */
    public class ScrollBackAnimation extends Animation {
        public float startValue = 0f;
        public float endValue = 1.0f;

        public ScrollBackAnimation() {
            animating = true;
        }

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);
            setDuration(260);
            setInterpolator(new AccelerateInterpolator());
        }

        @Override
        public void applyTransformation(float interpolatedTime, Transformation t) {
            final float step = startValue + (endValue - startValue) * interpolatedTime;
            // Each frame moves the current fraction of the remaining gap, e.g. footerWidth 20,
            // scrollX 30 and step 0.5 give -5, leaving 25; at step 1 the whole gap closes.
            final int newPosition = (int) ((footerWidth - getScrollX()) * step);

            scrollBy(newPosition, 0);

            // Reached on the final frame, where the interpolated time is 1; only then is animating
            // cleared and a pending jump delivered.
            if (step == 1.0f) {
                animating = false;

                if (jumpPending) {
                    jumpPending = false;
                    //跳转
                    if (jumpListener != null) {
                        jumpListener.onJump();
                    }
                    reverseArrowAnimation();
                }
            }
        }
    }

    /**
     * 重写 scrollTo 指定取值范围
     */
    @Override
    public void scrollTo(int x, int y) {
        // Keeps scrollX between 0 and twice footerWidth, e.g. with footerWidth 20 a request for 55
        // becomes 40 and -3 becomes 0; scrollBy passes through here as well.
        if (x < 0) {
            x = 0;
        } else if (x > footerWidth * 2) {
            x = footerWidth * 2;
        }
        super.scrollTo(x, y);
    }

    /**
     * 跳转监听接口
     */
    public interface JumpListener {
        void onJump();
    }

    public JumpListener getmJumpListener() {
        return jumpListener;
    }

    public void setmJumpListener(JumpListener mJumpListener) {
        this.jumpListener = mJumpListener;
    }

}
