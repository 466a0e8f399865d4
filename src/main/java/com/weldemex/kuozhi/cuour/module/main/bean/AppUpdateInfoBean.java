/*
 * Holds a single update answer: a target Android version string, a numeric code, whether to show
 * the prompt and whether the update is forced, plus the description text and download URL. It has
 * no logic; both boolean flags read false and code reads 0 until set, while the String fields stay
 * null.
 */
package com.weldemex.kuozhi.cuour.module.main.bean;

public class AppUpdateInfoBean {

    private String androidVersion;
    private int code;
    private boolean forceUpdate;
    private boolean show;
    private String updateInfo;
    private String updateUrl;

    public String getAndroidVersion() {
        return androidVersion;
    }

    public int getCode() {
        return code;
    }

    public String getUpdateInfo() {
        return updateInfo;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public boolean isShow() {
        return show;
    }

    public void setAndroidVersion(String androidVersion) {
        this.androidVersion = androidVersion;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public void setUpdateInfo(String updateInfo) {
        this.updateInfo = updateInfo;
    }

    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }
}
