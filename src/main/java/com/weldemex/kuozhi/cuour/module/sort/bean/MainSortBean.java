/*
 * Holds the response payload: the top-level category list, with each entry carrying its own
 * children.
 */
package com.weldemex.kuozhi.cuour.module.sort.bean;

import java.util.ArrayList;

public class MainSortBean {

    private ArrayList<SortBean> categoryTree;

    public ArrayList<SortBean> getCategoryTree() {
        return categoryTree;
    }

    public void setCategoryTree(ArrayList<SortBean> categoryTree) {
        this.categoryTree = categoryTree;
    }
}
