package com.weldemex.commonlib.base.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The short-learn points of a lesson's replay (GET api/short_learn/{courseId}/get_lists/{lessonId}):
 * each point has a title, where it starts in the replay (seconds) and how long it runs (seconds).
 * Which point is picked is the screen's (SelectedBean).
 */
public class PointBean implements Serializable {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<ListsBean> lists;

        public List<ListsBean> getLists() {
            return lists;
        }

        public static class ListsBean extends SelectedBean {
            private String guideTitle;
            private int startTime;
            private int length;

            public String getGuideTitle() {
                return guideTitle;
            }

            public int getStartTime() {
                return startTime;
            }

            public int getLength() {
                return length;
            }
        }
    }
}
