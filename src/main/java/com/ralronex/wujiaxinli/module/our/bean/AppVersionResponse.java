/*
 * Holds one app version record: release date, version string, release notes, update message,
 * download link, a force flag and a pay type. It is plain getter/setter pairs with no checks or
 * defaults.
 */
package com.ralronex.wujiaxinli.module.our.bean;

public class AppVersionResponse {
    private String appReleaseDate;
    private String appVersion;
    /**
     * Primitive int, so it reads 0 until a value is set.
     */
    private int appForce;
    private String appReleaseContent;
    private String appUpdateMsg;
    private String appDownloadUrl;
    /**
     * Boxed Integer, so getPayType may return null; assigning that result to an int throws
     * NullPointerException.
     */
    private Integer payType;

    public String getAppDownloadUrl() {
        return appDownloadUrl;
    }

    public int getAppForce() {
        return appForce;
    }

    public String getAppReleaseContent() {
        return appReleaseContent;
    }

    public String getAppReleaseDate() {
        return appReleaseDate;
    }

    public String getAppUpdateMsg() {
        return appUpdateMsg;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public Integer getPayType() {
        return payType;
    }

    public void setAppDownloadUrl(String appDownloadUrl) {
        this.appDownloadUrl = appDownloadUrl;
    }

    public void setAppForce(int appForce) {
        this.appForce = appForce;
    }

    public void setAppReleaseContent(String appReleaseContent) {
        this.appReleaseContent = appReleaseContent;
    }

    public void setAppReleaseDate(String appReleaseDate) {
        this.appReleaseDate = appReleaseDate;
    }

    public void setAppUpdateMsg(String appUpdateMsg) {
        this.appUpdateMsg = appUpdateMsg;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }
}
