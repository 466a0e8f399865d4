/*
 * Stand-in (TUICalling kit's basic module, see trtccalling.TUICalling): holds the signed-in user's
 * account for the kit, in memory.
 */
package com.tencent.liteav.basic;

public class UserModelManager {

    private static UserModelManager instance;

    private UserModel userModel;

    public static synchronized UserModelManager getInstance() {
        if (instance == null) {
            instance = new UserModelManager();
        }
        return instance;
    }

    /** The held account; an empty one until an account is set. */
    public synchronized UserModel getUserModel() {
        if (userModel == null) {
            userModel = new UserModel();
        }
        return userModel;
    }

    public synchronized void setUserModel(UserModel model) {
        userModel = model;
    }
}
