/*
 * Holds one page of a paged message-list reply. Paging fields (current page number, page size,
 * total count, page count) sit beside that page's records, each a nested Message. No member
 * computes anything: every method is a plain getter or setter over a field of the same name, and
 * pages is stored as given, not worked out from total and size. Ints default to 0 and objects and
 * lists to null until set, so callers reading a partly filled response must allow for both.
 */
package com.ralronex.wujiaxinli.module.homemessage.bean;

import java.util.List;

public class MessageListResponse {

    /**
     * countId and maxLimit are typed Object, so any value is kept as it is; callers must check its
     * runtime type before they cast it.
     */
    private Object countId;
    /**
     * current, size, total and pages read 0 when never set, so a zero cannot be told apart from a
     * value that was never set.
     */
    private int current;
    private Object maxLimit;
    private boolean optimizeCountSql;
    private int pages;
    private boolean searchCount;
    private int size;
    private int total;
    /**
     * orders is a list of plain Strings; nothing here parses it.
     */
    private List<String> orders;
    /**
     * records stays null until setRecords is called, so code that iterates it must handle null as
     * well as an empty page.
     */
    private List<Message> records;

    public Object getCountId() {
        return countId;
    }

    public int getCurrent() {
        return current;
    }

    public Object getMaxLimit() {
        return maxLimit;
    }

    public List<String> getOrders() {
        return orders;
    }

    public int getPages() {
        return pages;
    }

    public List<Message> getRecords() {
        return records;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public boolean isOptimizeCountSql() {
        return optimizeCountSql;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setCountId(Object countId) {
        this.countId = countId;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setMaxLimit(Object maxLimit) {
        this.maxLimit = maxLimit;
    }

    public void setOptimizeCountSql(boolean optimizeCountSql) {
        this.optimizeCountSql = optimizeCountSql;
    }

    public void setOrders(List<String> orders) {
        this.orders = orders;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRecords(List<Message> records) {
        this.records = records;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Static nested class, so it can be created without an outer MessageListResponse. It holds one
     * message: its title, content, mark, date, image, url and IM id as Strings, and its type and
     * jump setting as ints.
     */
    public static class Message {

        private String content;
        private String imId;
        private String img;
        private String jumpTitle;
        private String msgContent;
        /**
         * The date is kept as a String; no parsing or format check happens here.
         */
        private String msgDate;
        /**
         * msgJump and msgType are plain ints with no allowed values defined in this class, so the
         * code that reads them decides what each number means.
         */
        private int msgJump;
        private String msgMark;
        private String msgTitle;
        private int msgType;
        private String url;

        public String getContent() {
            return content;
        }

        public String getImId() {
            return imId;
        }

        public String getImg() {
            return img;
        }

        public String getJumpTitle() {
            return jumpTitle;
        }

        public String getMsgContent() {
            return msgContent;
        }

        public String getMsgDate() {
            return msgDate;
        }

        public int getMsgJump() {
            return msgJump;
        }

        public String getMsgMark() {
            return msgMark;
        }

        public String getMsgTitle() {
            return msgTitle;
        }

        public int getMsgType() {
            return msgType;
        }

        public String getUrl() {
            return url;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setImId(String imId) {
            this.imId = imId;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setJumpTitle(String jumpTitle) {
            this.jumpTitle = jumpTitle;
        }

        public void setMsgContent(String msgContent) {
            this.msgContent = msgContent;
        }

        public void setMsgDate(String msgDate) {
            this.msgDate = msgDate;
        }

        public void setMsgJump(int msgJump) {
            this.msgJump = msgJump;
        }

        public void setMsgMark(String msgMark) {
            this.msgMark = msgMark;
        }

        public void setMsgTitle(String msgTitle) {
            this.msgTitle = msgTitle;
        }

        public void setMsgType(int msgType) {
            this.msgType = msgType;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
