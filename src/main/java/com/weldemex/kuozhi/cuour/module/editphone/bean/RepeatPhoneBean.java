/*
 * Result of the repeat-phone check, wrapping a data object that says whether the new number
 * already belongs to an account and carries the repeat token used for the follow-up submit.
 */
package com.weldemex.kuozhi.cuour.module.editphone.bean;

import com.weldemex.commonlib.base.bean.BaseErrorEntity;

public class RepeatPhoneBean extends BaseErrorEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String mobile;
        /**
         * When true, UpdatePhoneNumberActivity asks the user whether to merge accounts before
         * submitting; when false it submits straight away.
         */
        private boolean repeat;
        private String repeatToken;
        private String userId;

        public String getMobile() {
            return mobile;
        }

        public String getRepeatToken() {
            return repeatToken;
        }

        public String getUserId() {
            return userId;
        }

        public boolean isRepeat() {
            return repeat;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setRepeat(boolean repeat) {
            this.repeat = repeat;
        }

        public void setRepeatToken(String repeatToken) {
            this.repeatToken = repeatToken;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
