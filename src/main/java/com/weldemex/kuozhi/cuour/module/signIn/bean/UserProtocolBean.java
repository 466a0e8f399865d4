/*
 * Carries settings and the terms text as two booleans and three strings, each with a plain getter
 * and setter and no validation or logic.
 */
package com.weldemex.kuozhi.cuour.module.signIn.bean;

public class UserProtocolBean {

    /**
     * Both flags default to false and the three strings to null until their setters run, so
     * callers reading them before a value arrives get those defaults.
     */
    private boolean captchaEnabled;
    private boolean emailVerifyEnabled;
    private String level;
    private String mode;
    private String userTermsBody;

    public boolean isCaptchaEnabled() {
        return captchaEnabled;
    }

    public boolean isEmailVerifyEnabled() {
        return emailVerifyEnabled;
    }

    public String getLevel() {
        return level;
    }

    public String getMode() {
        return mode;
    }

    public String getUserTermsBody() {
        return userTermsBody;
    }

    public void setCaptchaEnabled(boolean captchaEnabled) {
        this.captchaEnabled = captchaEnabled;
    }

    public void setEmailVerifyEnabled(boolean emailVerifyEnabled) {
        this.emailVerifyEnabled = emailVerifyEnabled;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setUserTermsBody(String userTermsBody) {
        this.userTermsBody = userTermsBody;
    }
}
