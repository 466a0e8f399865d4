/*
 * Inflates a floating panel that slides mostly out of view to the right and back. The expand flag
 * records its state: animateExpand(false) builds a translationX animator once and plays it, while
 * animateExpand(true) schedules collapseRunnable one second later, which reverses that animator
 * and sets the flag back. Each change first clears any pending runnable, and detaching cancels the
 * animator.
 */
package com.ralronex.wujiaxinli.commonlib.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralronex.wujiaxinli.R;

import app.util.DensityUtil;

public class FastRecommendFloatView extends ConstraintLayout {
    public boolean expand = true;
    public ObjectAnimator animator;

    public FastRecommendFloatView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public FastRecommendFloatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FastRecommendFloatView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_fast_recommend, this, true);
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    /**
     * Reverses the slide back to its starting translation; if no animator exists yet, only the
     * flag changes.
     */
    public Runnable collapseRunnable = new Runnable() {
        @Override
        public void run() {
            if (animator != null) {
                animator.reverse();
            }
            expand = true;
        }
    };

    public void animateExpand(boolean expand) {
        if (expand == this.expand) {
            return;
        }
        // Drops a pending delayed return so the newest request wins over an older one.
        removeCallbacks(collapseRunnable);
        if (expand) {
            postDelayed(collapseRunnable, 1000);
        } else {
            if (animator == null) {
                // Computed once from the width at the first slide, leaving 45 dp in view; e.g.
                // width 300 px at density 3 ends at translationX 165.
                animator = ObjectAnimator.ofFloat(this, "translationX", getWidth() - DensityUtil.dp2px(getContext(), 45f)).setDuration(300);
            }
            animator.start();
            this.expand = false;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
        }
    }
}
