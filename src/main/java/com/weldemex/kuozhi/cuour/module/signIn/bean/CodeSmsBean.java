package com.weldemex.kuozhi.cuour.module.signIn.bean;

import java.io.Serializable;

/**
 * The reply to an SMS code request: the token the code check sends back.
 */
public class CodeSmsBean implements Serializable {
    private String smsToken;

    public String getSmsToken() {
        return smsToken;
    }

    public void setSmsToken(String smsToken) {
        this.smsToken = smsToken;
    }
}
