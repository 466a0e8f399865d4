package com.gensee.common;

/**
 * Stand-in for the live-class provider's room roles, kept as bits of one int so that a user can
 * hold several (a host who also presents).
 */
public class RoleType {

    public static final int ROLE_HOST = 1;
    public static final int ROLE_PRESENTOR = 2;
    public static final int ROLE_PANELIST = 4;
    public static final int ROLE_ATTENDEE = 8;

    public static boolean isHost(int role) {
        return (role & ROLE_HOST) == ROLE_HOST;
    }
}
