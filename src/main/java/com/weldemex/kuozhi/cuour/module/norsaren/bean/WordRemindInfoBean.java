/*
 * Wraps the remind_info object from the sample above. Its single remind_time is kept as a String
 * such as "10:14", and no parsing into a time happens here.
 */
package com.weldemex.kuozhi.cuour.module.norsaren.bean;

/**
 * "remind_info": {
 * "remind_time":"10:14"
 * }
 */

public class WordRemindInfoBean {
    private RemindInfoBean remind_info;

    public RemindInfoBean getRemind_info() {
        return remind_info;
    }

    public void setRemind_info(RemindInfoBean remind_info) {
        this.remind_info = remind_info;
    }

    public static class RemindInfoBean {
        private String remind_time;

        public String getRemind_time() {
            return remind_time;
        }

        public void setRemind_time(String remind_time) {
            this.remind_time = remind_time;
        }
    }
}
