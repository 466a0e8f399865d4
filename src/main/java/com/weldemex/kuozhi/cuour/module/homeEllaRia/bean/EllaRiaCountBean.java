/*
 * Holds an accuracy value and a total, both kept as strings, with plain getters and setters.
 */
package com.weldemex.kuozhi.cuour.module.homeEllaRia.bean;

public class EllaRiaCountBean {

    private String accuracy;
    private String total;

    public String getAccuracy() {
        return accuracy;
    }

    public String getTotal() {
        return total;
    }

    public void setAccuracy(String accuracy) {
        this.accuracy = accuracy;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
