/*
 * Contract between the status bar view and its presenter. The presenter pushes the class name, the
 * elapsed class time, and per-direction audio and video bitrates and loss rates, each with a
 * quality grade, plus the worst link quality. The presenter side adds nothing beyond the common
 * router, subscribe and destroy lifecycle.
 */
package com.baijiayun.groupclassui.window.status

import android.view.View
import com.baijiayun.groupclassui.base.BaseGroupPresenter
import com.baijiayun.livebase.context.LPConstants

/** The small class's status bar and its network detail popup. */
interface StatusBarContract {
    interface View {
        fun setPresenter(presenter: Presenter)
        fun show(anchor: android.view.View)
        fun initViewDataHashMap()
        fun showClassName(className: String)
        fun showClassTime(classTime: String)
        fun showResetStatusBarText()
        fun showUpAudioBitrate(kbps: Double, audioNetWorkQuality: LPConstants.MediaNetworkQuality)
        fun showDownAudioBitrate(kbps: Double, audioNetWorkQuality: LPConstants.MediaNetworkQuality)
        fun showUpVideoBitrate(kbps: Double, videoNetWorkQuality: LPConstants.MediaNetworkQuality)
        fun showDownVideoBitrate(kbps: Double, videoNetWorkQuality: LPConstants.MediaNetworkQuality)
        fun showUpLinkLossRate(rate: Double, upLinkNetStatus: LPConstants.MediaNetworkQuality)
        fun showDownLinkLossRate(rate: Double, downLinkNetStatus: LPConstants.MediaNetworkQuality)
        /**
         * Either argument may be null when no quality is known.
         */
        fun updateWorstNetworkQuality(
            upLinkNetStatus: LPConstants.MediaNetworkQuality?,
            downLinkNetStatus: LPConstants.MediaNetworkQuality?
        )
    }

    interface Presenter : BaseGroupPresenter
}
