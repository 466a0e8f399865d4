/* Stand-in for the list adapter library's 2.x item-type interface. */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
