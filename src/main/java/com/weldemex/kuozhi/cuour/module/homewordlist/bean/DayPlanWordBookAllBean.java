/*
 * Serializable tree of a record count and a list of groups, each group holding only a word list.
 * Unlike in DayPlanWordBookBean, a group here carries no create_time, so this shape does not keep
 * the day of a group. Each word also holds select and enable flags, so display state can be set on
 * the data objects themselves instead of on separate row objects. Accessors only store and return
 * values and references.
 */
package com.weldemex.kuozhi.cuour.module.homewordlist.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * All words of a day plan, by day.
 */
public class DayPlanWordBookAllBean implements Serializable {
    /**
     * Stored as received, not computed from list, so it need not equal list.size().
     */
    private int totalRecordCount;
    private ArrayList<ListBean> list;

    public int getTotalRecordCount() {
        return totalRecordCount;
    }

    public void setTotalRecordCount(int totalRecordCount) {
        this.totalRecordCount = totalRecordCount;
    }

    public ArrayList<ListBean> getList() {
        return list;
    }

    public void setList(ArrayList<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        private ArrayList<WordListBean> word_list;

        public ArrayList<WordListBean> getWord_list() {
            return word_list;
        }

        public void setWord_list(ArrayList<WordListBean> word_list) {
            this.word_list = word_list;
        }

        /**
         * Carries is_Learning, which DayPlanWordBookBean's word class lacks, and has no name or
         * create_time.
         */
        public static class WordListBean implements Serializable {
            private int id;
            private String word_name;
            private String properties;
            private int is_Learning;
            private ArrayList<WordsPronunciationListBean> wordsPronunciationList;
            /**
             * Both default to false for a freshly built object; nothing here links one flag to the
             * other.
             */
            private boolean enable;
            private boolean select;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getWord_name() {
                return word_name;
            }

            public void setWord_name(String word_name) {
                this.word_name = word_name;
            }

            public String getProperties() {
                return properties;
            }

            public void setProperties(String properties) {
                this.properties = properties;
            }

            public int getIs_Learning() {
                return is_Learning;
            }

            public void setIs_Learning(int is_Learning) {
                this.is_Learning = is_Learning;
            }

            public ArrayList<WordsPronunciationListBean> getWordsPronunciationList() {
                return wordsPronunciationList;
            }

            public void setWordsPronunciationList(ArrayList<WordsPronunciationListBean> wordsPronunciationList) {
                this.wordsPronunciationList = wordsPronunciationList;
            }

            public boolean isEnable() {
                return enable;
            }

            public void setEnable(boolean enable) {
                this.enable = enable;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            /**
             * Its own nested type: although shaped like DayPlanWordBookBean's pronunciation class,
             * the two are unrelated types. A list of one cannot be assigned to a field typed to
             * the other, such as DayPlanRecyclerWordBean's.
             */
            public static class WordsPronunciationListBean implements Serializable {
                private String voice_file_url;

                public String getVoice_file_url() {
                    return voice_file_url;
                }

                public void setVoice_file_url(String voice_file_url) {
                    this.voice_file_url = voice_file_url;
                }
            }
        }
    }
}
