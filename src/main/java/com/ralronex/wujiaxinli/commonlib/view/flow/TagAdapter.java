/*
 * The tag flow layout: the tags a TagFlowLayout shows, one view each from getView.
 */
package com.ralronex.wujiaxinli.commonlib.view.flow;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class TagAdapter<T> {

    private final List<T> data;

    public TagAdapter(List<T> data) {
        this.data = data != null ? data : new ArrayList<T>();
    }

    public int getCount() {
        return data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** The tag at position was tapped and is now chosen. */
    public void onSelected(int position, View view) {
    }

    /** The chosen tag at position was tapped again and is let go. */
    public void unSelected(int position, View view) {
    }
}
