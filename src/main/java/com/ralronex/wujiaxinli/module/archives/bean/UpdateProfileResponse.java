/*
 * Holds the one integer audit flag that a profile update returns.
 */
package com.ralronex.wujiaxinli.module.archives.bean;

/**
 * <PRE>
 *     desc   : 更新响应数据
 * </PRE>
 */
public class UpdateProfileResponse {

    /**
     * Is 0 unless set.
     */
    private int isAudit;

    public int getIsAudit() {
        return isAudit;
    }

    public void setIsAudit(int isAudit) {
        this.isAudit = isAudit;
    }
}
