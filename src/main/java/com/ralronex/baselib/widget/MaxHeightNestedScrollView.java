/*
 * A NestedScrollView that grows with its content up to a height cap, then scrolls. The cap comes
 * from the maxHeight attribute, read once during construction. Every measure pass applies it by
 * rewriting the height constraint passed to NestedScrollView.
 */
package com.ralronex.baselib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.ralronex.baselib.R;

public class MaxHeightNestedScrollView extends NestedScrollView {

    public int maxHeight = -1;

    public MaxHeightNestedScrollView(@NonNull Context context) {
        this(context, null, 0);
    }

    public MaxHeightNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    public final void initAttributes(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // Without the attribute the field becomes 0, which onMeasure treats like the initial -1:
        // no cap.
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.MaxHeightNestedScrollView, defStyleAttr, 0);
        // 获取最大高度
        maxHeight = a.getDimensionPixelSize(R.styleable.MaxHeightNestedScrollView_maxHeight, 0);
        a.recycle();
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is replaced, not combined. With a 300 px cap, 500 px of content
        // measures 300 px and scrolls, while 200 px of content measures 200 px.
        if (maxHeight > 0) {
            // 执行重新测量
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Takes effect on the next measure pass; nothing here requests one.
     */
    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }
}
