/*
 * Holds the option lists for filtering teachers: first-level tags, sort choices, price choices and
 * gender choices, each made of ChoiceOpt entries. A ChoiceOpt carries an id, a selection flag and
 * a display name, and may carry its own twoTagList of ChoiceOpt, so a first-level tag can hold
 * second-level tags of the same type.
 */
package com.ralronex.wujiaxinli.module.mainhome.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable; the nested ChoiceOpt is a non-static inner class that also implements
 * Serializable, so its enclosing instance is serialized along with it.
 */
public class HomeTeacherTags implements Serializable{

    /**
     * Each of the four outer lists starts as an empty ArrayList, so its getter returns a usable
     * list until a setter replaces it, possibly with null.
     */
    private List<ChoiceOpt> oneTagList=new ArrayList<>();//一级标签

    private List<ChoiceOpt> sortChoice=new ArrayList<>();//排序选项

    private List<ChoiceOpt> priceChoice=new ArrayList<>();//价格筛选选项

    private List<ChoiceOpt> genderChoice=new ArrayList<>();//老师性别筛选选项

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
     * Being an inner class, a ChoiceOpt can only be created through an existing HomeTeacherTags,
     * as in tags.new ChoiceOpt().
     */
    public class ChoiceOpt implements Serializable{
        private int id;
        /**
         * Selection is kept as an int rather than a boolean; it defaults to 0 until set.
         */
        private int isSelect;
        private String tagName;

        /**
         * Unlike the outer lists this one has no initializer, so getTwoTagList returns null for
         * any option that has no sub-tags set.
         */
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
