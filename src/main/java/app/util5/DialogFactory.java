/*
 * Builds confirm and common dialog fragments from text fields packed into a DialogData.
 * createConfirmDialog and createCommonDialog fill a DialogData and hand it to ConfirmDialog or
 * CommonDialog. createDialog and createPermissionDialog map a string key to title, content and
 * button texts from the Context's resources, then call one of those two. createDialogByKey is
 * createDialog with an empty message, and both keyed builders return null when the Context is null
 * or the key is empty, so callers must check before showing.
 */
package app.util5;

import android.content.Context;
import android.text.TextUtils;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.ralronex.wujiaxinli.module.dialog.CommonDialog;
import com.ralronex.wujiaxinli.module.dialog.ConfirmDialog;

import model.DialogData;

public class DialogFactory {

    /**
     * Copies all six arguments into a fresh DialogData, storing the key with setKey (the common
     * builder uses setType instead), and lets ConfirmDialog.newInstance build the fragment.
     */
    public static BaseDialogFragment createConfirmDialog(String key, String title, String content, String sureText, String cancelText, boolean showCancelBtn) {
        DialogData dialogData = new DialogData();
        dialogData.setTitle(title);
        dialogData.setContent(content);
        dialogData.setSureText(sureText);
        dialogData.setCancelText(cancelText);
        dialogData.setKey(key);
        dialogData.setShowCancel(showCancelBtn);
        return ConfirmDialog.newInstance(dialogData);
    }

    public static BaseDialogFragment createDialogByKey(String key, Context context) {
        return createDialog(key, "", context);
    }

    public static BaseDialogFragment createDialog(String key, String message, Context context) {
        if (null == context || TextUtils.isEmpty(key)) {
            return null;
        }

        // These defaults are kept for an unknown key, and the default branch also turns the cancel
        // flag off, so an unknown key yields a confirm dialog whose only non-empty text is the
        // caller's message.
        String title = "";
        String sureText = "";
        String cancelText = "";
        boolean showCancelBtn = true;

        switch (key) {
            // The payment keys set a cancel text but still pass showCancelBtn as false, so the
            // label is carried in DialogData while the flag says no cancel button.
            case "pay_failure":
                title = context.getString(R.string.pay_failure);
                sureText = context.getString(R.string.re_pay);
                cancelText = context.getString(R.string.cancel);
                showCancelBtn = false;
                break;
            case "pay_complete":
                title = context.getString(R.string.is_pay_complete);
                sureText = context.getString(R.string.complete);
                cancelText = context.getString(R.string.cancel);
                showCancelBtn = false;
                break;
            // This key and order_page_back_dialog replace the caller's message with a fixed
            // resource string, so any message passed in is ignored; the other keys keep it as the
            // content.
            case "close_order_dialog":
                title = context.getString(R.string.close_order);
                sureText = context.getString(R.string.continue_pay);
                message = context.getString(R.string.are_you_sure_to_close_order);
                cancelText = context.getString(R.string.close_order);
                break;
            case "order_page_back_dialog":
                title = context.getString(R.string.order_page_back_title);
                message = context.getString(R.string.order_page_back_content);
                sureText = context.getString(R.string.order_page_back_ok_str);
                cancelText = context.getString(R.string.order_page_back_cancel_str);
                break;
            // Only this key and the two order keys leave showCancelBtn at true.
            case "set_service_price":
                title = context.getString(R.string.the_service_price_has_not_been_set_can_not_get_order);
                sureText = context.getString(R.string.to_set);
                cancelText = context.getString(R.string.cancel);
                break;
            default:
                showCancelBtn = false;
                break;
        }

        return createConfirmDialog(key, title, message, sureText, cancelText, showCancelBtn);
    }

    /**
     * Unlike createConfirmDialog, the key goes into setType and the last argument sets cancelable
     * rather than a cancel-button flag.
     */
    public static BaseDialogFragment createCommonDialog(String key, String title, String content, String sureText, String cancelText, Boolean cancelable) {
        DialogData dialogData = new DialogData();
        dialogData.setTitle(title);
        dialogData.setContent(content);
        dialogData.setSureText(sureText);
        dialogData.setCancelText(cancelText);
        dialogData.setCancelable(cancelable);
        dialogData.setType(key);
        return CommonDialog.newInstance(dialogData);
    }

    public static BaseDialogFragment createPermissionDialog(String key, Context context) {
        if (null == context || TextUtils.isEmpty(key)) {
            return null;
        }

        // Every permission key gets an empty cancel text, and all but
        // listener_online_notice_dialog keep an empty sure text, since only that case sets one.
        String title = "";
        String content = "";
        String sureText = "";
        boolean showCancelBtn = true;

        switch (key) {
            case "request_storage_pop":
                title = context.getString(R.string.permission_request);
                content = context.getString(R.string.request_storage_content);
                showCancelBtn = false;
                break;
            case "request_storage_pop_invited":
                title = context.getString(R.string.permission_request);
                content = context.getString(R.string.request_storage_content_invited);
                showCancelBtn = false;
                break;

            case "open_float_window":
                // 开启悬浮窗提示弹窗
                title = context.getString(R.string.open_float_window_notification);
                content = context.getString(R.string.open_float_window_notification_desc);
                showCancelBtn = false;
                break;
            case "listener_online_notice_dialog":
                // 在线提醒弹窗
                title = context.getString(R.string.listener_online_notice_title);
                content = context.getString(R.string.listener_online_notice_content);
                sureText = context.getString(R.string.listener_online_notice_confim_btn);
                break;
            default:
                showCancelBtn = false;
                break;
        }

        // showCancelBtn becomes the cancelable argument of createCommonDialog, so only
        // listener_online_notice_dialog gives a cancelable dialog; request_storage_pop, for
        // example, passes false.
        return createCommonDialog(key, title, content, sureText, "", showCancelBtn);
    }

}
