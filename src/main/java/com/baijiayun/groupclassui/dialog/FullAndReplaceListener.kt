/*
 * Narrows IUserInteractionListener so an implementer only has to handle active-user and user data
 * changes: notifyActiveUserDataChange and notifyUserDataChange stay abstract, while the other
 * callbacks listed here get empty default bodies.
 */
package com.baijiayun.groupclassui.dialog

import com.baijiayun.groupclassui.user.IUserInteractionListener

interface FullAndReplaceListener: IUserInteractionListener{
    override fun notifyActiveUserDataChange()

    override fun notifySpeakApplyResult() {

    }

    override fun notifyStudyRoomSwitch() {

    }

    override fun notifyOnlineUserCountChange() {

    }

    override fun notifyCurrentSeatFull() {

    }

    override fun notifyHandsUpUserDataSetChange() {

    }

    override fun showBlockedUserFreeAllUI() {

    }

    override fun notifyUserDataChange()

    override fun notifyOnlineUserDataSetChange() {
    }

    override fun notifyForbidStatus() {
    }

    override fun notifyForbidHandUp(forbidHandUp: Boolean) {

    }
}
