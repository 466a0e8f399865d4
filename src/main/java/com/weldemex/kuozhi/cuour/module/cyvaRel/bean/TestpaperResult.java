/*
 * Pairs a Testpaper with a map from QuestionType to a per-type count, which the catalog screen
 * reads to build its per-type summary.
 */
package com.weldemex.kuozhi.cuour.module.cyvaRel.bean;

import java.util.HashMap;

public class TestpaperResult {

    private HashMap<QuestionType,Integer> items;
    private Testpaper testpaper;

    public HashMap<QuestionType, Integer> getItems() {
        return items;
    }

    public Testpaper getTestpaper() {
        return testpaper;
    }

    public void setItems(HashMap<QuestionType, Integer> items) {
        this.items = items;
    }

    public void setTestpaper(Testpaper testpaper) {
        this.testpaper = testpaper;
    }


}
