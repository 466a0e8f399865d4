/*
 * Shows the full-screen mic and user list dialog so that at most one is open at a time. Any dialog
 * under the same tag is dismissed first, then the new one is shown.
 */
package com.baijiayun.groupclassui.util;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.baijiayun.groupclassui.dialog.ActiveUserFullAndReplaceDialog;
import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.groupclassui.user.ReplaceUserWithStatus;
import com.baijiayun.livebase.base.BaseDialogFragment;

/**
 * 用来创建连麦列表组合window
 */
public class ReplaceWindowGenerateUtil {

    /**
     * 以dialog的形式显示全屏连麦和用户列表
     */
    public static void generateWindow(FragmentActivity activity, IRouter router, ReplaceUserWithStatus userWithStatus) {
        BaseDialogFragment fragment = new ActiveUserFullAndReplaceDialog(router, userWithStatus);
        Fragment mFragment = activity.getSupportFragmentManager().findFragmentByTag(ActiveUserFullAndReplaceDialog.class.getSimpleName());//保证只显示一个
        if (mFragment instanceof DialogFragment) {
            ((DialogFragment) mFragment).dismissAllowingStateLoss();
        }
        fragment.show(activity.getSupportFragmentManager(), ActiveUserFullAndReplaceDialog.class.getSimpleName());//显示dialog
        // This commits the show right away, so a later findFragmentByTag with the same tag can
        // find the new dialog.
        activity.getSupportFragmentManager().executePendingTransactions();
    }
}
