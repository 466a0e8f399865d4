package com.ralronex.wujiaxinli.module.trtc.bean;

import java.io.Serializable;

/**
 * The order behind a call room.
 */
public class QueryOrderInfoByRoomResponse implements Serializable {
    private int practice;

    public int getPractice() {
        return practice;
    }

    public void setPractice(int practice) {
        this.practice = practice;
    }
}
