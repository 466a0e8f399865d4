/*
 * Wraps the list of hot search words in its single data field; getData returns null until setData
 * has been called.
 */
package com.ralronex.wujiaxinli.module.search.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The hot search words.
 */
public class SearchHotBean implements Serializable {
    private List<String> data;

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
