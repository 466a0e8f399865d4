/*
 * Carries one dictionary entry as three strings, key, name and seq, each null until set.
 */
package com.ralronex.wujiaxinli.module.mainhome.bean;

/**
 * POPUP返回的数据
 */
public class PopSaveResultBean {
    private String dictionaryKey;//字典key
    private String dictionaryName;//字典名称
    /**
     * seq is a String, so comparing two values orders them as text unless they are parsed first.
     */
    private String seq;

    public String getDictionaryKey() {
        return dictionaryKey;
    }

    public String getDictionaryName() {
        return dictionaryName;
    }

    public String getSeq() {
        return seq;
    }

    public void setDictionaryKey(String dictionaryKey) {
        this.dictionaryKey = dictionaryKey;
    }

    public void setDictionaryName(String dictionaryName) {
        this.dictionaryName = dictionaryName;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }
}
