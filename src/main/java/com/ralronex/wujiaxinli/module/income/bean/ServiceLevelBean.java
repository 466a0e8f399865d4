/*
 * One selectable price level. servicePrice labels its grid tile, serviceTitle is shown above the
 * lower lists, and singleList and packageList fill those lists; a null or empty list hides its
 * header. The goods and price ids are kept as strings, and the whole bean is what the activity
 * passes to submitServiceLevel.
 */
package com.ralronex.wujiaxinli.module.income.bean;

import java.util.List;

public class ServiceLevelBean {

    /**
     * Package-private, unlike the other fields, so code in this package can also reach both lists
     * directly. Either may be null; the activity checks for that before it sizes the headers.
     */
    List<ServiceDescBean> singleList;
    List<ServiceDescBean> packageList;

    private String packageGoodsId;
    private String packagePriceId;
    private String servicePrice;
    private String serviceTitle;
    private String singleGoodsId;
    private String singlePriceId;

    public String getPackageGoodsId() {
        return packageGoodsId;
    }

    /**
     * Returns the stored list itself, and the activity hands it straight to the package adapter.
     */
    public List<ServiceDescBean> getPackageList() {
        return packageList;
    }

    public String getPackagePriceId() {
        return packagePriceId;
    }

    public String getServicePrice() {
        return servicePrice;
    }

    public String getServiceTitle() {
        return serviceTitle;
    }

    public String getSingleGoodsId() {
        return singleGoodsId;
    }

    public List<ServiceDescBean> getSingleList() {
        return singleList;
    }

    public String getSinglePriceId() {
        return singlePriceId;
    }

    public void setPackageGoodsId(String packageGoodsId) {
        this.packageGoodsId = packageGoodsId;
    }

    public void setPackageList(List<ServiceDescBean> packageList) {
        this.packageList = packageList;
    }

    public void setPackagePriceId(String packagePriceId) {
        this.packagePriceId = packagePriceId;
    }

    public void setServicePrice(String servicePrice) {
        this.servicePrice = servicePrice;
    }

    public void setServiceTitle(String serviceTitle) {
        this.serviceTitle = serviceTitle;
    }

    public void setSingleGoodsId(String singleGoodsId) {
        this.singleGoodsId = singleGoodsId;
    }

    public void setSingleList(List<ServiceDescBean> singleList) {
        this.singleList = singleList;
    }

    public void setSinglePriceId(String singlePriceId) {
        this.singlePriceId = singlePriceId;
    }
}
