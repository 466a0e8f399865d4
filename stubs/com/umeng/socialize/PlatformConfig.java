/*
 * Stand-in for the Umeng share SDK's platform settings (the share part is not served): the app
 * ids of the platforms content can be shared to, and the FileProvider authority shared files go
 * through. Only the members the app calls.
 */
package com.umeng.socialize;

import java.util.HashMap;
import java.util.Map;

public class PlatformConfig {

    public static final Map<String, String[]> platforms = new HashMap<>();
    public static String fileProvider;

    public static void setFileProvider(String authority) {
        fileProvider = authority;
    }

    public static void setWeixin(String appId, String appSecret) {
        platforms.put("WEIXIN", new String[]{appId, appSecret});
    }

    public static void setQQZone(String appId, String appKey) {
        platforms.put("QQ", new String[]{appId, appKey});
    }
}
