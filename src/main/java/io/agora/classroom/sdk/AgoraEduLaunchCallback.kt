package io.agora.classroom.sdk

/**
 * Hears the classroom that AgoraClassroomSDK.launch opened: AgoraClassroomSDK.CLASS_STARTED once
 * the room is joined, AgoraClassroomSDK.CLASS_STOPPED when the classroom closes.
 */
fun interface AgoraEduLaunchCallback {
    fun onCallback(livePlayReason: Int)
}
