package com.ralronex.wujiaxinli.commonlib.view.flow;

import java.util.ArrayList;
import java.util.List;

/**
 * A tag adapter whose tags can be replaced: setData swaps the list and the layout showing it
 * builds its tags again.
 */
public abstract class TagAdapter2<T> extends TagAdapter<T> {

    private final List<T> items = new ArrayList<>();
    private TagFlowLayout layout;

    public TagAdapter2(List<T> data) {
        super(null);
        if (data != null) {
            items.addAll(data);
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    public void setData(List<T> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataChanged();
    }

    public void notifyDataChanged() {
        if (layout != null) {
            layout.setAdapter(this);
        }
    }

    /** The layout that shows these tags; set by TagFlowLayout.setAdapter. */
    void attach(TagFlowLayout layout) {
        this.layout = layout;
    }
}
