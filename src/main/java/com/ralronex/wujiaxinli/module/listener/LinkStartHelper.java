/*
 * Opens the /wujia/listener/linking route with userId passed as the teacherId extra. If the user
 * stored in UserPrefs has type 2, it does nothing.
 */
package com.ralronex.wujiaxinli.module.listener;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import app.util5.UserPrefs;
import com.ralronex.wujiaxinli.module.login.bean.UserBean;

public class LinkStartHelper {

    public static void startLink(Context context, int userId, int userType) {
        UserBean userBean = UserPrefs.loadUser(context);
        if (userBean.getUserType() == 2) {
            return;
        }
        ARouter.getInstance().build("/wujia/listener/linking")
                .withInt("teacherId", userId).navigation(context);
    }
}
