package com.baijiayun.livebase.models;

import java.io.Serializable;

/** What a user needs to enter a room by signature: the room id, the user and the sign. */
public class LPSignEnterRoomModel implements Serializable {
    public long roomId;
    public LPUserModel user;
    public String sign;

    public LPSignEnterRoomModel(long roomId, LPUserModel user, String sign) {
        this.roomId = roomId;
        this.user = user;
        this.sign = sign;
    }
}
