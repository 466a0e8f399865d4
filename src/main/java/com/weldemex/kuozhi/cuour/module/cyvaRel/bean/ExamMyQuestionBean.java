/*
 * Holds a page of wrong or favourite questions with their totals; the Gson alternate name lets one
 * bean parse either response.
 */
package com.weldemex.kuozhi.cuour.module.cyvaRel.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ExamMyQuestionBean {

    private int total;
    /**
     * Gson fills this list from the JSON key incorrects or favourites, whichever the response
     * carries.
     */
    @SerializedName(value = "incorrects",alternate = "favourites")
    private ArrayList<Question> incorrects;
    /**
     * A separate Integer list under the key favorites, unrelated to the favourites alternate
     * above.
     */
    private ArrayList<Integer> favorites;
    private int totalCount;

    public ArrayList<Integer> getFavorites() {
        return favorites;
    }

    public ArrayList<Question> getIncorrects() {
        return incorrects;
    }

    public int getTotal() {
        return total;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setFavorites(ArrayList<Integer> favorites) {
        this.favorites = favorites;
    }

    public void setIncorrects(ArrayList<Question> incorrects) {
        this.incorrects = incorrects;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
