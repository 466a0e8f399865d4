/* Stand-in (TUICalling kit, see TUICalling): the profile shown for the other party of a call. */
package com.tencent.liteav.trtccalling.model.impl;

public class UserModel {
    public String userId;
    public String userName;
    public String userAvatar;
}
