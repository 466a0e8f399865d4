/*
 * Serializable holder for one set of temporary object-store credentials and the target bucket,
 * read and written only through plain getters and setters with no checks or conversion.
 */
package com.ralronex.common.utils.oss.bean;

import java.io.Serializable;

/**
 * Temporary upload credentials for the object store, as the backend hands them out.
 */
public class OssData implements Serializable {
    private String accessKeyId;
    /**
     * Used together with the key id and security token as one temporary credential.
     */
    private String accessKeySecret;
    private String securityToken;
    private String bucket;
    /**
     * Kept as the string received; nothing here parses or compares it.
     */
    private String expiration;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    public String getBucket() {
        return bucket;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public String getExpiration() {
        return expiration;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }
}
