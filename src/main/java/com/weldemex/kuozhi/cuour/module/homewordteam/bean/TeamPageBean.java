/*
 * Holds the data for the team page: a list of member rows that AdapterMyTeam binds, a list of day
 * entries that SevenDayRecordAdapter binds, and a total count and team id. It has no logic; every
 * field is read and written only through plain getters and setters that keep the snake_case names.
 */
package com.weldemex.kuozhi.cuour.module.homewordteam.bean;

import java.util.List;

public class TeamPageBean {

    /**
     * The total count is stored as supplied, and nothing here checks it against the size of list.
     */
    private int all_count;
    /**
     * The member rows stay null until set, and AdapterMyTeam accepts a null list.
     */
    private List<ListBean> list;
    /**
     * These are the per-day check-in entries for the strip bound by SevenDayRecordAdapter.
     */
    private List<SevenDayBean> seven_day;
    private int team_id;

    public int getAll_count() {
        return all_count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public List<SevenDayBean> getSeven_day() {
        return seven_day;
    }

    public int getTeam_id() {
        return team_id;
    }

    public void setAll_count(int all_count) {
        this.all_count = all_count;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setSeven_day(List<SevenDayBean> seven_day) {
        this.seven_day = seven_day;
    }

    public void setTeam_id(int team_id) {
        this.team_id = team_id;
    }

    /**
     * One team member row: is_record decides which label or button AdapterMyTeam shows, and
     * record_num is shown as the check-in count.
     */
    public static class ListBean {

        private int id;
        //打卡状态 0=今日未打卡 1=今日已打卡 2=督促学习 3=已督促 4、6=申请换队友 5=匹配中
        private int is_record;
        private String nickname;
        /**
         * It is shown through String.valueOf, so an unset value shows as 0.
         */
        private int record_num;
        /**
         * This avatar URL is passed to GlideUtils in AdapterMyTeam.
         */
        private String smallAvatar;
        private String unmatch_time;

        public int getId() {
            return id;
        }

        public int getIs_record() {
            return is_record;
        }

        public String getNickname() {
            return nickname;
        }

        public int getRecord_num() {
            return record_num;
        }

        public String getSmallAvatar() {
            return smallAvatar;
        }

        public String getUnmatch_time() {
            return unmatch_time;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_record(int is_record) {
            this.is_record = is_record;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setRecord_num(int record_num) {
            this.record_num = record_num;
        }

        public void setSmallAvatar(String smallAvatar) {
            this.smallAvatar = smallAvatar;
        }

        public void setUnmatch_time(String unmatch_time) {
            this.unmatch_time = unmatch_time;
        }
    }

    /**
     * One day in the check-in strip, which counts as checked only when is_sign equals 1.
     */
    public static class SevenDayBean {

        private String date;
        private int is_sign;

        public String getDate() {
            return date;
        }

        public int getIs_sign() {
            return is_sign;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setIs_sign(int is_sign) {
            this.is_sign = is_sign;
        }
    }
}
