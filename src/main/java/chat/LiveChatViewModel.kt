/*
 * Backs the live-class chat list. setup stores the LiveRoom, starts loading emoticon bitmaps and
 * subscribes to the room's chat streams, so it must run before curUserNumber or any other member
 * reads room. An initial snapshot fills messages() once. After that, each received message sets
 * mode, passes a public/group visibility filter and is appended with an item-insert notice.
 * Outgoing text is gated by the combined forbid state and a content risk check, while images go
 * through imageMessageUploadingQueue one at a time, and the head is removed only after its upload
 * succeeds. Results reach the UI through the inherited notify* fields.
 */
package chat

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import app.AppConfig
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.utils.LPChatMessageParser
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.livecore.models.LPRoomForbidChatResult
import com.baijiayun.livecore.models.LPUploadDocModel
import com.baijiayun.livecore.models.imodels.IMessageModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.weldemex.commonlib.business.shumei.bean.ShuMeiResponseBean
import com.uber.autodispose.AutoDispose
import app.convert.toChatMessage
import app.convert.toUserInfo
import emoticon.HtmlImageGetter
import emoticon.HtmlImageGetter.ScaledBitmapDrawable
import chat.model.ExpressionModel
import chat.model.ImageMessage
import chat.model.SubtitleEntry
import io.reactivex.android.schedulers.AndroidSchedulers
import risk.ContentRiskChecker
import app.util.ToastUtils
import app.classroom.viewmodel.BaseViewModel

/**
 * 聊天消息VM
 */
class LiveChatViewModel : BaseViewModel() {

    // 直播间
    private lateinit var room: LiveRoom

    // 当前用户自己是否被禁言
    private var selfForbidden = false

    /**
     * Read lazily on first access and then cached; reading it before setup assigns room throws,
     * because room is lateinit.
     */
    val curUserNumber by lazy {
        room.currentUser.number
    }

    // 初始化
    fun setup(context: Context, room: LiveRoom) {
        // room must be assigned first, since both loadExpressions and subscribe read it.
        this.room = room
        loadExpressions(context)
        subscribe()
    }

    /**
     * Received messages are buffered under backpressure, and classifyReceivedMessage runs on every
     * one before isVisibleMessage drops hidden ones, so only visible messages reach
     * onMessageInserted. Both forbid streams are observed on the main thread because their
     * handlers assign LiveData values directly.
     */
    private fun subscribe() {
        // Seeds the forbid state from the room's current flag before any change event arrives.
        setForbidden(room.chatVM.isChatForbidden) // 初始化禁言状态

        // 获取初始化消息列表
        subscribeFlowable(room.chatVM.observableOfNotifyDataChange) { onInitialMessages(it) }
        // 实时接收消息
        subscribeFlowable(
            room.chatVM.observableOfReceiveMessage.onBackpressureBuffer()
                .doOnNext { classifyReceivedMessage(it) }
                .filter { isVisibleMessage(it) }
        ) { onMessageInserted(it) }
        // 监听自己是否被禁言
        subscribeObservable(room.chatVM.observableOfIsSelfChatForbid.observeOn(AndroidSchedulers.mainThread())) { onSelfForbidChanged(
            it
        ) }
        // 监听全体禁言状态
        subscribeObservable(room.chatVM.observableOfForbidAllChatStatus.observeOn(AndroidSchedulers.mainThread())) {
            onForbidAllChanged(it)
        }
    }

    // 从直播SDK获取初始消息列表，按分组过滤（老师的消息始终可见）
    private fun onInitialMessages(list: MutableList<IMessageModel>) {
        // 刚启动要初始化一下messages
        if (messages().isEmpty()) {
            // 初始化messages
            messages().clear()
            // Runs only while messages() is empty, so any later snapshot is ignored. Here only the
            // Teacher type skips the group check, whereas isVisibleMessage also lets assistants
            // through.
            list.forEach {
                if (it.from.type != LPConstants.LPUserType.Teacher && it.from.type != LPConstants.LPUserType.Teacher) {
                    if (it.from.group != room.currentUser.group) {
                        return@forEach
                    }
                }
                messages().add(it.toChatMessage(curUserNumber))
            }
            // 初次加载消息列表，通知刷新全部消息
            notifyDataSetChange.value = Unit
        }
    }

