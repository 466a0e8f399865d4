/*
 * Reacts to screen-share events in the live room. On START, and again on STOP or ERROR, it asks
 * the router view model to switch between PPT and video, but only when the current user is the
 * presenter. On STOP or ERROR it also signals a backstage end when the app is not in the
 * foreground, and detaches local video if video was off before sharing began. The other two
 * callbacks record whether sharing was started and close the screen share dialog.
 */
package com.baijiayun.liveuibase.base

import com.baijiayun.bjyutils.kt.isAppForeground
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.liveuibase.toolbox.screenshare.ScreenShareHelper
import com.baijiayun.liveuibase.viewmodel.RouterViewModel

class LiveRoomActivityObserveActions1_12_1(private val model: RouterViewModel, private val activity: LiveRoomActivity) : ScreenShareHelper.ScreenShareListener {
    override fun onScreenShareState(state: LPConstants.LPScreenShareState) {
        when (state) {
            LPConstants.LPScreenShareState.START -> {
                if (model.liveRoom.speakQueueVM.isPresenterUser(model.liveRoom.currentUser)) {
                    // The switch request is true here and false on STOP or ERROR.
                    activity.routerViewModel.requestPPTVideoSwitch(true)
                }
            }
            LPConstants.LPScreenShareState.STOP,
            LPConstants.LPScreenShareState.ERROR -> {
                if (model.liveRoom.speakQueueVM.isPresenterUser(model.liveRoom.currentUser)) {
                    activity.routerViewModel.requestPPTVideoSwitch(false)
                }
                //结束屏幕共享的时候也关闭了应用或回到桌面
                if (!activity.isAppForeground) {
                    // Posting Unit tells observers that sharing ended while the app was in the
                    // background.
                    activity.routerViewModel.screenShareEndBackstage.value = Unit
                }
                if (!activity.isVideoOnBeforeScreenShare) {
                    activity.routerViewModel.actionAttachLocalVideo.value = false
                }
            }
            else -> {
            }
        }
    }

    override fun doOnScreenShare(startScreenShare: Boolean) {
        activity.routerViewModel.doOnStartScreenShare = startScreenShare
    }

    override fun onScreenShareStop() {
        activity.closeScreenShareDialog()
    }
}
