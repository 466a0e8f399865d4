/* Stand-in (Tencent IM SDK, see V2TIMManager): a user's profile. */
package com.tencent.imsdk.v2;

public class V2TIMUserFullInfo {
    private String nickname;
    private String faceUrl;

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getNickName() {
        return nickname;
    }

    public String getFaceUrl() {
        return faceUrl;
    }
}
