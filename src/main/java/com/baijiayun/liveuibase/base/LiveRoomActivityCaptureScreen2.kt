/*
 * Stores a capture result code and Intent on ScreenshotService, then starts that service from the
 * live room activity.
 */
package com.baijiayun.liveuibase.base

import android.content.Intent
import com.baijiayun.livebase.utils.ScreenshotService
import com.baijiayun.livebase.utils.ScreenshotUtil

internal class LiveRoomActivityCaptureScreen2(
    private val resultCode: Int,
    private val data: Intent,
    private val activity: LiveRoomActivity
) : (Boolean?) -> Unit {
    /**
     * The granted argument is ignored.
     */
    override fun invoke(granted: Boolean?) {
        ScreenshotService.resultCode = resultCode
        ScreenshotService.data = data
        ScreenshotUtil.startService(activity)
    }
}
