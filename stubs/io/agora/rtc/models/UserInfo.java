package io.agora.rtc.models;

/** Stand-in for the RTC engine's user info: a numeric uid and the account it belongs to. */
public class UserInfo {
    public int uid;
    public String userAccount;
}
