/*
 * Stand-in for the calling kit's event object (its source module is not served): an app-wide event
 * that carries a type code, posted on EventBus. Only the members the app calls.
 */
package com.tencent.liteav.trtccalling.bean;

public class MessageEvent<T> {

    private final int type;

    public MessageEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
