/*
 * Holds one dictionary entry, which pairs a key with a display name and an integer sequence
 * number, and is read and written only through its getters and setters.
 */
package com.ralronex.wujiaxinli.module.archives.bean;

public class DictionaryInfoResponse {

    private String dictionaryKey;
    private String dictionaryName;
    /**
     * Stays 0 when never set.
     */
    private int seq;

    public String getDictionaryKey() {
        return dictionaryKey;
    }

    public String getDictionaryName() {
        return dictionaryName;
    }

    public int getSeq() {
        return seq;
    }

    public void setDictionaryKey(String dictionaryKey) {
        this.dictionaryKey = dictionaryKey;
    }

    public void setDictionaryName(String dictionaryName) {
        this.dictionaryName = dictionaryName;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }
}
