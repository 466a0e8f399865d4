/*
 * Failure handler for a report submission that shows a failure toast, prints the stack trace and
 * disposes the report subscription if it exists.
 */
package com.baijiayun.liveuibase.base

import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.utils.ToastUtil

internal class LiveRoomActivityShowReportDialog1OnSubmit2(private val activity: LiveRoomActivity) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        ToastUtil(activity).setText(activity.getString(R.string.bjy_base_submit_fail)).show()
        t.printStackTrace()
        activity.disposableOfReport?.dispose()
    }
}
