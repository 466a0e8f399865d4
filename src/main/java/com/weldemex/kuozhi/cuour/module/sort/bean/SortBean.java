/*
 * One category node, used both as a top-level entry and as a child, and as a row in both adapters.
 * The fragment sets itemType to LEVEL_0 for top-level entries and LEVEL_1 for children when it
 * flattens the tree. It fills parentId, parentName and parentPosition at the same time. When a
 * child is picked, its texts and int flags are saved to preferences.
 */
package com.weldemex.kuozhi.cuour.module.sort.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;

public class SortBean implements MultiItemEntity{

    /**
     * View-type keys for the multi-type adapter: 1 marks a header row, 2 a child row.
     */
    public static final int LEVEL_0 = 1;
    public static final int LEVEL_1 = 2;

    private int itemType;
    private String name;
    private String id;
    private String icon;
    private String parentId;
    private String parentName;
    private ArrayList<SortBean> children;
    /**
     * These defaults stay when the data does not set them, and are what gets saved for such an
     * item.
     */
    private int pageType=1;
    private int isFamilyBc=0;
    private int cicleTabType = 2;
    private int consultTabType = 2;
    private int noticeTabType = 2;
    /**
     * Index of the owning top-level category in the category list; a top-level entry holds its own
     * index.
     */
    private int parentPosition;
    private String wechatImage;

    public ArrayList<SortBean> getChildren() {
        // Never returns null: a missing list yields a fresh empty one, so loops run zero times,
        // but additions to it are not kept.
        return children==null?new ArrayList<>():children;
    }

    public int getCicleTabType() {
        return cicleTabType;
    }

    public int getConsultTabType() {
        return consultTabType;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public int getIsFamilyBc() {
        return isFamilyBc;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getName() {
        return name;
    }

    public int getNoticeTabType() {
        return noticeTabType;
    }

    public int getPageType() {
        return pageType;
    }

    public String getParentId() {
        return parentId;
    }

    public String getParentName() {
        return parentName;
    }

    public int getParentPosition() {
        return parentPosition;
    }

    public String getWechatImage() {
        return wechatImage;
    }

    public void setChildren(ArrayList<SortBean> children) {
        this.children = children;
    }

    public void setCicleTabType(int cicleTabType) {
        this.cicleTabType = cicleTabType;
    }

    public void setConsultTabType(int consultTabType) {
        this.consultTabType = consultTabType;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsFamilyBc(int isFamilyBc) {
        this.isFamilyBc = isFamilyBc;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNoticeTabType(int noticeTabType) {
        this.noticeTabType = noticeTabType;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }

    public void setWechatImage(String wechatImage) {
        this.wechatImage = wechatImage;
    }
}
