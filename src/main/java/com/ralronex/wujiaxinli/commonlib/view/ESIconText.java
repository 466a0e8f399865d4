/*
 * Compound view that lays out an ImageView and a TextView side by side or stacked, in the order
 * set by the icon position attribute. The attribute constructor builds both children from styled
 * attributes and adds them. The single-argument constructor only stores the context, leaving
 * iconView and textView null and the layout empty.
 */
package com.ralronex.wujiaxinli.commonlib.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ralronex.wujiaxinli.R;

import app.util.DensityUtil;

/**
 * 带图标显示的文字控件。
 */
public class ESIconText extends LinearLayout {

    public Context context;
    public ImageView iconView;
    public TextView textView;
    public String text;
    public ColorStateList textColor;
    public float textSize;
    public int iconResId;
    public int iconWidth;
    public int iconHeight;
    public float textIconPadding;
    public int iconPosition;

    /**
     * Values matched against the icon_position attribute; a value outside 1 to 4 adds no children.
     */
    public static int iconLeft = 1;
    public static int iconRight = 2;
    public static int iconTop = 3;
    public static int iconBottom = 4;


    public ESIconText(Context context) {
        super(context);
        this.context = context;
    }

    public ESIconText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAttributes(attrs);
    }

    public final void initAttributes(AttributeSet attrs) {
        iconView = new ImageView(context);
        textView = new TextView(context);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ESIconText);
        text = typedArray.getString(R.styleable.ESIconText_WeldeMex_text);
        textColor = typedArray.getColorStateList(R.styleable.ESIconText_WeldeMex_text_color);
        // Read in pixels with a default from DensityUtil.sp2px of 14, and later passed through
        // px2sp because TextView.setTextSize takes sp units.
        textSize = typedArray.getDimensionPixelSize(R.styleable.ESIconText_WeldeMex_text_size, DensityUtil.sp2px(context, 14.0f));
        iconResId = typedArray.getResourceId(R.styleable.ESIconText_WeldeMex_icon, 0);
        iconWidth = (int) typedArray.getDimension(R.styleable.ESIconText_WeldeMex_icon_width, 0);
        iconHeight = (int) typedArray.getDimension(R.styleable.ESIconText_WeldeMex_icon_height, 0);
        textIconPadding = typedArray.getDimension(R.styleable.ESIconText_WeldeMex_text_icon_padding, 0);
        // Defaults to the icon above the text when the attribute is missing.
        iconPosition = typedArray.getInt(R.styleable.ESIconText_WeldeMex_icon_position, iconTop);
        typedArray.recycle();

        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The icon-text gap is always applied as the text's top margin, whichever side the icon is
        // on.
        params.topMargin = (int) textIconPadding;
        //消除某些字体包含在文字内的空白
        textView.setIncludeFontPadding(false);
        textView.setText(text);
        if (textColor != null) {
            textView.setTextColor(textColor);
        }
        textView.setTextSize(DensityUtil.px2sp(context, textSize));
        textView.setLayoutParams(params);
        iconView.setImageResource(iconResId);
        // A width or height of 0, the default when unset, falls back to wrap_content.
        LinearLayout.LayoutParams iconParams = new LayoutParams(iconWidth == 0 ? LayoutParams.WRAP_CONTENT : iconWidth, iconHeight == 0 ? LayoutParams.WRAP_CONTENT : iconHeight);
        iconView.setLayoutParams(iconParams);

        setGravity(Gravity.CENTER);
        // Orientation follows the icon side, and the add order puts the icon first for left and
        // top and the text first for right and bottom.
        if ((iconPosition == iconLeft) || iconPosition == iconRight) {
            setOrientation(HORIZONTAL);
            if (iconPosition == iconLeft) {
                addView(iconView);
                addView(textView);
            } else {
                addView(textView);
                addView(iconView);
            }
        } else if ((iconPosition == iconTop) || iconPosition == iconBottom) {
            setOrientation(VERTICAL);
            if (iconPosition == iconTop) {
                addView(iconView);
                addView(textView);
            } else {
                addView(textView);
                addView(iconView);
            }
        }
    }

}
