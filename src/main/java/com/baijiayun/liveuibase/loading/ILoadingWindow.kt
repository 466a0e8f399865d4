/*
 * Contract for a loading screen: a device check that gates room entry, the screen's view, and
 * callbacks for launch progress, error and success.
 */
package com.baijiayun.liveuibase.loading

import android.view.View
import com.baijiayun.livebase.context.LPError
import com.baijiayun.livecore.context.LiveRoom

interface ILoadingWindow {

    fun checkDevice(enterRoom: () -> Unit)

    fun getView(): View

    fun onLaunchSteps(step: Int, total: Int)

    fun onLaunchError(error: LPError)

    fun onLaunchSuccess(room: LiveRoom?)

}
