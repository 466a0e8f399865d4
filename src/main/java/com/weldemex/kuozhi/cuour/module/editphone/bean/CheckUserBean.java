/*
 * Plain data holder for a user check: an MBA flag, a nickname with a string-typed flag for whether
 * it needs changing, and a separate error string.
 */
package com.weldemex.kuozhi.cuour.module.editphone.bean;

public class CheckUserBean {

    private boolean hasMba;
    private String isNeedChangeNickname;
    private String nickname;

    public String getShumeiError() {
        return shumeiError;
    }

    public void setShumeiError(String shumeiError) {
        this.shumeiError = shumeiError;
    }

    private String shumeiError;

    /**
     * Boxed accessors over a primitive field: the getter never returns null, and passing null to
     * the setter throws NullPointerException on unboxing.
     */
    public Boolean getHasMba() {
        return hasMba;
    }

    public String getIsNeedChangeNickname() {
        return isNeedChangeNickname;
    }

    public String getNickname() {
        return nickname;
    }

    public void setHasMba(Boolean hasMba) {
        this.hasMba = hasMba;
    }

    public void setIsNeedChangeNickname(String isNeedChangeNickname) {
        this.isNeedChangeNickname = isNeedChangeNickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

}
