package com.ralronex.wujiaxinli.module.search.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of the search results: the tab type it belongs to (0 teacher, 1 test, 2 course, 3 formal
 * course), which is also its view type, and the bean of that type.
 */
public class SearchItemWrapper implements MultiItemEntity {
    private final int itemType;
    private final Object data;

    public SearchItemWrapper(int itemType, Object data) {
        this.itemType = itemType;
        this.data = data;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public Object getData() {
        return data;
    }
}
