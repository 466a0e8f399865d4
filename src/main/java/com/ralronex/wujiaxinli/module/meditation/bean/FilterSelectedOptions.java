/*
 * Holds the chosen filter values as id and label pairs for second-level tag, sort order, price and
 * gender. Ids start at 0 and labels at null until a setter runs.
 */
package com.ralronex.wujiaxinli.module.meditation.bean;

public class FilterSelectedOptions {
    private String twoTagDesc;
    /**
     * Every id starts at 0, so a getter returning 0 can also mean that nothing was ever set.
     */
    private int twoTagId = 0;
     private String sortTypeDesc;
    private int sortType = 0;
     private String priceTypeDesc;
    private int priceType = 0;
    private String genderDesc;
    private int gender = 0;

    public int getGender() {
        return gender;
    }

    public String getGenderDesc() {
        return genderDesc;
    }

    public int getPriceType() {
        return priceType;
    }

    public String getPriceTypeDesc() {
        return priceTypeDesc;
    }

    public int getSortType() {
        return sortType;
    }

    public String getSortTypeDesc() {
        return sortTypeDesc;
    }

    public String getTwoTagDesc() {
        return twoTagDesc;
    }

    public int getTwoTagId() {
        return twoTagId;
    }

    /**
     * The two-argument setters change an id and its label together so they stay in step; the
     * single-argument Desc setters change only the label and leave the id as it was.
     */
    public void setGender(int gender, String genderDesc) {
        this.gender = gender;
        this.genderDesc = genderDesc;
    }

    public void setGenderDesc(String genderDesc) {
        this.genderDesc = genderDesc;
    }

    public void setPriceType(int priceType, String priceTypeDesc) {
        this.priceType = priceType;
        this.priceTypeDesc = priceTypeDesc;
    }

    public void setPriceTypeDesc(String priceTypeDesc) {
        this.priceTypeDesc = priceTypeDesc;
    }

    public void setSortType(int sortType, String sortTypeDesc) {
        this.sortType = sortType;
        this.sortTypeDesc = sortTypeDesc;
    }

    public void setSortTypeDesc(String sortTypeDesc) {
        this.sortTypeDesc = sortTypeDesc;
    }

    /**
     * Like the other pair setters, this writes both the id and the label in one call.
     */
    public void setTwoTag(int twoTagId, String twoTagDesc) {
        this.twoTagId = twoTagId;
        this.twoTagDesc = twoTagDesc;
    }

    public void setTwoTagDesc(String twoTagDesc) {
        this.twoTagDesc = twoTagDesc;
    }
}
