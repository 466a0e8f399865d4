/*
 * Holds the receipt list response in three layers: an error-entity base with a data object, a list
 * of invoice entries inside it, and string fields on each entry. Every field has a plain getter
 * and setter. MyReceiptAdapter reads each entry's course name, bill state, billing text,
 * registration time and bill amount to fill one row. Every field is kept as a String, even the
 * ones that look numeric, so callers compare and print them as text.
 */
package com.weldemex.kuozhi.cuour.module.myReceipt.bean;

import com.weldemex.commonlib.base.bean.BaseErrorEntity;

import java.util.ArrayList;

public class ReceiptBean extends BaseErrorEntity{

    /**
     * This stays null until it is set. getData does not create a default, so callers must check it
     * before they reach the list.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * This stays null until it is set, and nothing here replaces a missing list with an empty
         * one.
         */
        private ArrayList<InvoiceListBean> invoiceList;

        public ArrayList<InvoiceListBean> getInvoiceList() {
            return invoiceList;
        }

        public void setInvoiceList(ArrayList<InvoiceListBean> invoiceList) {
            this.invoiceList = invoiceList;
        }

        /**
         * One invoice row. Every field starts as null and changes only through its setter.
         */
        public static class InvoiceListBean {

            private String id;
            private String className;
            private String billingUrl;
            private String billViewUrl;
            /**
             * MyReceiptAdapter reads this as text. The values "1", "2" and "3" choose the three
             * status labels, and any other value leaves the row with no status.
             */
            private String billState;
            /**
             * The adapter prints this after the amount label with a currency suffix. Since it is a
             * String, it appears exactly as stored, with no number formatting.
             */
            private String billMoney;
            private String userId;
            private String contractId;
            private String updatedTime;
            private String createdTime;
            private String billingStr;//开票中申请这个显示这个字段
            /**
             * The adapter prints this after the registration-time label in each row.
             */
            private String registrationTime;

            public String getBillMoney() {
                return billMoney;
            }

            public String getBillState() {
                return billState;
            }

            public String getBillViewUrl() {
                return billViewUrl;
            }

            public String getBillingStr() {
                return billingStr;
            }

            public String getBillingUrl() {
                return billingUrl;
            }

            public String getClassName() {
                return className;
            }

            public String getContractId() {
                return contractId;
            }

            public String getCreatedTime() {
                return createdTime;
            }

            public String getId() {
                return id;
            }

            public String getRegistrationTime() {
                return registrationTime;
            }

            public String getUpdatedTime() {
                return updatedTime;
            }

            public String getUserId() {
                return userId;
            }

            public void setBillMoney(String billMoney) {
                this.billMoney = billMoney;
            }

            public void setBillState(String billState) {
                this.billState = billState;
            }

            public void setBillViewUrl(String billViewUrl) {
                this.billViewUrl = billViewUrl;
            }

            public void setBillingStr(String billingStr) {
                this.billingStr = billingStr;
            }

            public void setBillingUrl(String billingUrl) {
                this.billingUrl = billingUrl;
            }

            public void setClassName(String className) {
                this.className = className;
            }

            public void setContractId(String contractId) {
                this.contractId = contractId;
            }

            public void setCreatedTime(String createdTime) {
                this.createdTime = createdTime;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setRegistrationTime(String registrationTime) {
                this.registrationTime = registrationTime;
            }

            public void setUpdatedTime(String updatedTime) {
                this.updatedTime = updatedTime;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }
        }
    }
}
