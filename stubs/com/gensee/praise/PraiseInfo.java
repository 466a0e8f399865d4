package com.gensee.praise;

/**
 * Stand-in for the live-class provider's praise-list row: a receiver and the total received.
 */
public class PraiseInfo {

    private final long userId;
    private final String userName;
    private final int total;

    public PraiseInfo(long userId, String userName, int total) {
        this.userId = userId;
        this.userName = userName;
        this.total = total;
    }
}
