/*
 * Stand-in for the Umeng share SDK's platform names (the share part is not served): the
 * platforms the app shares images to. Only the members the app calls.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ
}
