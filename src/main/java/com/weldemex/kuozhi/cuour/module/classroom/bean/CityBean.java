/*
 * Holds a city's id and name as strings, with plain getters and setters; being Serializable, it
 * can be put whole into an Intent or Bundle.
 */
package com.weldemex.kuozhi.cuour.module.classroom.bean;

import java.io.Serializable;

/**
 * A city of the address picker.
 */
public class CityBean implements Serializable {
    private String cityId;

    private String city;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }
}
