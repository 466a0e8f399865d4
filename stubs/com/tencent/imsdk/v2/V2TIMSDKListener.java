/* Stand-in (Tencent IM SDK, see V2TIMManager): the session events the IM service reports. */
package com.tencent.imsdk.v2;

public abstract class V2TIMSDKListener {
    public void onKickedOffline() {
    }

    public void onUserSigExpired() {
    }
}
