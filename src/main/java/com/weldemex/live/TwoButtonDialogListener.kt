/*
 * Button listener for SureTitleDialog used by showTwoBtnDialog; either button dismisses, allowing
 * state loss, then runs its optional callback.
 */
package com.weldemex.live

import android.view.View
import com.weldemex.commonlib.view.dialog.SureTitleDialog

/**
 * 双按钮dialog监听
 * @property mDialog SureTitleDialog
 * @property mOnSureCallBack Function0<Unit>?
 */
class TwoButtonDialogListener constructor(
    val mDialog: SureTitleDialog,
    val mOnSureCallBack: (() -> Unit)?,
    val mOnCancelCallBack: (() -> Unit)?
) : SureTitleDialog.ButtonListener {

    /**
     * Sure dismisses the stored dialog, while cancel dismisses the passed-in dialog, doing nothing
     * if it is null.
     */
    override fun onSure(dialog: SureTitleDialog?, view: View?) {
        mDialog.dismissAllowingStateLoss()
        mOnSureCallBack?.invoke()
    }

    override fun onCancel(dialog: SureTitleDialog?, view: View?) {
        dialog?.dismissAllowingStateLoss()
        mOnCancelCallBack?.invoke()
    }

}
