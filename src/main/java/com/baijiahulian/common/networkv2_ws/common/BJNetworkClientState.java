package com.baijiahulian.common.networkv2_ws.common;

/** The state of a WebSocket client's connection. */
public enum BJNetworkClientState {
    Offline,
    Connecting,
    Connected,
    Reconnecting
}
