/*
 * String codes for an update check result: none, normal or forced.
 */
package com.ralronex.wujiaxinli.commonlib.constant;

public class UpdateParam {
    public static final String UPDATE_NORMAL = "1";//更新
    public static final String UPDATE_FORCE = "2";//强制更新
    public static final String DO_NOT_UPDATE = "0";//不更新
}