    /**
     * Runs for every received message before the visibility filter, so mode is updated even
     * for messages that end up hidden.
     */
    private fun classifyReceivedMessage(model: IMessageModel) {
        // 实时收到消息进行判断
        Log.d(tag(), "receiveMessage:$model")
        Log.d(tag(), "receiveMessage from userId:${model.from.userId}, number:${model.from.number}")
        Log.d(tag(), "receiveMessage to:${model.to}, toUser:${model.toUser}")
        // mode ends up reflecting the sender of the most recently received message, whether or not
        // it is shown.
        mode =
            if (model.from.userId == room.currentUser.userId) Mode.Me else Mode.Other
    }

    // 判断实时消息是否可见（公共消息中，同分组或老师发送的消息）
    private fun isVisibleMessage(message: IMessageModel): Boolean {
        // A message counts as public when to is "-1" or toUser is null; it is then shown only if
        // sent by a teacher, an assistant or someone in the current user's group.
        val filter: Boolean =
            ("-1" == message.to || message.toUser == null) &&
                    (
                            message.from.type == LPConstants.LPUserType.Teacher || message.from.type == LPConstants.LPUserType.Assistant
                            || message.from.group == room.currentUser.group
                            )
        Log.d(tag(), "receiveMessage filter:$filter")
        return filter
    }

    // 通知UI刷新收到的实时消息
    private fun onMessageInserted(model: IMessageModel) {
        messages().add(model.toChatMessage(curUserNumber))
        Log.d(tag(), "receiveMessage notifyItemInsert this:$this")
        // For the current user's own image, the item just before the pending uploads is marked
        // changed; with count 10 and 2 queued uploads that is 10 - 2 - 1 = index 7.
        if (model.messageType == LPConstants.MessageType.Image && model.from.userId == room.currentUser.userId) {
            notifyItemChange.value = count - imageMessageUploadingQueue.size - 1
        }
        notifyItemInsert.value = count - 1
    }

    // 加载直播室的富文本信息
    fun loadExpressions(context: Context) {
        for (expressionModel in room.chatVM.expressions) {
            // The drawable starts empty and ExpressionBitmapTarget fills it when Glide delivers
            // the bitmap, so map entries can be used before the image has loaded.
            val drawable: ScaledBitmapDrawable = HtmlImageGetter.ScaledBitmapDrawable()
            val emoticonInfo = ExpressionModel(
                expressionModel.key, expressionModel.boxName,
                expressionModel.name, expressionModel.nameEn, expressionModel.url, drawable
            )
            // The same ExpressionModel is keyed three ways, as "[key]", "[name]" and "[nameEn]", so
            // text using any of those forms resolves to it; a later expression with an equal key
            // string overwrites the earlier one.
            emoticonMap()["[" + expressionModel.key + "]"] = emoticonInfo
            emoticonMap()["[" + expressionModel.name + "]"] = emoticonInfo
            emoticonMap()["[" + expressionModel.nameEn + "]"] = emoticonInfo
            emoticonList().add(emoticonInfo)
            val target: SimpleTarget<Bitmap> = ExpressionBitmapTarget(drawable)
            Glide.with(context).asBitmap().load(expressionModel.url).into(target)
        }
    }

    override fun sendImageMessage(path: String) {
        if (isForbidden()) { // 被禁言时不发送图片
            return
        }
        val task =
            ImageMessage(path, room.currentUser.toUserInfo())
        // Only an idle queue starts the upload chain; while an upload runs, onUploadSuccess
        // reaches this task by calling continueUploadQueue after each poll.
        val wasIdle = imageMessageUploadingQueue.isEmpty()
        imageMessageUploadingQueue.offer(task)
        notifyDataSetChange.value = Unit
        if (wasIdle) {
            continueUploadQueue()
        }
    }


