/* Stand-in (Tencent IM SDK, see V2TIMManager): told of messages that reach the logged-in user. */
package com.tencent.imsdk.v2;

public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }
}
