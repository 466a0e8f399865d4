/*
 * A LinearLayout pairing an ImageView with a TextView, built from the ESIconText styled
 * attributes. The attribute constructor reads the text, color, size, icon, icon size, spacing and
 * icon position. It then adds both children in an order and orientation chosen by the position:
 * left and right give a horizontal row, top and bottom a vertical column. The single-argument
 * constructor only stores the context; it creates no children, and iconView and textView stay
 * null.
 */
package com.weldemex.commonlib.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.weldemex.commonlib.R;

import app.util.DensityUtil;

/**
 * @Description 文字+图标
 */
public class ESIconText extends LinearLayout {
    /**
     * Codes matched against the icon_position attribute. Top is used when the attribute is absent.
     */
    public static int POSITION_LEFT = 1;
    public static int POSITION_RIGHT = 2;
    public static int POSITION_TOP = 3;
    public static int POSITION_BOTTOM = 4;


    public Context context;

    public ImageView iconView;
    public TextView textView;

    //Text
    public String text;
    public ColorStateList textColor;
    public float textSize;
    //image
    public int iconResId;
    public int iconWidth, iconHeight;

    //text&image
    public float textIconPadding;
    public int iconPosition;


    public ESIconText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initFromAttributes(attrs);
    }

    public ESIconText(Context context) {
        super(context);
        this.context = context;
    }


    public final void initFromAttributes(AttributeSet attrs) {
        iconView = new ImageView(context);
        textView = new TextView(context);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ESIconText);

        text = a.getString(R.styleable.ESIconText_WeldeMex_text);
        textColor = a.getColorStateList(R.styleable.ESIconText_WeldeMex_text_color);
        // Read as whole pixels with a 14dp default, then converted back to sp when applied to the
        // text view.
        textSize = a.getDimensionPixelSize(R.styleable.ESIconText_WeldeMex_text_size, DensityUtil.dp2px(context, 14.0F));
        iconResId = a.getResourceId(R.styleable.ESIconText_WeldeMex_icon, 0);
        // Zero stands for an absent attribute, and the icon then falls back to wrap_content on
        // that side.
        iconWidth = (int) a.getDimension(R.styleable.ESIconText_WeldeMex_icon_width, 0);
        iconHeight = (int) a.getDimension(R.styleable.ESIconText_WeldeMex_icon_height, 0);
        textIconPadding = a.getDimension(R.styleable.ESIconText_WeldeMex_text_icon_padding, 0);
        iconPosition = a.getInt(R.styleable.ESIconText_WeldeMex_icon_position, POSITION_TOP);
        a.recycle();
        //完成属性读取，开始初始化控件参数
        LinearLayout.LayoutParams textlp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The spacing is always applied as a top margin on the text, whichever icon position is
        // chosen.
        textlp.topMargin = (int) textIconPadding;
        textView.setIncludeFontPadding(false);
        textView.setText(text);
        textView.setTextColor(textColor);
        // setTextSize(float) reads its argument as sp, so the pixel size read above is converted
        // before use.
        textView.setTextSize(DensityUtil.px2sp(context, textSize));
        textView.setLayoutParams(textlp);
        iconView.setImageResource(iconResId);
        LinearLayout.LayoutParams iconlp = new LinearLayout.LayoutParams((iconWidth == 0) ? LayoutParams.WRAP_CONTENT : iconWidth, (iconHeight == 0) ? LayoutParams.WRAP_CONTENT : iconHeight);
        iconView.setLayoutParams(iconlp);
        setGravity(Gravity.CENTER);
        // Any other position value adds neither child, so the layout stays empty.
        if (iconPosition == POSITION_LEFT || iconPosition == POSITION_RIGHT) {
            setOrientation(HORIZONTAL);
            if (iconPosition == POSITION_LEFT) {
                addView(iconView);
                addView(textView);
            } else {
                addView(textView);
                addView(iconView);
            }
        } else if (iconPosition == POSITION_TOP || iconPosition == POSITION_BOTTOM) {
            setOrientation(VERTICAL);
            if (iconPosition == POSITION_TOP) {
                addView(iconView);
                addView(textView);
            } else {
                addView(textView);
                addView(iconView);
            }
        }
    }

}
