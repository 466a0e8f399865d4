/*
 * Builds dialog fragments either from a type key or from raw strings. The type-based factories
 * switch on a DialogType key and read localized text from the Context's string resources. They
 * then pass the strings to the raw factories, which pack them into a DialogParam and get a
 * CommonDialog or a ConfirmDialog from its getInstance. Only the confirm path carries the type and
 * a cancelable flag into the parameters.
 */
package com.ralronex.wujiaxinli.commonlib.utils;

import android.content.Context;
import android.text.TextUtils;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.ralronex.wujiaxinli.module.dialog.CommonDialog;
import com.ralronex.wujiaxinli.module.dialog.ConfirmDialog;
import com.ralronex.wujiaxinli.module.dialog.DialogParam;

public class CommonDialogUtils {
    /**
     * @param type    弹窗类型
     * @param context 上下文
     * @return 通用弹窗title、description
     */
    public static BaseDialogFragment getCommonDialogWithType(String type, Context context) {
        String title = "";
        String content = "";
        String okStr = "";
        String cancelStr = "";
        // Returns null instead of a dialog when the context is missing or the type is null or
        // empty, so callers must check the result. The guard also keeps a null type away from the
        // String switch, which would otherwise throw NullPointerException.
        if (null == context || TextUtils.isEmpty(type)) {
            return null;
        }
        // A type with no matching case leaves all four strings empty and still yields a
        // CommonDialog rather than null. The cancel text is never set in this method, so it stays
        // empty for every type.
        switch (type) {
            case DialogType.OPEN_FLOAT_WINDOW:
                title = context.getString(R.string.open_float_window_notification);
                content = context.getString(R.string.open_float_window_notification_desc);
                break;
            case DialogType.FILL_USER_INFO:
                title = context.getString(R.string.open_fill_user_info_notification);
                content = context.getString(R.string.open_fill_user_info_notification_desc);
                okStr = context.getString(R.string.open_fill_user_info_notification_ok_str);
                break;

            case DialogType.REQUEST_STORAGE_POP:
                title = context.getString(R.string.permission_request);
                content = context.getString(R.string.request_storage_content);
                break;
            case DialogType.REQUEST_STORAGE_POP_INVITED:
                title = context.getString(R.string.permission_request);
                content = context.getString(R.string.request_storage_content_invited);
                break;
        }

        return getCommonDialog(title, content, okStr, cancelStr);
    }

    /**
     * @param type    弹窗类型
     * @param context 上下文
     * @return 通用弹窗title、description
     */
    public static BaseDialogFragment getCommonConfirmDialogWithType(String type, Context context) {
        String title = "";
        String content = "";
        String okStr = "";
        String cancelStr = "";
        boolean isCancelable = false;
        if (null == context || TextUtils.isEmpty(type)) {
            return null;
        }
        // Only the two payment types set text and make the dialog cancelable. Any other type gets
        // a non-cancelable ConfirmDialog with empty strings, and content is never filled on this
        // path.
        switch (type) {
            case DialogType.PAY_COMPLETE:
                title = context.getString(R.string.is_pay_complete);
                okStr = context.getString(R.string.complete);
                cancelStr = context.getString(R.string.cancel);
                isCancelable = true;
                break;

            case DialogType.PAY_FAILURE:
                title = context.getString(R.string.pay_failure);
                okStr = context.getString(R.string.re_pay);
                cancelStr = context.getString(R.string.cancel);
                isCancelable = true;
                break;

        }

        return getCommonConfirmDialog(type, title, content, okStr, cancelStr, isCancelable);
    }


    /**
     * 获得通用弹窗
     *
     * @return Dialog
     */
    public static BaseDialogFragment getCommonDialog(String title, String content) {
        // Shorthand for the four-argument overload with empty ok and cancel texts.
        return getCommonDialog(title, content, "", "");
    }

    public static BaseDialogFragment getCommonConfirmDialog(String type, String title, String content, String okStr, String cancelStr, boolean isCancelable) {
        DialogParam dialogParam = new DialogParam();
        dialogParam.setTitle(title);
        dialogParam.setContent(content);
        dialogParam.setOkStr(okStr);
        dialogParam.setCancelStr(cancelStr);
        // Passes the same key that chose the text, so the confirm dialog can tell which case
        // produced it.
        dialogParam.setType(type);
        dialogParam.setCancelable(isCancelable);

        return ConfirmDialog.getInstance(dialogParam);
    }

    /**
     * Unlike the confirm variant, this sets neither a type nor a cancelable flag, so DialogParam
     * keeps whatever values it starts with for those.
     */
    public static BaseDialogFragment getCommonDialog(String title, String content, String okStr, String cancelStr) {
        DialogParam dialogParam = new DialogParam();
        dialogParam.setTitle(title);
        dialogParam.setContent(content);
        dialogParam.setOkStr(okStr);
        dialogParam.setCancelStr(cancelStr);

        return CommonDialog.getInstance(dialogParam);
    }

}
