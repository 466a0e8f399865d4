/*
 * Integer codes for a user's online status: 0 offline, 1 online.
 */
package com.ralronex.wujiaxinli.commonlib.constant;

public interface OnlineStatues {
    //用户在线状态
    int OFFLINE = 0;
    int ONLINE = 1;

}
