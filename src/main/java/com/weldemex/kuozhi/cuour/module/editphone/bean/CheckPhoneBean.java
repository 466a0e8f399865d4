/*
 * Success result of a phone check: an id and a verified mobile string alongside the inherited
 * error fields; neither activity here reads them.
 */
package com.weldemex.kuozhi.cuour.module.editphone.bean;

import com.weldemex.commonlib.base.bean.BaseErrorEntity;

public class CheckPhoneBean extends BaseErrorEntity {

    private String id;
    private String verifiedMobile;

    public String getId() {
        return id;
    }

    public String getVerifiedMobile() {
        return verifiedMobile;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setVerifiedMobile(String verifiedMobile) {
        this.verifiedMobile = verifiedMobile;
    }
}
