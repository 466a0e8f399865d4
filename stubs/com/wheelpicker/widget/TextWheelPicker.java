/*
 * Stand-in for the wheel picker library's one-column text wheel (com.wheelpicker, not served).
 * A plain scrolling column of rows: the picked row is drawn in the text colour and bold, the rows
 * around it fade by the configured alpha, a tap on a row picks it, and the column shows
 * visibleItemCount rows at a time (all of them when the count is 0 or less). The gesture tuning
 * values (move/animation factors, over-scroll offset) are kept but there is no fling physics.
 */
package com.wheelpicker.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.wheelpicker.WheelAdapter;

import java.util.ArrayList;
import java.util.List;

import ui.wheel.WheelViewConfig;

/**
 * Unlike a library wheel, which picks whichever row a scroll or fling leaves at its centre, this
 * stub is a plain ScrollView. Dragging moves the rows but never changes pickedIndex, so only a row
 * tap or setCurrentItem/setPickedIndex picks a row.
 */
public class TextWheelPicker extends ScrollView implements WheelViewConfig {

    /** Told when a row is picked by a tap or by code. */
    public interface OnWheelPickedListener {
        void onWheelPicked(TextWheelPicker wheel, int index, String text);
    }

    private final LinearLayout rows;
    private final List<String> texts = new ArrayList<>();
    private WheelAdapter adapter;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            readAdapter();
        }
    };
    private OnWheelPickedListener pickedListener;

    private int pickedIndex;
    private int textColor = 0xff333333;
    private int textSize;
    private int itemSpace;
    private int lineColor = 0xffcccccc;
    private int lineWidth;
    private int visibleItemCount = 7;
    private int fadeCount = 2;
    private float fadeAlpha = 0.4f;
    private boolean fakeBold;
    public float scrollMoveFactor = 1f;
    public float scrollAnimFactor = 0.7f;
    public int scrollOverOffset;

    public TextWheelPicker(Context context) {
        super(context);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setVerticalScrollBarEnabled(false);
    }

    public void setAdapter(WheelAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        readAdapter();
    }

    private void readAdapter() {
        List<String> list = new ArrayList<>();
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                list.add(adapter.getItemText(i));
            }
        }
        setItems(list);
    }

    /** Shows these rows; the picked index is kept when it is still in range, else row 0. */
    public void setItems(List<String> items) {
        texts.clear();
        if (items != null) {
            texts.addAll(items);
        }
        if (pickedIndex >= texts.size() || pickedIndex < 0) {
            pickedIndex = 0;
        }
        rebuild();
    }

    /** Scrolls to and picks a row; an index outside the rows picks row 0. */
    public void setCurrentItem(int index) {
        pick(index, false);
    }

    public void setPickedIndex(int index) {
        pick(index, false);
    }

    public int getPickedIndex() {
        return pickedIndex;
    }

    /** The picked row's text, or null when the wheel has no rows. */
    public String getPickedData() {
        return texts.isEmpty() ? null : texts.get(pickedIndex);
    }

    public void setOnWheelPickedListener(OnWheelPickedListener listener) {
        this.pickedListener = listener;
    }

    public void setFakeBoldText(boolean fakeBold) {
        this.fakeBold = fakeBold;
        restyle();
    }

    private void pick(int index, boolean tell) {
        pickedIndex = index >= 0 && index < texts.size() ? index : 0;
        restyle();
        final View row = rows.getChildAt(pickedIndex);
        if (row != null) {
            post(() -> scrollTo(0, Math.max(0, row.getTop() - rowHeight() * (visibleRows() / 2))));
        }
        if (tell && pickedListener != null) {
            pickedListener.onWheelPicked(this, pickedIndex, getPickedData());
        }
    }

    private void rebuild() {
        rows.removeAllViews();
        for (int i = 0; i < texts.size(); i++) {
            TextView row = new TextView(getContext());
            row.setText(texts.get(i));
            row.setGravity(Gravity.CENTER);
            final int index = i;
            row.setOnClickListener(v -> pick(index, true));
            rows.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        restyle();
        requestLayout();
    }

    private void restyle() {
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView row = (TextView) rows.getChildAt(i);
            row.setTextColor(textColor);
            if (textSize > 0) {
                row.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }
            row.setPadding(0, itemSpace / 2, 0, itemSpace / 2);
            int distance = Math.abs(i - pickedIndex);
            boolean picked = distance == 0;
            row.setSelected(picked);
            row.setTypeface(null, picked || fakeBold ? Typeface.BOLD : Typeface.NORMAL);
            row.getPaint().setFakeBoldText(fakeBold);
            float alpha = 1f;
            for (int d = 0; d < Math.min(distance, fadeCount); d++) {
                alpha *= fadeAlpha;
            }
            row.setAlpha(picked ? 1f : Math.max(alpha, 0.15f));
            if (picked && lineWidth > 0) {
                android.graphics.drawable.GradientDrawable line = new android.graphics.drawable.GradientDrawable();
                line.setStroke(lineWidth, lineColor);
                row.setBackground(line);
            } else {
                row.setBackground(null);
            }
        }
    }

    private int rowHeight() {
        View first = rows.getChildAt(0);
        return first == null ? 0 : first.getHeight();
    }

    private int visibleRows() {
        return visibleItemCount > 0 ? visibleItemCount : texts.size();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View first = rows.getChildAt(0);
        if (first != null && visibleItemCount > 0 && texts.size() > visibleItemCount) {
            int height = first.getMeasuredHeight() * visibleItemCount + getPaddingTop() + getPaddingBottom();
            setMeasuredDimension(getMeasuredWidth(), height);
        }
    }

    @Override
    public void setTextColor(int color) {
        textColor = color;
        restyle();
    }

    @Override
    public void setTextSize(int size) {
        textSize = size;
        restyle();
    }

    @Override
    public void setItemAlpha(int offset, float alpha) {
        fadeCount = offset;
        fadeAlpha = alpha;
        restyle();
    }

    @Override
    public void setItemSpace(int itemSpace) {
        this.itemSpace = itemSpace;
        restyle();
    }

    @Override
    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
        restyle();
    }

    @Override
    public void setScrollOverOffset(int offset) {
        scrollOverOffset = offset;
    }

    @Override
    public void setVisibleItemCount(int count) {
        visibleItemCount = count;
        requestLayout();
    }

    @Override
    public void setLineWidth(int px) {
        lineWidth = px;
        restyle();
    }

    @Override
    public void setScrollMoveFactor(float factor) {
        scrollMoveFactor = factor;
    }

    @Override
    public void setScrollAnimFactor(float factor) {
        scrollAnimFactor = factor;
    }

    @Override
    public View getView() {
        return this;
    }
}
