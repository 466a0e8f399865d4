/*
 * Shows a horizontal row of selectable dot or pill indicators, using a RadioGroup so that only one
 * is checked at a time. Sizes, colors and shape come from XML attributes, from defaults or from
 * the chained setters, and setCount reads them when it builds the children. Each RadioButton's id
 * is its index, so the checked id passed to OnSelectListener equals the position.
 * setSelectPosition checks a child, and the group listener then forwards that id. Setter changes
 * take effect only at the next setCount.
 */
package com.ralronex.baselib.widget.grideviewpager.view;


import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import tracking.ClickTrackAspect;

import com.ralronex.baselib.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import app.util.DensityUtil;

@SuppressLint("Recycle")
public class AndSelectCircleView extends RadioGroup {
    /**
     * Pixel sizes of each indicator and of the gap before every indicator but the first; setCount
     * and createDrawable read them, so changing them alone does not alter existing children.
     */
    public int childWidth = 0;
    public int childHeight = 0;
    public int childMargin = 0;

    /**
     * Colors are drawn into RGB_565 bitmaps, which have no alpha channel, so any transparency in
     * these values is lost.
     */
    public int normalColor = Color.GRAY;
    public int selectColor = Color.RED;

    /**
     * Built once per setCount and shared by every button's StateListDrawable.
     */
    public Drawable normalDrawable = null;
    public Drawable selectedDrawable = null;

    public boolean isCircle = true;

    public OnSelectListener onSelectListener;


    /**
     * Code-only path: unlike the XML constructor it does not set centered gravity, and it applies
     * the 8dp defaults through applyDefaultSizes.
     */
    public AndSelectCircleView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        applyDefaultSizes();
    }

    public AndSelectCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);

        // Each dimension falls back to 8dp when the attribute is absent, the same values
        // applyDefaultSizes sets.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AndSelectCircleView);
        childWidth = a.getDimensionPixelSize(R.styleable.AndSelectCircleView_child_width, DensityUtil.dp2px(context, 8.0F));
        childHeight = a.getDimensionPixelSize(R.styleable.AndSelectCircleView_child_height, DensityUtil.dp2px(context, 8.0F));
        childMargin = a.getDimensionPixelSize(R.styleable.AndSelectCircleView_child_margin, DensityUtil.dp2px(context, 8.0F));
        isCircle = a.getBoolean(R.styleable.AndSelectCircleView_is_circle, true);
        normalColor = a.getColor(R.styleable.AndSelectCircleView_normal_color, Color.GRAY);
        selectColor = a.getColor(R.styleable.AndSelectCircleView_select_color, Color.RED);
        a.recycle();
    }

    /**
     * Rebuilds every indicator from the current fields; a count below 1 leaves the group empty
     * after clearing.
     */
    public void setCount(int count) {
        clearViews();
        if (count < 1) return;

        // The argument is isNormal, so true yields the unchecked look and false the checked one.
        normalDrawable = createDrawable(true);
        selectedDrawable = createDrawable(false);

        for (int i = 0; i < count; i++) {
            RadioButton radioButton = new RadioButton(getContext());
            // Index used as id, so onCheckedChanged and onSelect receive the position directly.
            radioButton.setId(i);

            StateListDrawable selector = new StateListDrawable();
            // State order matters: the checked entry must come before the empty-state catch-all,
            // or the catch-all would match first.
            selector.addState(new int[]{android.R.attr.state_checked}, selectedDrawable);
            selector.addState(new int[]{}, normalDrawable);
            // A transparent button drawable hides the stock radio circle, so only the background
            // selector shows.
            radioButton.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
            radioButton.setBackgroundDrawable(selector);

            LayoutParams params = new LayoutParams(childWidth, childHeight);
            if (i == 0) {
                // Checked before addView so the RadioGroup records index 0 as checked; the group
                // listener is installed only after the loop, so on the first call this does not
                // reach onSelectListener.
                radioButton.setChecked(true);
                params.leftMargin = 0;
            } else {
                radioButton.setChecked(false);
                params.leftMargin = childMargin;
            }
            addView(radioButton, i, params);
        }

        // Rounded background spanning all indicator widths
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(getResources(), createRectBitmap(true, childWidth * count, childHeight));
        // For example, three 16px-wide, 16px-high indicators give a 48x16 bitmap with corner
        // radius 16; the width covers only the indicators, not childMargin gaps.
        drawable.setCornerRadius(childHeight);
        setBackground(drawable);

        setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @SensorsDataInstrumented
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                ClickTrackAspect.trackCheckedChanged(group, checkedId);
                if (onSelectListener != null) {
                    onSelectListener.onSelect(checkedId);
                }
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);

            }
        });
    }

    /**
     * 移除View
     */
    public void clearViews() {
        removeAllViews();
    }

    /**
     * Fills a square with one flat color; the round shape comes from setCircular on the drawable
     * that wraps it.
     */
    public final Bitmap createCircleBitmap(boolean isNormal, int size) {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(isNormal ? normalColor : selectColor);
        return bitmap;
    }

    public final Bitmap createRectBitmap(boolean isNormal, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(isNormal ? normalColor : selectColor);
        return bitmap;
    }

    /**
     * Circle mode uses a square of the smaller side, so a 16x12 indicator gets a 12x12 circle;
     * otherwise a full-size rectangle rounded by childHeight.
     */
    public final Drawable createDrawable(boolean isNormal) {
        RoundedBitmapDrawable drawable;
        if (isCircle) {
            drawable = RoundedBitmapDrawableFactory.create(getResources(), createCircleBitmap(isNormal, Math.min(childHeight, childWidth)));
            drawable.setCircular(true);
        } else {
            drawable = RoundedBitmapDrawableFactory.create(getResources(), createRectBitmap(isNormal, childWidth, childHeight));
            drawable.setCornerRadius(childHeight);
        }
        return drawable;
    }

    public final void applyDefaultSizes() {
        childHeight = DensityUtil.dp2px(getContext(), 8.0F);
        childWidth = DensityUtil.dp2px(getContext(), 8.0F);
        childMargin = DensityUtil.dp2px(getContext(), 8.0F);
    }

    /**
     * 设置监听
     */
    public AndSelectCircleView setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
        return this;
    }

    /**
     * 设置选择监听点高度
     */
    public AndSelectCircleView setChildHeight(int childHeight) {
        this.childHeight = childHeight;
        return this;
    }

    /**
     * 设置按钮间距
     */
    public AndSelectCircleView setChildMargin(int childMargin) {
        this.childMargin = childMargin;
        return this;
    }

    /**
     * 设置按钮宽度
     */
    public AndSelectCircleView setChildWidth(int childWidth) {
        this.childWidth = childWidth;
        return this;
    }

    /**
     * 设置是否是圆
     */
    public AndSelectCircleView setCircle(boolean circle) {
        isCircle = circle;
        return this;
    }

    /**
     * 设置默认颜色
     */
    public AndSelectCircleView setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        return this;
    }

    /**
     * 设置选中的颜色
     */
    public AndSelectCircleView setSelectColor(int selectColor) {
        this.selectColor = selectColor;
        return this;
    }

    /**
     * 设置选择item
     */
    public void setSelectPosition(int position) {
        // Out-of-range positions are ignored; checking a child fires the group listener and so
        // onSelectListener.
        if (position < getChildCount() && position >= 0) {
            RadioButton childView = (RadioButton) getChildAt(position);
            childView.setChecked(true);
        }
    }

    public interface OnSelectListener {
        void onSelect(int checkedId);
    }

}
