/*
 * A TextView whose background is a stroked rectangle with rounded corners and an optional dash,
 * built from XML attributes, with optional pressed-state background and text colours. The
 * constructor reads every attribute into public fields. updateBackground then turns those fields
 * into GradientDrawables, wrapped in a StateListDrawable when the selector is enabled.
 * setSolidColor changes one field and rebuilds the whole background, so fields changed directly
 * take effect only after another updateBackground call.
 */
package com.ralronex.baselib.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ralronex.baselib.R;

@SuppressLint("AppCompatCustomView")
public class ShapeTextView extends TextView {

    /**
     * 用户配置的参数
     */
    // 是否开启按下选择器
    public boolean selectorEnabled;

    // view背景色
    public int solidColor = 0;
    // view背景描边颜色
    public int strokeColor = 0;
    // 按下时view背景色
    public int solidTouchColor = 0;
    // 按下时view描边背景色
    public int strokeTouchColor = 0;
    // 按下时text字体色
    public int textTouchColor = 0;
    // 背景描边宽度
    public int strokeWidth = 0;
    // 虚线描边宽度
    public float dashWidth = 0;
    // 虚线空白处宽度
    public float dashGap = 0;
    // 普通状态文本色 用来切换状态
    public int textColor = 0;

    // 背景圆角
    public float radius;
    // 背景各角圆角
    public float topLeftRadius;
    public float topRightRadius;
    public float bottomLeftRadius;
    public float bottomRightRadius;

    // view 普通背景 Drawable
    public GradientDrawable normalDrawable;
    // view 按下时背景Drawable
    public GradientDrawable pressedDrawable;


    public ShapeTextView(Context context) {
        this(context, null);
    }

    public ShapeTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // initAttributes must run after super so getCurrentTextColor already reflects
        // android:textColor. It must also run before updateBackground, which reads the fields it
        // fills.
        super(context, attrs, defStyleAttr);

        // 解析xml中配置的参数
        initAttributes(context, attrs);

        // 初始化背景
        updateBackground();
    }

    /**
     * 初始化配置的参数
     */
    public final void initAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ShapeTextView, 0, 0);
        selectorEnabled = ta.getBoolean(R.styleable.ShapeTextView_stv_openSelector, false);
        // Colour attributes default to 0, which is fully transparent. For textTouchColor, 0 also
        // means keep the normal text colour.
        solidColor = ta.getInteger(R.styleable.ShapeTextView_stv_solidColor, 0);
        strokeColor = ta.getInteger(R.styleable.ShapeTextView_stv_strokeColor, 0);
        solidTouchColor = ta.getInteger(R.styleable.ShapeTextView_stv_solidTouchColor, 0);
        strokeTouchColor = ta.getInteger(R.styleable.ShapeTextView_stv_strokeTouchColor, 0);
        textTouchColor = ta.getInteger(R.styleable.ShapeTextView_stv_textTouchColor, 0);
        // Captures the text colour TextView applied during super construction, used as the
        // non-pressed entry of the selector colour list.
        textColor = getCurrentTextColor();

        strokeWidth = (int) ta.getDimension(R.styleable.ShapeTextView_stv_strokeWidth, 0);
        radius = ta.getDimension(R.styleable.ShapeTextView_stv_radius, 0);
        // Each corner falls back to stv_radius, so a radius of 8 with topLeftRadius 0 gives a
        // square top-left corner and three rounded ones.
        topLeftRadius = ta.getDimension(R.styleable.ShapeTextView_stv_topLeftRadius, radius);
        topRightRadius = ta.getDimension(R.styleable.ShapeTextView_stv_topRightRadius, radius);
        bottomLeftRadius = ta.getDimension(R.styleable.ShapeTextView_stv_bottomLeftRadius, radius);
        bottomRightRadius = ta.getDimension(R.styleable.ShapeTextView_stv_bottomRightRadius, radius);
        dashGap = ta.getDimension(R.styleable.ShapeTextView_stv_dashGap, 0);
        dashWidth = ta.getDimension(R.styleable.ShapeTextView_stv_dashWidth, 0);
        ta.recycle();
    }


    /**
     * setCornerRadii takes eight values, an x and a y radius per corner in the order top-left,
     * top-right, bottom-right, bottom-left. A dashWidth of 0 draws a solid stroke.
     */
    public static GradientDrawable createDrawable(float[] radius, int solidColor, int strokeWidth, int strokeColor, float dashWidth, float dashGap) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadii(radius);
        drawable.setStroke(strokeWidth, strokeColor, dashWidth, dashGap);
        drawable.setColor(solidColor);
        return drawable;
    }

    public final ColorStateList createColorStateList(int selectorTextColor, int normalTextColor) {
        int[] colors = new int[]{selectorTextColor, normalTextColor};
        // States are matched in order, so the pressed and enabled entry must precede the
        // catch-all one. A disabled view takes the normal colour.
        int[][] states = new int[][]{{android.R.attr.state_pressed, android.R.attr.state_enabled}, {}};
        return new ColorStateList(states, colors);
    }

    /**
     * 更新背景
     */
    public final void updateBackground() {
        // Each corner's radius is repeated for x and y, giving circular corners.
        float[] defaultRadii = new float[]{topLeftRadius, topLeftRadius, topRightRadius, topRightRadius, bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius};
        normalDrawable = createDrawable(defaultRadii, solidColor, strokeWidth, strokeColor, dashWidth, dashGap);

        // The pressed background shares stroke width and dash pattern with the normal one and
        // differs only in fill and stroke colour.
        if (selectorEnabled) {
            float[] radii = new float[]{topLeftRadius, topLeftRadius, topRightRadius, topRightRadius, bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius};
            pressedDrawable = createDrawable(radii, solidTouchColor, strokeWidth, strokeTouchColor, dashWidth, dashGap);

            // States are matched in the order added, so the pressed entry must go first. The empty
            // state set matches every other state.
            StateListDrawable seiListDrawable = new StateListDrawable();
            // 添加按下背景
            seiListDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
            // 添加默认背景
            seiListDrawable.addState(new int[]{}, normalDrawable);

            // The text colour is replaced only when a pressed text colour was given; otherwise the
            // existing text colour stays.
            if (textTouchColor != 0) {
                setTextColor(createColorStateList(textTouchColor, textColor));
            }
            // 设置背景
            setBackground(seiListDrawable);
        } else {
            setBackground(normalDrawable);
        }
    }

    /**
     * Returns the fill colour, which the view system reads as a hint that the view sits on a solid
     * colour when drawing fading edges. The default 0 keeps ordinary fading-edge drawing.
     */
    @Override
    public int getSolidColor() {
        return solidColor;
    }

    /**
     * 设置填充色
     *
     * @param solidColor
     */
    public void setSolidColor(int solidColor) {
        this.solidColor = solidColor;
        updateBackground();
    }

}
