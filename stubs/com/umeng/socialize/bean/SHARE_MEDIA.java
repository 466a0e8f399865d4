/*
 * Stand-in for the Umeng share SDK's platform names (the share part is not served): the targets
 * the app shares to. Only the constants the app names.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ
}
