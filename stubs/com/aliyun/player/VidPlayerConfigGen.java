/* Stand-in for the Aliyun player SDK's play settings of a video-id source (native SDK). */
package com.aliyun.player;

public class VidPlayerConfigGen {

    public enum EncryptType { Unencrypted, AliyunVoDEncryption, HLSEncryption }

    private EncryptType encryptType;
    private String mtsHlsUriToken;

    public void setEncryptType(EncryptType encryptType) {
        this.encryptType = encryptType;
    }

    public void setMtsHlsUriToken(String token) {
        this.mtsHlsUriToken = token;
    }
}
