package com.ralronex.wujiaxinli.module.mainhome.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The home page: its banners, category entries (king list) and columns; also a page of listeners.
 */
public class HomeInfoBean implements Serializable {
    private List<TeacherInfoBean> records;

    public List<TeacherInfoBean> getRecords() {
        return records;
    }

    public void setRecords(List<TeacherInfoBean> records) {
        this.records = records;
    }

    public static class BannerListBean implements Serializable {
    }

    public static class KingListBean implements Serializable {
    }

    public static class ColumnListBean implements Serializable {
    }
}
