/*
 * Adds a data payload of three integer counters to the fields BaseErrorEntity already holds, with
 * plain getters and setters and no logic.
 */
package com.weldemex.kuozhi.cuour.module.notice.bean;

import com.weldemex.commonlib.base.bean.BaseErrorEntity;

public class RedPointShowBean extends BaseErrorEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The three counters default to 0 when never set; isBuyClass is an int flag rather than a
     * boolean, so callers compare it against a number.
     */
    public static class DataBean {

        private int activeRedPointTotal;
        private int isBuyClass;
        private int reportRedPointTotal;

        public int getActiveRedPointTotal() {
            return activeRedPointTotal;
        }

        public int getIsBuyClass() {
            return isBuyClass;
        }

        public int getReportRedPointTotal() {
            return reportRedPointTotal;
        }

        public void setActiveRedPointTotal(int activeRedPointTotal) {
            this.activeRedPointTotal = activeRedPointTotal;
        }

        public void setIsBuyClass(int isBuyClass) {
            this.isBuyClass = isBuyClass;
        }

        public void setReportRedPointTotal(int reportRedPointTotal) {
            this.reportRedPointTotal = reportRedPointTotal;
        }
    }


}
