/*
 * Holds a test paper result with its questions grouped by QuestionType, and getItems returns those
 * groups reordered to the paper's own type sequence. Material groups are split so that each
 * returned entry holds one item, which lets a screen count materials rather than questions.
 * Without a testpaper the groups come back in their stored order, unsplit.
 */
package com.weldemex.kuozhi.cuour.module.cyvaRel.bean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class ExamTestpaperResultBean {

    private PaperResult testpaperResult;
    private LinkedHashMap<QuestionType, ArrayList<QuestionTypeSeq>> items;
    private Testpaper testpaper;
    private int lastAnswered;
    private ArrayList<Integer> favorites;

    /**
     * 材料题question数量总和不方便界面显示材料数量，处理成多个材料Item
     */
    private ArrayList<QuestionTypeSeq> getMaterialItems(ArrayList<QuestionTypeSeq> questionTypeSeqs) {
        // Example: one entry with three items yields three copies, each holding one of those items
        // in the same order; an entry with no items yields none.
        ArrayList<QuestionTypeSeq> materials = new ArrayList<>();
        for (QuestionTypeSeq questionTypeSeq : questionTypeSeqs) {
            for (int i = 0; i < questionTypeSeq.getItems().size(); i++) {
                QuestionTypeSeq material = questionTypeSeq.copy();
                ArrayList<QuestionTypeSeq> items = new ArrayList<>();
                items.add(questionTypeSeq.getItems().get(i));
                material.setItems(items);
                materials.add(material);
            }
        }
        return materials;
    }

    public ArrayList<Integer> getFavorites() {
        return favorites;
    }

    public LinkedHashMap<QuestionType, ArrayList<QuestionTypeSeq>> getItems() {
        if (testpaper != null) {
            // A fresh map is built on each call, so edits to the result leave the stored map
            // untouched, though non-material types share their lists with it.
            LinkedHashMap<QuestionType, ArrayList<QuestionTypeSeq>> itemsRefresh = new LinkedHashMap<>();
            // 按试卷题型顺序重排
            for (QuestionType questionType : testpaper.getMetas().getQuestionTypeSeq()) {
                // items must be non-null here; types absent from the paper's sequence are left
                // out, and a type listed twice is put again but keeps its first position in the
                // LinkedHashMap.
                for (Map.Entry<QuestionType, ArrayList<QuestionTypeSeq>> entry : items.entrySet()) {
                    if (entry.getKey() == questionType) {
                        if (questionType == QuestionType.material) {
                            itemsRefresh.put(questionType, getMaterialItems(entry.getValue()));
                        } else {
                            itemsRefresh.put(questionType, entry.getValue());
                        }
                    }
                }
            }
            return itemsRefresh;
        } else {
            return items;
        }
    }

    public int getLastAnswered() {
        return lastAnswered;
    }

    public Testpaper getTestpaper() {
        return testpaper;
    }

    public PaperResult getTestpaperResult() {
        return testpaperResult;
    }

    public void setFavorites(ArrayList<Integer> favorites) {
        this.favorites = favorites;
    }

    public void setItems(LinkedHashMap<QuestionType, ArrayList<QuestionTypeSeq>> items) {
        this.items = items;
    }

    public void setLastAnswered(int lastAnswered) {
        this.lastAnswered = lastAnswered;
    }

    public void setTestpaper(Testpaper testpaper) {
        this.testpaper = testpaper;
    }

    public void setTestpaperResult(PaperResult testpaperResult) {
        this.testpaperResult = testpaperResult;
    }
}
