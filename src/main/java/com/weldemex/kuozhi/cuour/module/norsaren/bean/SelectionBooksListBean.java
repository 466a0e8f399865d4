/*
 * Carries the book picker's reply: a list-level book_select_res and the list of books. Each
 * BookListBean combines server fields with a local isSelectBook flag that SelectionWordBookAdapter
 * both sets and reads.
 */
package com.weldemex.kuozhi.cuour.module.norsaren.bean;

import java.util.List;

public class SelectionBooksListBean {


    /**
     * SelectionWordBookAdapter switches on the per-book book_select_res inside BookListBean, not
     * this list-level value.
     */
    private int book_select_res;
    private List<BookListBean> book_list;

    public List<BookListBean> getBook_list() {
        return book_list;
    }

    public int getBook_select_res() {
        return book_select_res;
    }

    public void setBook_list(List<BookListBean> book_list) {
        this.book_list = book_list;
    }

    public void setBook_select_res(int book_select_res) {
        this.book_select_res = book_select_res;
    }

    /**
     * One selectable word book; SelectionWordBookAdapter mutates is_select and isSelectBook on it
     * during binding.
     */
    public static class BookListBean {
        /**
         * id : 1
         * selected : 0
         * name : 中考实词与高频
         * status : 0
         * description : 共25个单元，每单元有2个30词的小栏目，共1347词。                         考试频率高，难度适中。                         主要为中考实词解析短文，各题型例题和同近义词辨析。
         * type : 1
         * is_select : 0
         * everyday_words_num : 30
         * book_num : 1347
         * learn_num : 0
         * rate : 0
         * surplus_day : 44
         */

        private int id;
        private int selected;
        private String name;
        private int status;
        private String icon;
        private String description;
        /**
         * 1 is the daily-plan type and 2 the chapter type, which chooses the badge and which
         * progress views appear.
         */
        private int type;
        /**
         * The adapter reads a 1 here once, then resets it to 0 and sets isSelectBook, so after the
         * first bind only isSelectBook carries the selection.
         */
        private int is_select;
        /**
         * Shown only for daily-plan books with book_select_res 2; the sample's 30 gives "每天30词".
         */
        private int everyday_words_num;
        private int book_num;
        private int learn_num;
        /**
         * A String that is put into "已完成...%" as it stands, so "0" gives "已完成0%".
         */
        private String rate;
        private int surplus_day;
        private int book_select_res;
        /**
         * Local state only, with no matching key in the sample; it starts false and is set either
         * by the adapter or through setSelectBook.
         */
        private boolean isSelectBook;

        public int getBook_num() {
            return book_num;
        }

        public int getBook_select_res() {
            return book_select_res;
        }

        public String getDescription() {
            return description;
        }

        public int getEveryday_words_num() {
            return everyday_words_num;
        }

        public String getIcon() {
            return icon;
        }

        public int getId() {
            return id;
        }

        public int getIs_select() {
            return is_select;
        }

        public int getLearn_num() {
            return learn_num;
        }

        public String getName() {
            return name;
        }

        public String getRate() {
            return rate;
        }

        public int getSelected() {
            return selected;
        }

        public int getStatus() {
            return status;
        }

        public int getSurplus_day() {
            return surplus_day;
        }

        public int getType() {
            return type;
        }

        public boolean isSelectBook() {
            return isSelectBook;
        }

        public void setBook_num(int book_num) {
            this.book_num = book_num;
        }

        public void setBook_select_res(int book_select_res) {
            this.book_select_res = book_select_res;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setEveryday_words_num(int everyday_words_num) {
            this.everyday_words_num = everyday_words_num;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_select(int is_select) {
            this.is_select = is_select;
        }

        public void setLearn_num(int learn_num) {
            this.learn_num = learn_num;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public void setSelectBook(boolean selectBook) {
            isSelectBook = selectBook;
        }

        public void setSelected(int selected) {
            this.selected = selected;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setSurplus_day(int surplus_day) {
            this.surplus_day = surplus_day;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
