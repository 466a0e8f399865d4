/*
 * Stand-in for the list adapter library's default load-more row, built in code (the library's own
 * layout is not here): three texts, one per status.
 */
package com.chad.library.adapter.base.loadmore;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SimpleLoadMoreView extends LoadMoreView {

    private static final int LOADING = View.generateViewId();
    private static final int FAIL = View.generateViewId();
    private static final int END = View.generateViewId();

    @Override
    public View createView(ViewGroup parent) {
        FrameLayout row = new FrameLayout(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.addView(text(row, LOADING, "Loading..."));
        row.addView(text(row, FAIL, "Load failed, tap to retry"));
        row.addView(text(row, END, "No more data"));
        return row;
    }

    private static TextView text(ViewGroup row, int id, String value) {
        TextView text = new TextView(row.getContext());
        text.setId(id);
        text.setGravity(Gravity.CENTER);
        text.setText(value);
        return text;
    }

    @Override
    public int getLayoutId() {
        // This always returns 0, unlike the library's class, which returns its own load-more
        // layout, so this id must never be inflated.
        return 0;
    }

    @Override
    protected int getLoadingViewId() {
        return LOADING;
    }

    @Override
    protected int getLoadFailViewId() {
        return FAIL;
    }

    @Override
    protected int getLoadEndViewId() {
        return END;
    }
}
