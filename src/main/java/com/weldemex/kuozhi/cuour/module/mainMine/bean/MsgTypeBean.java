/*
 * Enum of message types, each holding a display label set through its constructor.
 */
package com.weldemex.kuozhi.cuour.module.mainMine.bean;

/**
 * 定义相对应的key和value
 */
public enum MsgTypeBean {

    reservation_live_open("直播课_预约");


    private String value;

    MsgTypeBean(String name) {
        value = name;
    }
}
