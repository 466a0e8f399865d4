package io.agora.classroom.sdk

import android.app.Activity
import android.content.Context
import android.content.Intent
import io.agora.agoraeducore.core.internal.framework.proxy.RoomType
import io.agora.agoraeducore.core.internal.launch.AgoraEduLaunchConfig
import io.agora.classroom.common.AgoraEduClassActivity
import io.agora.classroom.ui.AgoraClass1V1Activity
import io.agora.classroom.ui.AgoraClassLargeActivity
import io.agora.classroom.ui.AgoraClassSmallActivity

/**
 * The classroom kit's entry: launch opens the classroom of the room type (one-to-one, lecture,
 * or else the small class) for this user and room, and tells the callback when the class starts
 * and stops for the user.
 */
object AgoraClassroomSDK {
    const val CLASS_STARTED = 1
    const val CLASS_STOPPED = 2

    private var launchCallback: AgoraEduLaunchCallback? = null

    fun launch(
        context: Context,
        userName: String?,
        userUuid: String?,
        roomName: String?,
        roomUuid: String?,
        roleType: Int,
        roomType: Int,
        rtmToken: String?,
        region: String?,
        appId: String?,
        privateParams: Map<String, String>?,
        callback: AgoraEduLaunchCallback?
    ) {
        val config = AgoraEduLaunchConfig(
            userName ?: "",
            userUuid ?: "",
            roomName ?: "",
            roomUuid ?: "",
            roleType,
            roomType,
            rtmToken,
            region,
            appId ?: "",
            HashMap(privateParams ?: emptyMap())
        )
        launchCallback = callback
        val activity = when (roomType) {
            RoomType.ONE_ON_ONE.value -> AgoraClass1V1Activity::class.java
            RoomType.LARGE_CLASS.value -> AgoraClassLargeActivity::class.java
            else -> AgoraClassSmallActivity::class.java
        }
        val intent = Intent(context, activity).putExtra(AgoraEduClassActivity.LAUNCH_CONFIG, config)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /** The classroom reports CLASS_STARTED or CLASS_STOPPED to the launch's callback. */
    internal fun onClassroomEvent(livePlayReason: Int) {
        launchCallback?.onCallback(livePlayReason)
    }
}
