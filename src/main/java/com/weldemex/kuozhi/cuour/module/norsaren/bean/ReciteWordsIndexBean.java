/*
 * Holds the word-recitation home data: the selected book, its chapters, the user's level, today's
 * plan, book-wide word counters and an exam time. Each nested class mirrors one nested object,
 * with field names matching the snake_case keys in the sample above. Every member is a plain
 * getter or setter, so nothing here computes, checks or defaults a value beyond Java's field
 * defaults.
 */
package com.weldemex.kuozhi.cuour.module.norsaren.bean;

import java.util.List;

/**
 * {
 * "books": {
 * "id": 1,
 * "name": "已选词书名称",
 * "type": 1 ; //1-日计划背单词, 2-章节背单词
 * },
 * "chapter_list": [
 * {
 * "id": 1,
 * "part": 1,
 * "name": "第一部分新鲜动植物",
 * "chapter_words_num":20,
 * "is_learning": 1; //是否在学习，1-是还有未完成的，0-否
 * "lesson_id":111, //课时id
 * "learned_num" : 10,//  已学习的个数
 * },
 * {
 * "id": 2,
 * "part": 2,
 * "name": "第二部分家居生活用品",
 * "chapter_words_num":44,
 * "is_learning": 0;//  是否在学习，1-是还有未完成的，0-否
 * "lesson_id":111,
 * "learned_num" : 10,//  已学习的个数
 * }
 * ],
 * "userwords_num": {
 * "learn_num": 11,  //已学习的单词数
 * "book_num": 100,  //总的单词数
 * "strange_num": 1,//陌生单词数
 * "mastered_num":"10", //已熟悉单词数
 * }
 * }
 */

public class ReciteWordsIndexBean {


    /**
     * books.type splits the two study modes in the sample: 1 for daily-plan recitation and 2 for
     * chapter recitation. These are the same codes SelectionWordBookAdapter uses to pick its
     * badge.
     */
    private BooksBean books;
    /**
     * One entry per chapter, kept in the order received; each chapter carries its own lesson id
     * and learned count.
     */
    private List<ChapterListBean> chapter_list;
    private LevelBean level;
    private DayPlanBean day_plan;
    private UserwordsNumBean userwords_num;
    /**
     * Kept as a plain int; no conversion to a date or duration happens in this class.
     */
    private int exam_time;

    public BooksBean getBooks() {
        return books;
    }

    public List<ChapterListBean> getChapter_list() {
        return chapter_list;
    }

    public DayPlanBean getDay_plan() {
        return day_plan;
    }

    public int getExam_time() {
        return exam_time;
    }

    public LevelBean getLevel() {
        return level;
    }

    public UserwordsNumBean getUserwords_num() {
        return userwords_num;
    }

    public void setBooks(BooksBean books) {
        this.books = books;
    }

    public void setChapter_list(List<ChapterListBean> chapter_list) {
        this.chapter_list = chapter_list;
    }

    public void setDay_plan(DayPlanBean day_plan) {
        this.day_plan = day_plan;
    }

    public void setExam_time(int exam_time) {
        this.exam_time = exam_time;
    }

    public void setLevel(LevelBean level) {
        this.level = level;
    }

    public void setUserwords_num(UserwordsNumBean userwords_num) {
        this.userwords_num = userwords_num;
    }

    /**
     * The selected book's id, name and mode type, as in the "books" object of the sample.
     */
    public static class BooksBean {
        /**
         * id : 1
         * name : 已选词书名称
         * type : 1
         */

        private int id;
        private String name;
        /**
         * 1 means daily-plan recitation and 2 means chapter recitation, per the sample comment.
         */
        private int type;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * One chapter of the selected book, with its size, learning state, lesson id and how many of
     * its words have been learned.
     */
    public static class ChapterListBean {
        /**
         * id : 1
         * part : 1
         * name : 第一部分新鲜动植物
         * chapter_words_num : 20
         * is_learning : 1
         * lesson_id : 111
         * learned_num : 10
         */

