package com.gensee.entity;

import com.gensee.common.ServiceType;

import java.io.Serializable;

/**
 * Stand-in for the live-class provider's room parameters: where the room is (domain, 8-digit
 * number or live id), who joins (account, nickname, user id, token) and with which password
 * (join for live, vod for replay). Handed between screens as a Serializable extra.
 */
public class InitParam implements Serializable {

    private static final long serialVersionUID = 1L;

    private String domain;
    private String number;
    private String liveId;
    private String loginAccount;
    private String loginPwd;
    private String joinPwd;
    private String vodPwd;
    private String nickName;
    private String k;
    private long userId;
    private ServiceType serviceType = ServiceType.TRAINING;
    private int httpPort;
    private int websocketPort;
    private boolean download;
    private String userData;
    private String groupCode;

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getLoginAccount() {
        return loginAccount;
    }

    public void setLoginAccount(String loginAccount) {
        this.loginAccount = loginAccount;
    }

    public String getLoginPwd() {
        return loginPwd;
    }

    public void setLoginPwd(String loginPwd) {
        this.loginPwd = loginPwd;
    }

    public String getJoinPwd() {
        return joinPwd;
    }

    public void setJoinPwd(String joinPwd) {
        this.joinPwd = joinPwd;
    }

    public String getVodPwd() {
        return vodPwd;
    }

    public void setVodPwd(String vodPwd) {
        this.vodPwd = vodPwd;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getK() {
        return k;
    }

    public void setK(String k) {
        this.k = k;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public ServiceType getServiceType() {
        return serviceType;
    }

    public void setServiceType(ServiceType serviceType) {
        this.serviceType = serviceType;
    }

    public int getHttpPort() {
        return httpPort;
    }

    public int getWebsocketPort() {
        return websocketPort;
    }

    public boolean isDownload() {
        return download;
    }

    public String getUserData() {
        return userData;
    }

    public String getGroupCode() {
        return groupCode;
    }
}
