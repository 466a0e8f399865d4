package com.baijiayun.network.webscoket;

/** A message connection of the live room to its server: sends JSON text and can be closed. */
public interface IBJNetworkClient {
    void sendMessage(String message);

    void disconnect();
}
