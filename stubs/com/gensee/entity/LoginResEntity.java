package com.gensee.entity;

/**
 * Stand-in for the live-class provider's join result as its room extensions (praise, events) read
 * it: the room and user, and the addresses of the provider's services. The player stand-in hands
 * out none, so no provider server is reached from here.
 */
public class LoginResEntity {

    private long siteId;
    private String confId;
    private long userId;
    private String nickName;
    private String servicetype;
    private String albServer;
    private String bhvUploadUrl;
    private String redPacketApi;
    private boolean medalEnable;
    private boolean favourEnable;

    public long getSiteId() {
        return siteId;
    }

    public String getConfId() {
        return confId;
    }

    public long getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getServicetype() {
        return servicetype;
    }

    public String getAlbServer() {
        return albServer;
    }

    public String getBhvUploadUrl() {
        return bhvUploadUrl;
    }

    public String getRedPacketApi() {
        return redPacketApi;
    }

    public boolean isMedalEnable() {
        return medalEnable;
    }

    public boolean isFavourEnable() {
        return favourEnable;
    }
}
