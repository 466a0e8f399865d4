/*
 * Plain data holder for two string properties, file and appcover, each read and written only
 * through its getter and setter.
 */
package com.weldemex.kuozhi.cuour.module.start.bean;

public class AdMessageBean {
    private String file;
    private String appcover;

    public String getAppcover() {
        return appcover;
    }

    public String getFile() {
        return file;
    }


    public void setAppcover(String appcover) {
        this.appcover = appcover;
    }

    public void setFile(String file) {
        this.file = file;
    }
}
