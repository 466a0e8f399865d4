/*
 * Fields have getters and no setters, so nothing in these classes fills them; they stay null
 * unless set by reflection. To reach a province, check cityList and then its city list for null.
 */
package com.weldemex.kuozhi.cuour.module.classroom.bean;

import java.io.Serializable;
import java.util.List;

/** The provinces of the address picker: {cityList: {city: [{id, name}, ...]}}. */
public class ProvinceBean implements Serializable {

    private CityListBean cityList;

    public CityListBean getCityList() {
        return cityList;
    }

    /**
     * The list named city holds the CityBeanX entries, read through getCity().
     */
    public static class CityListBean implements Serializable {

        private List<CityBeanX> city;

        public List<CityBeanX> getCity() {
            return city;
        }

        /** One province. */
        public static class CityBeanX implements Serializable {

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
