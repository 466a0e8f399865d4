/*
 * Pairs a user with hand-raise and responder flags; both flags start false.
 */
package com.baijiayun.groupclassui.user;

import com.baijiayun.livebase.models.imodels.IUserModel;

/**
 * 关于用户与连麦状态的实体类
 */
public class ReplaceUserWithStatus {
    public IUserModel iUserModel;//当前用户
    public Boolean isHandsUp = false;
    public Boolean isResponder = false;
    
    public ReplaceUserWithStatus(IUserModel userModel) {
        this.iUserModel = userModel;
    }
}
