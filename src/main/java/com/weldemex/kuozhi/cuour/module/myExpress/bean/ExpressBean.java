/*
 * Holds the shipment-list response: ExpressBean extends BaseErrorEntity and wraps an optional
 * DataBean, which holds the list of ExpressListBean records. Every record field is a String,
 * including status codes, flags and times. The classes only store and return values, with no
 * parsing or validation, so callers compare codes as strings, such as "0", "1" and "2".
 */
package com.weldemex.kuozhi.cuour.module.myExpress.bean;

import com.weldemex.commonlib.base.bean.BaseErrorEntity;

import java.util.ArrayList;

public class ExpressBean extends BaseErrorEntity {

    /**
     * May be null; the activity treats a null value as an empty list.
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
         * Handed directly to the adapter as its row data, so replacing or mutating this list
         * changes what is displayed.
         */
        private ArrayList<ExpressListBean> expressList;

        public ArrayList<ExpressListBean> getExpressList() {
            return expressList;
        }

        public void setExpressList(ArrayList<ExpressListBean> expressList) {
            this.expressList = expressList;
        }

        /**
         * One shipment record as shown in a single row of the shipment list.
         */
        public static class ExpressListBean {

            private String id;
            /**
             * Shown as the row's title text.
             */
            private String className;
            private String contractId;
            private String createdTime;
            private String updatedTime;
            /**
             * The adapter maps "0", "1" and "2" to three labels, and the activity opens tracking
             * only for "1" or "2".
             */
            private String expressStatus;
            private String userId;
            /**
             * Displayed after the ship-time label only when the status is "1" or "2".
             */
            private String expressTime;
            private String deliveryCompany;
            /**
             * Displayed after the tracking-number label only when the status is "1" or "2".
             */
            private String deliveryNum;
            private String registrationTime;
            private String receivingAddress;
            /**
             * "1" enables the tracking button in the activity; "0" selects the first button color
             * in the adapter.
             */
            private String seeExpress;
            /**
             * Passed as the url extra to the webview route when the tracking button is tapped.
             */
            private String deliveryInfoUrl;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getClassName() {
                return className;
            }

            public void setClassName(String className) {
                this.className = className;
            }

            public String getContractId() {
                return contractId;
            }

            public void setContractId(String contractId) {
                this.contractId = contractId;
            }

            public String getCreatedTime() {
                return createdTime;
            }

            public void setCreatedTime(String createdTime) {
                this.createdTime = createdTime;
            }

            public String getUpdatedTime() {
                return updatedTime;
            }

            public void setUpdatedTime(String updatedTime) {
                this.updatedTime = updatedTime;
            }

            public String getExpressStatus() {
                return expressStatus;
            }

            public void setExpressStatus(String expressStatus) {
                this.expressStatus = expressStatus;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getExpressTime() {
                return expressTime;
            }

            public void setExpressTime(String expressTime) {
                this.expressTime = expressTime;
            }

            public String getDeliveryCompany() {
                return deliveryCompany;
            }

            public void setDeliveryCompany(String deliveryCompany) {
                this.deliveryCompany = deliveryCompany;
            }

            public String getDeliveryNum() {
                return deliveryNum;
            }

            public void setDeliveryNum(String deliveryNum) {
                this.deliveryNum = deliveryNum;
            }

            public String getRegistrationTime() {
                return registrationTime;
            }

            public void setRegistrationTime(String registrationTime) {
                this.registrationTime = registrationTime;
            }

            public String getReceivingAddress() {
                return receivingAddress;
            }

            public void setReceivingAddress(String receivingAddress) {
                this.receivingAddress = receivingAddress;
            }

            public String getSeeExpress() {
                return seeExpress;
            }

            public void setSeeExpress(String seeExpress) {
                this.seeExpress = seeExpress;
            }

            public String getDeliveryInfoUrl() {
                return deliveryInfoUrl;
            }

            public void setDeliveryInfoUrl(String deliveryInfoUrl) {
                this.deliveryInfoUrl = deliveryInfoUrl;
            }
        }
    }
}
