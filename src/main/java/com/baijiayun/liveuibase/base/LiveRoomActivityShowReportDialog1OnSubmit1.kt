/*
 * Success handler for a report submission that shows a success toast, then disposes the activity's
 * report subscription if it exists.
 */
package com.baijiayun.liveuibase.base

import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.utils.ToastUtil

internal class LiveRoomActivityShowReportDialog1OnSubmit1(private val activity: LiveRoomActivity) : (Boolean?) -> Unit {
    override fun invoke(t: Boolean?) {
        ToastUtil(activity).setText(activity.getString(R.string.bjy_base_submit_success)).show()
        activity.disposableOfReport?.dispose()
    }
}
