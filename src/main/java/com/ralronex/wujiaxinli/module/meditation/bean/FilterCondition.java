/*
 * Holds the option lists for a filter panel, one list each for gender, first-level tags, price and
 * sort order, all made of ChoiceOpt entries with an id, a selection flag and a display name. Any
 * ChoiceOpt may carry a twoTagList of further ChoiceOpt, so options can nest one level below
 * another.
 */
package com.ralronex.wujiaxinli.module.meditation.bean;

import java.util.List;

public class FilterCondition {

    private List<ChoiceOpt> genderChoice;
    private List<ChoiceOpt> oneTagList;
    private List<ChoiceOpt> priceChoice;
    private List<ChoiceOpt> sortChoice;


    public List<ChoiceOpt> getGenderChoice() {
        return genderChoice;
    }

    public List<ChoiceOpt> getOneTagList() {
        return oneTagList;
    }

    public List<ChoiceOpt> getPriceChoice() {
        return priceChoice;
    }

    public List<ChoiceOpt> getSortChoice() {
        return sortChoice;
    }

    public void setGenderChoice(List<ChoiceOpt> genderChoice) {
        this.genderChoice = genderChoice;
    }

    public void setOneTagList(List<ChoiceOpt> oneTagList) {
        this.oneTagList = oneTagList;
    }

    public void setPriceChoice(List<ChoiceOpt> priceChoice) {
        this.priceChoice = priceChoice;
    }

    public void setSortChoice(List<ChoiceOpt> sortChoice) {
        this.sortChoice = sortChoice;
    }

    /**
     * A non-static inner class, so every instance is tied to an enclosing FilterCondition and
     * cannot be created without one.
     */
    public class ChoiceOpt {

        private int id;
        /**
         * Selection is held as an int flag rather than a boolean; its values are not interpreted
         * anywhere in this class.
         */
        private int isSelect;
        private String tagName;

        private List<ChoiceOpt> twoTagList;

        public int getId() {
            return id;
        }

        public int getIsSelect() {
            return isSelect;
        }

        public String getTagName() {
            return tagName;
        }

        public List<ChoiceOpt> getTwoTagList() {
            return twoTagList;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsSelect(int isSelect) {
            this.isSelect = isSelect;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public void setTwoTagList(List<ChoiceOpt> twoTagList) {
            this.twoTagList = twoTagList;
        }
    }
}
