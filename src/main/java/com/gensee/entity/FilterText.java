/*
 * A plain holder for one piece of filtered message text and the start and end indexes it was taken
 * from. The constructor sets all three fields, and the public fields and setters let callers
 * change them afterwards.
 */
package com.gensee.entity;

/**
 * 过滤出的文字
 * 
 */
public class FilterText {

    public String mageTest;// 过滤的消息
    /**
     * Neither index is checked, so nothing here keeps startIndex at or below endIndex.
     */
    public int startIndex;// 过滤消息开始下标
    public int endIndex;// 过滤消息结束下标

    public FilterText(String mageTest, int startIndex, int endIndex) {
        super();
        this.mageTest = mageTest;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    public int getEndIndex() {
        return endIndex;
    }

    public String getMageTest() {
        return mageTest;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public void setEndIndex(int endIndex) {
        this.endIndex = endIndex;
    }

    public void setMageTest(String mageTest) {
        this.mageTest = mageTest;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    @Override
    public String toString() {
        return "FilterText{" +
                "mageTest='" + mageTest + '\'' +
                ", startIndex=" + startIndex +
                ", endIndex=" + endIndex +
                '}';
    }
}
