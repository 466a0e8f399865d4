/*
 * Holds one selectable tag: a name, content text, icon paths for the unselected and selected
 * states, two int selection flags, an index type and a list of child tags of the same type, so
 * tags can nest. No field has an initializer, so ints start at 0 and the strings and list start as
 * null. The no-argument constructor leaves every field at these defaults, and the second
 * constructor sets only the name and content.
 */
package com.ralronex.wujiaxinli.module.guide.bean;

import java.io.Serializable;
import java.util.List;

public class SubjectBean implements Serializable, Cloneable {
    private int indexType;

    /**
     * isSelect and userSelect are ints, not booleans; both read 0 until set, and nothing here
     * limits them to 0 or 1.
     */
    private int id;
    /*
     * 标签名称
     */
    private String tagName;
    /*
     * 标签内容
     */
    private String tagContent;
    /*
     * 未选中的图标
     */
    private String tagImg;
    /*
     * 选中的图标
     */
    private String tagImgSelect;
    /*
     * 是否被选中
     */
    private int isSelect;
    /*
     * 用户是否选中该标签
     */

    private int userSelect;

    public int getId() {
        return id;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public String getTagContent() {
        return tagContent;
    }

    public String getTagImg() {
        return tagImg;
    }

    public String getTagImgSelect() {
        return tagImgSelect;
    }

    public String getTagName() {
        return tagName;
    }

    public List<SubjectBean> getTwoTagList() {
        return twoTagList;
    }

    public int getUserSelect() {
        return userSelect;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    public void setTagContent(String tagContent) {
        this.tagContent = tagContent;
    }

    public void setTagImg(String tagImg) {
        this.tagImg = tagImg;
    }

    public void setTagImgSelect(String tagImgSelect) {
        this.tagImgSelect = tagImgSelect;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setTwoTagList(List<SubjectBean> twoTagList) {
        this.twoTagList = twoTagList;
    }

    public void setUserSelect(int userSelect) {
        this.userSelect = userSelect;
    }

    /**
     * Declared among the methods but an ordinary field; getTwoTagList returns null until
     * setTwoTagList stores a list, so callers must handle null as well as an empty list of child
     * tags.
     */
    private List<SubjectBean> twoTagList;

    public SubjectBean() {

    }

    public SubjectBean(String tagName, String tagContent) {
        this.tagName = tagName;
        this.tagContent = tagContent;
    }

    public int getIndexType() {
        return indexType;
    }

    public void setIndexType(int indexType) {
        this.indexType = indexType;
    }
}
