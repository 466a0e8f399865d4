/*
 * Reports a user joining or leaving. After the base fields it adds action, a local timestamp, join
 * type and role, the leave reason (for a leave only), then nickname and IP, all as signed strings.
 */
package com.gensee.event;

import org.json.JSONException;

/**
 * @ClassName UserEvent
 * @Description 用户加入、离开事件
 */

public class UserEvent extends EventTask {

    private int action = ACTION_JOIN; // 1、加入；2、 离开
    private int leaveReason;
    private String userIp = "";
    /**
     * Defaults sent when nothing is set: join type 10, role 8, action join and an empty IP.
     */
    private int joinType = 10;
    private int joinRole = 8;//8是讲师 12，13是助教

    public static final int ACTION_JOIN = 1;
    public static final int ACTION_LEAVE = 2;
    private String nickName;

    public UserEvent() {
        super(TYPE_USERSTAT);
    }

    public int getAction() {
        return action;
    }

    public int getJoinRole() {
        return joinRole;
    }

    public int getJoinType() {
        return joinType;
    }

    public int getLeaveReason() {
        return leaveReason;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUserIp() {
        return userIp;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setJoinRole(int joinRole) {
        this.joinRole = joinRole;
    }

    public void setJoinType(int joinType) {
        this.joinType = joinType;
    }

    public void setLeaveReason(int leaveReason) {
        this.leaveReason = leaveReason;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUserIp(String userIp) {
        this.userIp = userIp;
    }

    @Override
    public StringBuilder toJson(StringBuilder builder) throws JSONException {
        super.toJson(builder);

        putValue(builder, "action", String.valueOf(action));
        // Whole seconds from the local clock. This is separate from the server-adjusted timestamp
        // the base class writes once a response has set eventSvrTime.
        putValue(builder, "timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        putValue(builder, "joinType", String.valueOf(joinType));
        putValue(builder, "joinRole", String.valueOf(joinRole));
        // A join sends no leaveReason, so the set of keys and the signed token differ between a
        // join and a leave.
        if (action == ACTION_LEAVE) {
            putValue(builder, "leaveReason", String.valueOf(leaveReason));
        }
        // A nickname left null is sent as the text null.
        putValue(builder, "userNickname", nickName);
        putValue(builder, "userIp", userIp);
        return builder;
    }
}
