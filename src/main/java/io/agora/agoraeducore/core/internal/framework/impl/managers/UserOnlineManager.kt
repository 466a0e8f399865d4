/*
 * Re-reports the local user as online after a delay when the client has lost that status during
 * class. All flags and the delay live in the companion object, so every caller in the process
 * shares them. Nothing is reported until setCheckOnLine(1) has enabled checking. Each report
 * cancels whatever is queued on the handler and waits. It then checks the flags again and, if the
 * user is still offline and the room not left, calls UserService.reportOnlineStatus.
 */
package io.agora.agoraeducore.core.internal.framework.impl.managers

import android.os.Handler
import io.agora.agoraeducore.core.AgoraEduCore
import io.agora.agoraeducore.core.internal.education.impl.Constants
import io.agora.agoraeducore.core.internal.education.impl.network.CoreRetrofitManager
import io.agora.agoraeducore.core.internal.education.impl.network.HttpBaseRes
import io.agora.agoraeducore.core.internal.education.impl.network.HttpCallback
import io.agora.agoraeducore.core.internal.log.LogX
import io.agora.agoraeducore.core.internal.server.requests.service.UserService

internal class UserOnlineManager {
    companion object {
        val TAG: String = "UserOnlineManager"
        /**
         * 是否已退出房间
         * */
        private var isExitRoom: Boolean = false

        /**
         * 客户端上课过程中是否需要确保在线
         * */
        private var isNeedCheckOnLine: Boolean = false
        /**
         * 当前用户是否在线
         * */
        private var isLocalOnLine: Boolean = true

        /**
         * 上报在线状态前的延迟时间
         * */
        private var onlineStateEnsureDelay: Long = 3000

        /**
         * 上报在线状态
         * */
        fun reportOnlineStatus(handler: Handler, eduCore: AgoraEduCore, userUuid: String) {
            // Uses the stored onlineStateEnsureDelay in milliseconds, which is 3000 unless
            // setOnlineStateEnsureDelay has changed it.
            reportOnlineStatus(handler, eduCore, userUuid, onlineStateEnsureDelay)
        }

        fun setCheckOnLine(online: Int) {
            // Only the value 1 turns checking on; 0 or any other number turns it off.
            isNeedCheckOnLine = online == 1
            LogX.i(TAG, "isNeedCheckOnLine=$isNeedCheckOnLine")
        }

        fun setExitRoom(_isExitRoom: Boolean) {
            LogX.i(TAG, "isExitRoom=$_isExitRoom")
            isExitRoom = _isExitRoom
        }

        fun setLocalOnLine(online: Boolean) {
            isLocalOnLine = online
            LogX.i(TAG, "isLocalOnLine=$online")
        }

        fun setOnlineStateEnsureDelay(delay: Long?) {
            // A null delay leaves the previous value in place.
            delay?.let {
                onlineStateEnsureDelay = it
                LogX.i(TAG, "onlineStateEnsureDelay=$it")
            }
        }

        /**
         * 上报在线状态
         * */
        fun reportOnlineStatus(handler: Handler, eduCore: AgoraEduCore, userUuid: String, delayTime: Long) {
            if (isNeedCheckOnLine) {
                if (!isExitRoom) {
                    LogX.w(TAG, "postDelayed delayTime=$delayTime")
                    // Clears every pending callback and message on this handler, not only an
                    // earlier report. Repeated calls therefore restart the timer, and only the
                    // last one fires.
                    handler.removeCallbacksAndMessages(null)
                    handler.postDelayed({
                        LogX.w(TAG, "isLocalOnLine=$isLocalOnLine || isExitRoom=$isExitRoom")
                        // The flags are read again when the task runs, because setLocalOnLine or
                        // setExitRoom may have changed them during the delay.
                        if (!isLocalOnLine) {
                            if (!isExitRoom) {
                                LogX.w(TAG, "I'm offline , report online")
                                // Falls back to an empty room uuid when eduCore has no room. Both
                                // the success and error results are ignored.
                                CoreRetrofitManager.exc(
                                    CoreRetrofitManager.getService(UserService::class.java)
                                        .reportOnlineStatus(Constants.APPID,eduCore.eduRoom?.roomUuid ?: "",userUuid),
                                    object : HttpCallback<HttpBaseRes<Any>>() {

                                        override fun onSuccess(res: HttpBaseRes<Any>?) {
                                        }

                                        override fun onError(errorCode: Int, statusCode: Int, msg: String?) {
                                        }
                                    })
                            }
                        } else {
                            LogX.i(TAG, "I'm online")
                        }
                    }, delayTime)
                }
            }
        }
    }
}