        private int id;
        /**
         * part is held as a String, so it is compared or shown as text rather than as a number.
         */
        private String part;
        private String name;
        private int chapter_words_num;
        /**
         * Per the sample, 1 means the chapter still has unfinished words and 0 means it does not.
         */
        private int is_learning;
        private int lesson_id;
        /**
         * Read against chapter_words_num for progress; the first sample chapter has learned 10 of
         * 20, but no ratio is computed here.
         */
        private int learned_num;

        public int getChapter_words_num() {
            return chapter_words_num;
        }

        public int getId() {
            return id;
        }

        public int getIs_learning() {
            return is_learning;
        }

        public int getLearned_num() {
            return learned_num;
        }

        public int getLesson_id() {
            return lesson_id;
        }

        public String getName() {
            return name;
        }

        public String getPart() {
            return part;
        }

        public void setChapter_words_num(int chapter_words_num) {
            this.chapter_words_num = chapter_words_num;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_learning(int is_learning) {
            this.is_learning = is_learning;
        }

        public void setLearned_num(int learned_num) {
            this.learned_num = learned_num;
        }

        public void setLesson_id(int lesson_id) {
            this.lesson_id = lesson_id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPart(String part) {
            this.part = part;
        }
    }

    /**
     * Book-wide counters; the sample has 11 learned of 100 in total, 1 strange and 10 mastered.
     */
    public static class UserwordsNumBean {
        /**
         * learn_num : 11
         * book_num : 100
         * strange_num : 1
         * mastered_num : 10
         */

        private int learn_num;
        private int book_num;
        private int strange_num;
        private int mastered_num;

        public int getBook_num() {
            return book_num;
        }

        public int getLearn_num() {
            return learn_num;
        }

        public int getMastered_num() {
            return mastered_num;
        }

        public int getStrange_num() {
            return strange_num;
        }

        public void setBook_num(int book_num) {
            this.book_num = book_num;
        }

        public void setLearn_num(int learn_num) {
            this.learn_num = learn_num;
        }

        public void setMastered_num(int mastered_num) {
            this.mastered_num = mastered_num;
        }

        public void setStrange_num(int strange_num) {
            this.strange_num = strange_num;
        }
    }

    /**
     * Today's plan counters, plus a ready-made message in fuzzy and a status code whose values
     * this class does not define.
     */
    public static class DayPlanBean {
        /**
         * already_learn_num : 0
         * review_learn_num : 0
         * new_learn_num : 0
         * strange_num : 0
         * fuzzy : 可学习天数不多，赶快开始学习吧
         * status : 1
         */

        private int already_learn_num;
        private int review_learn_num;
        private int new_learn_num;
        private int strange_num;
        /**
         * Holds display text as the server sends it, such as the reminder sentence in the sample.
         */
        private String fuzzy;
        private int status;

        public int getAlready_learn_num() {
            return already_learn_num;
        }

        public String getFuzzy() {
            return fuzzy;
        }

        public int getNew_learn_num() {
            return new_learn_num;
        }

        public int getReview_learn_num() {
            return review_learn_num;
        }

        public int getStatus() {
            return status;
        }

        public int getStrange_num() {
            return strange_num;
        }

        public void setAlready_learn_num(int already_learn_num) {
            this.already_learn_num = already_learn_num;
        }

        public void setFuzzy(String fuzzy) {
            this.fuzzy = fuzzy;
        }

        public void setNew_learn_num(int new_learn_num) {
            this.new_learn_num = new_learn_num;
        }

        public void setReview_learn_num(int review_learn_num) {
            this.review_learn_num = review_learn_num;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStrange_num(int strange_num) {
            this.strange_num = strange_num;
        }
    }

    /**
     * The user's level, where the sample gives description and name the same text and level the
     * value 16.
     */
    public static class LevelBean {
        /**
         * description : 大学六级
         * level : 16
         * name : 大学六级
         */

        private String description;
        /**
         * Stored as a String, so numeric use needs parsing first.
         */
        private String level;
        private String name;

        public String getDescription() {
            return description;
        }

        public String getLevel() {
            return level;
        }

        public String getName() {
            return name;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
