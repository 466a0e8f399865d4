package com.baijiayun.groupclassui.dialog

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baijiayun.groupclassui.R
import com.baijiayun.groupclassui.global.IRouter
import com.baijiayun.groupclassui.user.ReplaceListRecyclerViewAdapter
import com.baijiayun.groupclassui.user.ReplacePresenter
import com.baijiayun.groupclassui.user.ReplaceUserWithStatus
import com.baijiayun.livebase.base.BaseDialogFragment
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.models.imodels.IUserModel

/**
 * The seats on stage are full: the teacher picks the student on stage whose seat goes to the
 * waiting user (one raising a hand, or one to invite). Shown by ReplaceWindowGenerateUtil; the
 * list follows the room's speakers through ReplacePresenter.
 */
class ActiveUserFullAndReplaceDialog() : BaseDialogFragment(), FullAndReplaceListener {
    // Not kept in the saved state: a dialog the system recreates with its screen has neither and
    // closes itself.
    private lateinit var router: IRouter
    private lateinit var userWithStatus: ReplaceUserWithStatus

    constructor(router: IRouter, userWithStatus: ReplaceUserWithStatus) : this() {
        this.router = router
        this.userWithStatus = userWithStatus
    }

    private var presenter: ReplacePresenter? = null
    private var adapter: ReplaceListRecyclerViewAdapter? = null

    override fun getLayoutId() = R.layout.bjy_group_dialog_active_user_replace

    override fun init(savedInstanceState: Bundle?, arguments: Bundle?) {
        if (!::router.isInitialized) {
            dismissAllowingStateLoss()
            return
        }
        title(getString(R.string.bjy_group_replace_title, userWithStatus.iUserModel.name))
        val replacePresenter = ReplacePresenter(this, router)
        presenter = replacePresenter
        val list = contentView.findViewById<RecyclerView>(R.id.bjy_group_replace_list)
        list.layoutManager = LinearLayoutManager(contextReference)
        adapter = ReplaceListRecyclerViewAdapter(activeStudents(), contextReference, replacePresenter)
        list.adapter = adapter
        contentView.findViewById<View>(R.id.bjy_group_replace_confirm).setOnClickListener { replace() }
        replacePresenter.subscribe()
    }

    /** The users on stage, teachers left out. */
    private fun activeStudents(): List<IUserModel> =
        router.liveRoom.speakQueueVM.activeUserList.map { it.user }.filter { it.type != LPConstants.LPUserType.Teacher }

    /** The chosen user leaves the stage; the waiting user is agreed (hand raised) or invited. */
    private fun replace() {
        val replaced = adapter?.let { it.activeUserListCur.getOrNull(it.selectedUserPosition) }
        if (replaced == null) {
            showToast(getString(R.string.bjy_group_replace_choose))
            return
        }
        val speakQueue = router.liveRoom.speakQueueVM
        speakQueue.closeOtherSpeak(replaced.userId)
        val user = userWithStatus.iUserModel
        if (userWithStatus.isHandsUp) speakQueue.agreeSpeakApply(user.number, true)
        else speakQueue.requestSpeakInvite(user.number, true)
        dismissAllowingStateLoss()
    }

    override fun notifyActiveUserDataChange() {
        adapter?.notifyCurrentActiveUserChange(activeStudents())
    }

    override fun notifyUserDataChange() {
        adapter?.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        presenter?.destroy()
        presenter = null
        super.onDestroyView()
    }
}
