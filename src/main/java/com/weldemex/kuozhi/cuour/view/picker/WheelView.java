package com.weldemex.kuozhi.cuour.view.picker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of text items: the selected item in the middle in the focus colour, offset
 * items above and below it in the normal colour, with divider lines around the middle row.
 * Dragging turns the wheel; on release it settles on the nearest item and reports it to the
 * {@link OnItemSelectListener}. With cycling on, the wheel wraps around from the last item to the
 * first; with cycling off (setCycleDisable(true)) it stops at both ends.
 */
public class WheelView extends View {

    public List<String> items = new ArrayList<>();
    public int selectedIndex;
    /** Items shown above and below the selected one. */
    public int offset = 2;
    public float lineSpaceMultiplier = 2.5f;
    public boolean cycleDisable;
    public int textColorNormal = Color.GRAY;
    public int textColorFocus = Color.BLACK;
    public DividerConfig dividerConfig = new DividerConfig();
    public OnItemSelectListener onItemSelectListener;

    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** How far the wheel is dragged from the selected item, in pixels (positive = down). */
    public float dragOffset;
    public float lastY;
    public Typeface typeface = Typeface.DEFAULT;
    public Typeface typefaceFocus = Typeface.DEFAULT;
    /** Shrink an item's text to the wheel's width when it is wider. */
    public boolean textSizeAutoFit;
    /** In a row of wheels (a LinearLayout), a wrap-content wheel shares the row's width. */
    public boolean useWeight;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        setTextSize(16f);
    }

    /** The items as text, with the one at index selected (an index outside the list selects 0). */
    public void setItems(List<?> list, int index) {
        items = new ArrayList<>();
        if (list != null) {
            for (Object o : list) {
                items.add(String.valueOf(o));
            }
        }
        selectedIndex = index >= 0 && index < items.size() ? index : 0;
        dragOffset = 0;
        requestLayout();
        invalidate();
    }

    /** The pickers' name for setItems. */
    public void setData(List<String> list, int index) {
        setItems(list, index);
    }

    public void setSelectedIndex(int index) {
        if (index >= 0 && index < items.size()) {
            selectedIndex = index;
            dragOffset = 0;
            invalidate();
        }
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /** Text size in sp. */
    public void setTextSize(float sp) {
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
        requestLayout();
        invalidate();
    }

    public void setTextColor(int normalColor, int focusColor) {
        textColorNormal = normalColor;
        textColorFocus = focusColor;
        invalidate();
    }

    public void setTextColors(int normalColor, int focusColor) {
        setTextColor(normalColor, focusColor);
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
        invalidate();
    }

    public void setTypefaceFocus(Typeface typeface) {
        this.typefaceFocus = typeface;
        invalidate();
    }

    /** Space left and right of the text, in pixels (negative: none set). */
    public void setTextPadding(int padding) {
        if (padding >= 0) {
            setPadding(padding, getPaddingTop(), padding, getPaddingBottom());
        }
    }

    public void setTextSizeAutoFit(boolean autoFit) {
        textSizeAutoFit = autoFit;
        invalidate();
    }

    public void setUseWeight(boolean useWeight) {
        this.useWeight = useWeight;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (useWeight && lp instanceof LinearLayout.LayoutParams && lp.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            ((LinearLayout.LayoutParams) lp).weight = 1f;
        }
    }

    public void setCycleDisable(boolean cycleDisable) {
        this.cycleDisable = cycleDisable;
    }

    public void setOffset(int offset) {
        if (offset >= 1) {
            this.offset = offset;
            requestLayout();
        }
    }

    public void setLineSpaceMultiplier(float multiplier) {
        if (multiplier >= 1f) {
            lineSpaceMultiplier = multiplier;
            requestLayout();
        }
    }

    /** A null config hides the dividers. */
    public void setDividerConfig(DividerConfig config) {
        if (config == null) {
            config = new DividerConfig();
            config.setVisible(false);
        }
        dividerConfig = config;
        invalidate();
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        onItemSelectListener = listener;
    }

    public float itemHeight() {
        return textPaint.getTextSize() * lineSpaceMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * (offset * 2 + 1)) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    /** The item i rows away from index, or -1 past an end of a non-cycling wheel. */
    public int itemAt(int index, int i) {
        int n = items.size();
        int k = index + i;
        if (cycleDisable) {
            return k >= 0 && k < n ? k : -1;
        }
        return ((k % n) + n) % n;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (items.isEmpty()) {
            return;
        }
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        for (int i = -offset - 1; i <= offset + 1; i++) {
            int k = itemAt(selectedIndex, i);
            if (k < 0) {
                continue;
            }
            float y = centerY + i * h + dragOffset;
            boolean focus = Math.abs(y - centerY) < h / 2;
            textPaint.setColor(focus ? textColorFocus : textColorNormal);
            textPaint.setFakeBoldText(focus);
            textPaint.setTypeface(focus ? typefaceFocus : typeface);
            float size = textPaint.getTextSize();
            float room = getWidth() - getPaddingLeft() - getPaddingRight();
            float wide = textPaint.measureText(items.get(k));
            if (textSizeAutoFit && room > 0 && wide > room) {
                textPaint.setTextSize(size * room / wide);
            }
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            canvas.drawText(items.get(k), centerX, y - (fm.ascent + fm.descent) / 2, textPaint);
            textPaint.setTextSize(size);
        }
        if (dividerConfig.visible) {
            dividerPaint.setColor(dividerConfig.color);
            dividerPaint.setStrokeWidth(dividerConfig.thick);
            float top = centerY - h / 2;
            float bottom = centerY + h / 2;
            canvas.drawLine(0, top, getWidth(), top, dividerPaint);
            canvas.drawLine(0, bottom, getWidth(), bottom, dividerPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                turn(false);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                turn(true);
                dragOffset = 0;
                invalidate();
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                    if (onItemSelectListener != null) {
                        onItemSelectListener.onSelected(selectedIndex);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Moves the selection by the whole rows the drag has passed (a drag down brings earlier items
     * to the middle); on release a part row over half an item counts too. A non-cycling wheel stops
     * at its ends.
     */
    public void turn(boolean release) {
        float h = itemHeight();
        int rows = release ? Math.round(dragOffset / h) : (int) (dragOffset / h);
        if (rows == 0) {
            return;
        }
        int target = selectedIndex - rows;
        if (cycleDisable) {
            target = Math.max(0, Math.min(items.size() - 1, target));
            dragOffset -= (selectedIndex - target) * h;
            // At an end the wheel goes no further than half a row.
            if (target == 0) {
                dragOffset = Math.min(h / 2, dragOffset);
            }
            if (target == items.size() - 1) {
                dragOffset = Math.max(-h / 2, dragOffset);
            }
        } else {
            target = itemAt(target, 0);
            dragOffset -= rows * h;
        }
        selectedIndex = target;
    }

    /** The lines above and below the middle row. */
    public static class DividerConfig {
        public boolean visible = true;
        public int color = 0xFFE0E0E0;
        public float thick = 2f;

        public DividerConfig setVisible(boolean visible) {
            this.visible = visible;
            return this;
        }

        public DividerConfig setColor(int color) {
            this.color = color;
            return this;
        }

        public DividerConfig setThick(float thick) {
            this.thick = thick;
            return this;
        }
    }

    /** The item the wheel settled on after a turn. */
    public interface OnItemSelectListener {
        void onSelected(int index);
    }
}
