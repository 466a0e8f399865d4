/*
 * Message categories, each with an int code and a display label. fromValue returns null for an
 * unknown code such as 0, so callers must check before use.
 */
package com.ralronex.wujiaxinli.commonlib.constant;

public enum MesageType {
    SystemNotification(1, "系统通知"),
    OrderNotification(2, "订单通知"),
    GlobalPush(3,"全局推送");

    private int type;
    private String des;

    MesageType(int type,String des) {
        this.type = type;
        this.des = des;
    }

    public int intValue() {
        return type;
    }

    public String getDes() {
        return des;
    }

    public static MesageType fromValue(int value) {
        for (MesageType type : values()) {
            if (type.type == value) {
                return type;
            }
        }
        return null;
    }
}
