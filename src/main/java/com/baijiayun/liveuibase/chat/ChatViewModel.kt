/*
 * Keeps the chat panel's own filtered copy of the room chat's messages and tells the panel how to
 * redraw it. subscribe reads the current self ban and fills the list. It then listens on the main
 * thread to the room chat's data-change, new-message, pin and ban streams, and each disposable
 * goes to compositeDisposable. A data change or a new privateChatUser rebuilds the whole list and
 * posts notifyDataSetChange; a new message is appended and its index posted on notifyItemInsert.
 * Pinning and unpinning send a whole new pinned list to the room chat, and forbidChat is posted
 * again whenever either ban changes.
 */
package com.baijiayun.liveuibase.chat

import androidx.lifecycle.MutableLiveData
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.models.imodels.IUserModel
import com.baijiayun.livecore.models.LPMessageModel
import com.baijiayun.livecore.models.LPMessageReferenceModel
import com.baijiayun.livecore.models.imodels.IMessageModel
import com.baijiayun.liveuibase.base.BaseViewModel
import com.baijiayun.liveuibase.viewmodel.RouterViewModel
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The chat panel's data: the messages this user sees (all public ones, and private ones with the
 * user chosen for a private chat), the pinned messages, the last message that @-mentions this
 * user, and the bans. Sending goes to the room's chat.
 */
class ChatViewModel(val routerViewModel: RouterViewModel) : BaseViewModel() {
    /**
     * Only the messages that pass visible(), in the room chat's order.
     */
    private val messages = ArrayList<IMessageModel>()
    val notifyDataSetChange = MutableLiveData<Unit>()
    /**
     * Index of the message just appended.
     */
    val notifyItemInsert = MutableLiveData<Int>()
    val stickyList = MutableLiveData<List<IMessageModel>>()
    val atUser = MutableLiveData<IMessageModel?>()
    val forbidChat = MutableLiveData<Boolean>()

    /** The user of the private chat, or null for the room's chat. */
    var privateChatUser: IUserModel? = null
        set(value) {
            field = value
            // Any assignment, even of the same user, rebuilds the list at once for the new filter.
            refill()
        }

    var isSelfForbidden = false
        private set

    private val chatVM get() = routerViewModel.liveRoom.chatVM
    private val me get() = routerViewModel.liveRoom.currentUser

    override fun subscribe() {
        // Read before the streams start, so isForbidden gives the right answer before any ban
        // event arrives.
        isSelfForbidden = chatVM.isSelfForbidden
        refill()
        // Each stream is moved to the main thread, where LiveData values may be set directly.
        chatVM.observableOfNotifyDataChange.toObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { refill() }
            .let { compositeDisposable.add(it) }
        chatVM.observableOfReceiveMessage.toObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onReceive(it) }
            .let { compositeDisposable.add(it) }
        chatVM.observableOfStickyInfo
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { stickyList.value = it }
            .let { compositeDisposable.add(it) }
        chatVM.observableOfIsSelfChatForbid
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                isSelfForbidden = it
                forbidChat.value = isForbidden()
            }.let { compositeDisposable.add(it) }
        chatVM.observableOfForbidAllChatStatus
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { forbidChat.value = isForbidden() }
            .let { compositeDisposable.add(it) }
    }

    private fun visible(message: IMessageModel): Boolean {
        val chatWith = privateChatUser
        return if (chatWith == null) {
            !message.isPrivateChat
        } else {
            // With no private partner, only public messages show. With a partner, only private
            // messages from that user's number or addressed to it show: chatting with number 7, a
            // public message is hidden and a private message to 7 is shown.
            message.isPrivateChat && (message.from.number == chatWith.number || message.to == chatWith.number)
        }
    }

    private fun refill() {
        // Rebuilds from index 0 to messageCount - 1 of the room chat, keeping its order.
        messages.clear()
        for (i in 0 until chatVM.messageCount) {
            val m = chatVM.getMessage(i)
            if (visible(m)) messages.add(m)
        }
        notifyDataSetChange.value = Unit
    }

    private fun onReceive(message: IMessageModel) {
        // A message already listed under the same id is ignored, so one that came both through a
        // refill and as a new message shows once.
        if (messages.any { it.id == message.id }) return
        if (!visible(message)) return
        messages.add(message)
        notifyItemInsert.value = messages.size - 1
        // Applies only to messages from someone else that contain "@" plus this user's name. With
        // the name Ann, "hi @Ann" from another user sets atUser, but the same text sent by this
        // user does not.
        if (message.from.number != me.number && message.content?.contains("@${me.name}") == true) {
            atUser.value = message
        }
    }

    val count: Int get() = messages.size

    fun getMessage(position: Int): IMessageModel = messages[position]

    /**
     * Forbidden when banned alone, or in a room-wide ban unless a teacher or assistant: a student
     * in a room-wide ban is forbidden, a teacher is not.
     */
    fun isForbidden() = isSelfForbidden || (chatVM.isChatForbidden && !routerViewModel.liveRoom.isTeacherOrAssistant)

    /** In a room-wide ban a student may still whisper to the teachers. */
    fun canWhisperTeacherInForbidAllMode(): Boolean = !isSelfForbidden && privateChatUser?.type.let {
        it == LPConstants.LPUserType.Teacher || it == LPConstants.LPUserType.Assistant
    }

    fun sendMessage(content: String) {
        val reference = routerViewModel.referenceModel.value?.first
        val to = privateChatUser
        // The quote is sent only with a room message; a private message goes without it, and the
        // quote is cleared in both cases.
        if (to == null) chatVM.sendMessage(content, reference) else chatVM.sendMessageToUser(to, content)
        routerViewModel.referenceModel.value = null
    }

    fun canSticky(): Boolean = routerViewModel.liveRoom.isTeacherOrAssistant

    fun sticky(message: IMessageModel) {
        // Works on a copy of the room's pinned list. It drops any entry with the same id, puts
        // this message first and requests the whole list, so [A, B, C] with B pinned again becomes
        // [B, A, C]. ChatPadFragment checks the cap of three before calling.
        val list = ArrayList(chatVM.stickyMessages)
        list.removeAll { it.id == message.id }
        list.add(0, message)
        chatVM.requestStickyMessages(list)
    }

    fun cancelSticky(message: IMessageModel) {
        val list = ArrayList(chatVM.stickyMessages)
        // Removes by id; for a message that is not pinned, the unchanged list is still sent.
        list.removeAll { it.id == message.id }
        chatVM.requestStickyMessages(list)
    }

    fun reference(message: IMessageModel): LPMessageReferenceModel = LPMessageReferenceModel().apply {
        id = message.id
        content = message.content
        // A sender that is not an LPUserModel leaves from as null.
        from = message.from as? com.baijiayun.livebase.models.LPUserModel
        time = message.timestamp.time
    }

    fun clearAtUser() {
        atUser.value = null
    }

    fun isMine(message: IMessageModel) = message.from.number == me.number

    /**
     * Null when the message is not an LPMessageModel.
     */
    fun messageOf(message: IMessageModel) = message as? LPMessageModel
}