    override fun continueUploadQueue() {
        // peek keeps the task at the head while it uploads; an empty queue ends the chain.
        val task = imageMessageUploadingQueue.peek() ?: return
        // The upload subscription is tied to this view model through AutoDispose.
        room.chatVM.getObservableOfUploadImage(task.localPath)
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe({
                onUploadSuccess(it)
            }, {
                onUploadError(task, it)
            })
    }

    /**
     * Sends the uploaded URL as an image message with no target user, passing the returned width
     * and height, then removes the finished head and starts the next upload.
     */
    private fun onUploadSuccess(model: LPUploadDocModel) {
        val imageMessage = LPChatMessageParser.toImageMessage(model.url)
        // 发送图片消息的时候需要带上图片的宽高
        room.chatVM.sendImageMessageToUser(null, imageMessage, model.width, model.height)

        imageMessageUploadingQueue.poll()
        continueUploadQueue()
    }

    /**
     * Marks the task with status 1 and leaves it at the head; continueUploadQueue is not called
     * here, so images queued behind it wait.
     */
    private fun onUploadError(task: ImageMessage, e: Throwable?) {
        task.status = 1
        // postValue, unlike assigning value, may be called off the main thread.
        notifyDataSetChange.postValue(Unit)
    }

    override fun sendMessage(msg: String) {
        // When forbidden, the text is not sent; instead a local SubtitleEntry built with true is
        // appended and announced as the last item.
        if (isForbidden()) {
            Log.d(tag(), "send message is forbidden")
            messages().add(
                SubtitleEntry.create(
                    msg,
                    true,
                    room.currentUser.toUserInfo()
                )
            )
            notifyItemInsert.value = count - 1
            return
        }

        val contentChecker = ContentRiskChecker.getInstance()
        contentChecker.setCallback(object : ContentRiskChecker.RiskCheckCallback {
            override fun onResult(bean: ShuMeiResponseBean?) {
                // A null result lets the message through; otherwise it is sent only when code is
                // 1100 and riskLevel is "PASS". For example, code 1100 with any other level shows
                // the toast and drops the text.
                if (bean != null && (1100 != bean.code || "PASS" != bean.riskLevel)) {
                    ToastUtils.showLongToast(AppConfig.getContext(), "包含敏感词未发送成功")
                    return
                }

                room.chatVM.sendMessage(msg)
            }

            // A failed check also drops the message.
            override fun onError() {
                ToastUtils.showLongToast(AppConfig.getContext(), "包含敏感词未发送成功")
            }
        })
        // The callback must be set above before check starts, because the result arrives through
        // it.
        contentChecker.check(msg, 1)
    }

    // 禁言状态
    private fun onSelfForbidChanged(b: Boolean) {
        // selfForbidden is kept apart so that an all-members event in onForbidAllChanged cannot
        // clear a personal ban; either flag being true means forbidden.
        selfForbidden = b
        setForbidden(room.chatVM.isChatForbidden || selfForbidden)
        notifyForbidChat.value = isForbidden()
    }

    override fun onCleared() {
        super.onCleared()
    }

    private fun onForbidAllChanged(roomForbidChatResult: LPRoomForbidChatResult) {
        // Uses the event's isForbid rather than re-reading the room flag, combined with the stored
        // personal ban.
        setForbidden(roomForbidChatResult.isForbid || selfForbidden)
        notifyForbidChat.value = isForbidden()
    }

    /**
     * Receives the loaded emoticon bitmap and sizes the shared drawable to the bitmap's pixels (a
     * 48x48 bitmap gives bounds 0,0,48,48). It then invalidates the drawable so views using it
     * redraw.
     */
    internal class ExpressionBitmapTarget(private val drawable: ScaledBitmapDrawable) :
        SimpleTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            drawable.bitmap = resource
            drawable.setBounds(0, 0, resource.width, resource.height)
            drawable.invalidateSelf()
        }
    }
}
