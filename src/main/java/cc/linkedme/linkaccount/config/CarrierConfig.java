/*
 * Stores twelve strings, each set as given by its own setter with no check, so null or empty
 * values pass through and a second call replaces the first; all start null.
 */
package cc.linkedme.linkaccount.config;

/** The carriers' app ids and keys for this app, as the server's config answer gives them. */
public class CarrierConfig {
    private String appKey;
    private String ctChannel;
    /**
     * cmcc and cmth each take an app id and an app key, while ctcc takes an app id and a secret
     * instead of a key.
     */
    private String cmccAppId;
    private String cmccAppKey;
    private String cmthAppId;
    private String cmthAppKey;
    private String ctccAppId;
    private String ctccAppSecret;
    /**
     * The cucc group takes four values, a client id and secret plus an online api key and public
     * key, two more than any other group.
     */
    private String cuccClientId;
    private String cuccClientSecret;
    private String cuccOnlineApiKey;
    private String cuccOnlinePublicKey;

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setCtChannel(String ctChannel) {
        this.ctChannel = ctChannel;
    }

    public void setCmccAppId(String cmccAppId) {
        this.cmccAppId = cmccAppId;
    }

    public void setCmccAppKey(String cmccAppKey) {
        this.cmccAppKey = cmccAppKey;
    }

    public void setCmthAppId(String cmthAppId) {
        this.cmthAppId = cmthAppId;
    }

    public void setCmthAppKey(String cmthAppKey) {
        this.cmthAppKey = cmthAppKey;
    }

    public void setCtccAppId(String ctccAppId) {
        this.ctccAppId = ctccAppId;
    }

    public void setCtccAppSecret(String ctccAppSecret) {
        this.ctccAppSecret = ctccAppSecret;
    }

    public void setCuccClientId(String cuccClientId) {
        this.cuccClientId = cuccClientId;
    }

    public void setCuccClientSecret(String cuccClientSecret) {
        this.cuccClientSecret = cuccClientSecret;
    }

    public void setCuccOnlineApiKey(String cuccOnlineApiKey) {
        this.cuccOnlineApiKey = cuccOnlineApiKey;
    }

    public void setCuccOnlinePublicKey(String cuccOnlinePublicKey) {
        this.cuccOnlinePublicKey = cuccOnlinePublicKey;
    }
}
