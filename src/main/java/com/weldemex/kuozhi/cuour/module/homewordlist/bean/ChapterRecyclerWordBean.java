/*
 * Flat row object for the chad BaseRecyclerViewAdapterHelper multi-type adapter: getItemType
 * returns whatever itemType was set, and the adapter picks the row layout from that number.
 * Chapter fields (chapter_name, create_time) and word fields (word_name, properties,
 * pronunciations) share one shape, so headers and words can sit in one list. The pronunciation
 * entries reuse ChapterWordBookBean's nested type instead of a class of their own.
 */
package com.weldemex.kuozhi.cuour.module.homewordlist.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One row of a chapter word list: a header (item type 1, the chapter) or a word (item type 2). select and enable
 * tell whether the word's meaning shows unblurred.
 */
public class ChapterRecyclerWordBean implements MultiItemEntity, Serializable {

    /**
     * 0 until setItemType is called, which is neither of the two row types, so it must be set
     * before the row is handed to the adapter.
     */
    private int itemType;
    private int id;
    private String name;
    private String word_name;
    private String chapter_name;
    private String create_time;
    private String properties;
    /**
     * Spelled is_learning, while ChapterWordBookBean's word class uses is_Learning; they are
     * different field names.
     */
    private int is_learning;
    /**
     * Both flags default to false; changing them touches only this row object, not the word it was
     * built from.
     */
    private boolean select;
    private boolean enable;
    /**
     * Typed to ChapterWordBookBean's nested class, so a list taken from that tree can be stored
     * here without copying.
     */
    private ArrayList<ChapterWordBookBean.ListBean.WordListBean.WordsPronunciationListBean> wordsPronunciationList;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWord_name() {
        return word_name;
    }

    public void setWord_name(String word_name) {
        this.word_name = word_name;
    }

    public String getChapter_name() {
        return chapter_name;
    }

    public void setChapter_name(String chapter_name) {
        this.chapter_name = chapter_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getProperties() {
        return properties;
    }

    public void setProperties(String properties) {
        this.properties = properties;
    }

    public int getIs_learning() {
        return is_learning;
    }

    public void setIs_learning(int is_learning) {
        this.is_learning = is_learning;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public ArrayList<ChapterWordBookBean.ListBean.WordListBean.WordsPronunciationListBean> getWordsPronunciationList() {
        return wordsPronunciationList;
    }

    public void setWordsPronunciationList(ArrayList<ChapterWordBookBean.ListBean.WordListBean.WordsPronunciationListBean> wordsPronunciationList) {
        this.wordsPronunciationList = wordsPronunciationList;
    }
}
