/*
 * Holds a paged notice list response as three nested plain classes with getters and setters and no
 * logic. MessageBean wraps a numeric code, a message and a DataBean; DataBean carries the total
 * count, the page count and the entries; each ListBean is one notice, which MessageListRecyAdapter
 * turns into a row.
 */
package com.weldemex.kuozhi.cuour.module.notice.bean;

public class MessageBean {

    /**
     * Status number of the response; nothing here checks it, so callers decide which values mean
     * success.
     */
    private int code;
    /**
     * Stays null until setData is called, so callers reading getData().getList() must handle that.
     */
    private DataBean data;
    private String message;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataBean {

        /**
         * The total count is a String while the page count beside it is an int, so comparing them
         * needs a parse first.
         */
        private String total_num;
        private int total_page;
        /**
         * Entries of the current page; null if never set.
         */
        private java.util.List<ListBean> list;

        public String getTotal_num() {
            return total_num;
        }

        public int getTotal_page() {
            return total_page;
        }

        public java.util.List<ListBean> getList() {
            return list;
        }

        public void setTotal_num(String total_num) {
            this.total_num = total_num;
        }

        public void setTotal_page(int total_page) {
            this.total_page = total_page;
        }

        public void setList(java.util.List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String app_img;
            private String create_time;
            private String id;
            private String notice_title;
            /**
             * Read state as an int; the adapter shows its unread dot only when this equals 1, and
             * 0 is the default.
             */
            private int read_status;
            private String url;

            public String getApp_img() {
                return app_img;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getId() {
                return id;
            }

            public String getNotice_title() {
                return notice_title;
            }

            public int getRead_status() {
                return read_status;
            }

            public String getUrl() {
                return url;
            }

            public void setApp_img(String app_img) {
                this.app_img = app_img;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setNotice_title(String notice_title) {
                this.notice_title = notice_title;
            }

            public void setRead_status(int read_status) {
                this.read_status = read_status;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
