/*
 * Listener for the lottery animation that, once the animation is dismissed, shows the lottery
 * result on the activity and then removes the animation fragment.
 */
package com.baijiayun.liveuibase.base

import com.baijiayun.livecore.models.LPLotteryResultModel
import com.baijiayun.liveuibase.toolbox.lottery.LotteryAnimFragment

class LiveRoomActivityObserveActions1_10_1_1(
    private val activity: LiveRoomActivity,
    private val lotteryResult: LPLotteryResultModel
) : LotteryAnimFragment.AnimListener {
    override fun onAnimDismiss() {
        activity.showLotteryInfo(lotteryResult)
        activity.removeFragment(activity.lotteryAnimFragment)
    }
}
