/* Stand-in (Tencent IM SDK, see V2TIMManager): the SDK's settings. */
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
    private int logLevel;

    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }
}
