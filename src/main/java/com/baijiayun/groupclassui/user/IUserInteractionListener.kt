package com.baijiayun.groupclassui.user

/** What the small class's user lists are told about the room's users and seats. */
interface IUserInteractionListener {
    fun notifyActiveUserDataChange()
    fun notifySpeakApplyResult()
    fun notifyStudyRoomSwitch()
    fun notifyOnlineUserCountChange()
    fun notifyCurrentSeatFull()
    fun notifyHandsUpUserDataSetChange()
    fun showBlockedUserFreeAllUI()
    fun notifyUserDataChange()
    fun notifyOnlineUserDataSetChange()
    fun notifyForbidStatus()
    fun notifyForbidHandUp(forbidHandUp: Boolean)
}
