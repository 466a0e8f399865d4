/* Stand-in (TUICalling kit's basic module, see trtccalling.TUICalling): the signed-in user's account. */
package com.tencent.liteav.basic;

public class UserModel {
    public String phone;
    public String userId;
    public String userSig;
    public String userName;
    public String userAvatar;
}
