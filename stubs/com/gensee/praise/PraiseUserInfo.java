package com.gensee.praise;

/**
 * Stand-in for the live-class provider's per-user praise counts: how many the user may still
 * send, has sent and has received.
 */
public class PraiseUserInfo {

    private final long userId;
    private final String userName;
    private final int remain;
    private final int send;
    private final int recv;

    public PraiseUserInfo(long userId, String userName, int remain, int send, int recv) {
        this.userId = userId;
        this.userName = userName;
        this.remain = remain;
        this.send = send;
        this.recv = recv;
    }
}
