/*
 * Stand-in for the wheel picker library's several-column text picker (com.wheelpicker, not
 * served): one TextWheelPicker per column side by side. Each column starts at its given index
 * (row 0 when none is given or it is out of range). A pick in any column tells the select
 * listener the picked texts of all columns joined with "-".
 */
package com.wheelpicker;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.wheelpicker.widget.TextWheelPicker;

import java.util.ArrayList;
import java.util.List;

import picker.CascadeListener;
import picker.CascadeNode;
import ui.wheel.WheelViewConfig;

public class MultipleTextWheelPicker<T> extends LinearLayout implements WheelViewConfig {

    /** column: the wheel that changed; data: every column's picked text joined with "-". */
    public interface OnSelectListener {
        void onSelected(int column, String data, List<Object> values);
    }

    private final List<TextWheelPicker> wheels = new ArrayList<>();
    private final List<List<?>> columns = new ArrayList<>();
    private OnSelectListener selectListener;
    private CascadeListener cascadeListener;

    public MultipleTextWheelPicker(Context context, List<Integer> selected, List<? extends List<?>> data) {
        super(context);
        List<Integer> indexes = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            indexes.add(selected != null && i < selected.size() && selected.get(i) != null ? selected.get(i) : 0);
        }
        build(data, indexes);
    }

    /** Cascade form: each node holds a column's items and its selected index. */
    public MultipleTextWheelPicker(Context context, List<CascadeNode> nodes) {
        super(context);
        List<List<?>> data = new ArrayList<>();
        List<Integer> indexes = new ArrayList<>();
        for (CascadeNode node : nodes) {
            data.add(node.items);
            indexes.add(node.selectedIndex);
        }
        build(data, indexes);
    }

    private void build(List<? extends List<?>> data, List<Integer> indexes) {
        setOrientation(HORIZONTAL);
        for (int i = 0; i < data.size(); i++) {
            List<?> items = data.get(i) == null ? new ArrayList<>() : data.get(i);
            columns.add(items);
            List<String> texts = new ArrayList<>();
            for (Object item : items) {
                texts.add(String.valueOf(item));
            }
            TextWheelPicker wheel = new TextWheelPicker(getContext());
            wheel.setItems(texts);
            wheel.setPickedIndex(indexes.get(i));
            final int column = i;
            // A pick reaches this listener only from a row tap, because setPickedIndex picks
            // without telling it and a drag picks nothing in this stub. The library's wheels also
            // report the row a scroll settles on.
            wheel.setOnWheelPickedListener((w, index, text) -> {
                if (selectListener != null) {
                    selectListener.onSelected(column, join(getPickedVal()), getPickedData());
                }
            });
            wheels.add(wheel);
            addView(wheel, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    private static String join(List<String> texts) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < texts.size(); i++) {
            if (i > 0) {
                sb.append('-');
            }
            sb.append(texts.get(i));
        }
        return sb.toString();
    }

    public void setmSelectListener(OnSelectListener listener) {
        this.selectListener = listener;
    }

    public void setOnCascadeWheelListener(CascadeListener listener) {
        this.cascadeListener = listener;
    }

    public void setFakeBoldText(boolean fakeBold) {
        for (TextWheelPicker wheel : wheels) {
            wheel.setFakeBoldText(fakeBold);
        }
    }

    /** The picked texts, one per column. */
    public List<String> getPickedVal() {
        List<String> list = new ArrayList<>();
        for (TextWheelPicker wheel : wheels) {
            list.add(wheel.getPickedData());
        }
        return list;
    }

    /** The picked indexes, one per column. */
    public List<Integer> getPickedIndex() {
        List<Integer> list = new ArrayList<>();
        for (TextWheelPicker wheel : wheels) {
            list.add(wheel.getPickedIndex());
        }
        return list;
    }

    /** The picked elements of the column lists, one per column (null for an empty column). */
    public List<Object> getPickedData() {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < wheels.size(); i++) {
            List<?> items = columns.get(i);
            list.add(items.isEmpty() ? null : items.get(wheels.get(i).getPickedIndex()));
        }
        return list;
    }

    @Override
    public void setTextColor(int color) {
        for (TextWheelPicker wheel : wheels) wheel.setTextColor(color);
    }

    @Override
    public void setTextSize(int size) {
        for (TextWheelPicker wheel : wheels) wheel.setTextSize(size);
    }

    @Override
    public void setItemAlpha(int offset, float alpha) {
        for (TextWheelPicker wheel : wheels) wheel.setItemAlpha(offset, alpha);
    }

    @Override
    public void setItemSpace(int itemSpace) {
        for (TextWheelPicker wheel : wheels) wheel.setItemSpace(itemSpace);
    }

    @Override
    public void setLineColor(int lineColor) {
        for (TextWheelPicker wheel : wheels) wheel.setLineColor(lineColor);
    }

    @Override
    public void setScrollOverOffset(int offset) {
        for (TextWheelPicker wheel : wheels) wheel.setScrollOverOffset(offset);
    }

    @Override
    public void setVisibleItemCount(int count) {
        for (TextWheelPicker wheel : wheels) wheel.setVisibleItemCount(count);
    }

    @Override
    public void setLineWidth(int px) {
        for (TextWheelPicker wheel : wheels) wheel.setLineWidth(px);
    }

    @Override
    public void setScrollMoveFactor(float factor) {
        for (TextWheelPicker wheel : wheels) wheel.setScrollMoveFactor(factor);
    }

    @Override
    public void setScrollAnimFactor(float factor) {
        for (TextWheelPicker wheel : wheels) wheel.setScrollAnimFactor(factor);
    }

    @Override
    public View getView() {
        return this;
    }
}
