/*
 * Holds one page of team members: paging totals, a head entry and the member list. ListBean rows
 * feed OrganizeTeamAdapter, which reads the avatar, nickname, check-in total and the isMySelf
 * flag. HeadInfoBean has the same server fields but no isMySelf flag.
 */
package com.weldemex.kuozhi.cuour.module.norsaren.bean;

import java.util.List;

public class TeamListBean {


    /**
     * Both totals are stored as received; neither is derived from the other or from the list size.
     */
    private int totalRecordCount;
    private int totalPages;
    private HeadInfoBean headInfo;
    private List<ListBean> list;

    public HeadInfoBean getHeadInfo() {
        return headInfo;
    }

    public List<ListBean> getList() {
        return list;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public int getTotalRecordCount() {
        return totalRecordCount;
    }

    public void setHeadInfo(HeadInfoBean headInfo) {
        this.headInfo = headInfo;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public void setTotalRecordCount(int totalRecordCount) {
        this.totalRecordCount = totalRecordCount;
    }

    /**
     * One member row, which OrganizeTeamAdapter binds to avatar, name and the seven-day check-in
     * count.
     */
    public static class ListBean {

        private int id;
        private int user_id;
        private String nickname;
        private String smallAvatar;
        private int punchClockTotal;
        /**
         * Defaults to false, so a row shows the nickname unless setMySelf(true) is called. When
         * true, the adapter shows "我" and disables the add-team view.
         */
        private boolean isMySelf;

        public int getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public int getPunchClockTotal() {
            return punchClockTotal;
        }

        public String getSmallAvatar() {
            return smallAvatar;
        }

        public int getUser_id() {
            return user_id;
        }

        public boolean isMySelf() {
            return isMySelf;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMySelf(boolean mySelf) {
            isMySelf = mySelf;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPunchClockTotal(int punchClockTotal) {
            this.punchClockTotal = punchClockTotal;
        }

        public void setSmallAvatar(String smallAvatar) {
            this.smallAvatar = smallAvatar;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }
    }

    /**
     * Mirrors ListBean's server fields without isMySelf. As a separate type, it cannot be handed
     * to OrganizeTeamAdapter as a row.
     */
    public static class HeadInfoBean {

        private int id;
        private int user_id;
        private String nickname;
        private String smallAvatar;
        private int punchClockTotal;

        public int getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public int getPunchClockTotal() {
            return punchClockTotal;
        }

        public String getSmallAvatar() {
            return smallAvatar;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPunchClockTotal(int punchClockTotal) {
            this.punchClockTotal = punchClockTotal;
        }

        public void setSmallAvatar(String smallAvatar) {
            this.smallAvatar = smallAvatar;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }
    }
}
