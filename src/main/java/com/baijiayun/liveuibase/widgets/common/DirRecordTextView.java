/*
 * Shows a folder path as its items joined by " > " and turns a tap anywhere on the text into a
 * callback with the index of the folder before the last one.
 */
package com.baijiayun.liveuibase.widgets.common;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The folder record of the cloud files ("a > b > c"); a tap goes back to the folder before the
 * last one.
 */
public class DirRecordTextView extends AppCompatTextView {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final List<String> items = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public DirRecordTextView(Context context) {
        this(context, null);
    }

    public DirRecordTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            // With items a, b, c a tap reports 1; with one item or none there is no earlier folder
            // and nothing is reported.
            if (onItemClickListener != null && items.size() > 1) onItemClickListener.onItemClick(items.size() - 2);
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void updateItems(List<String> items) {
        this.items.clear();
        this.items.addAll(items);
        setText(TextUtils.join(" > ", items));
    }
}
