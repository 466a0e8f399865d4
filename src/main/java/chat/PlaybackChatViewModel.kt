/*
 * Backs the playback chat list. setup stores the PBRoom and the viewer's number and group, loads
 * emoticon bitmaps and then subscribes to the room's two chat streams. The first data-change
 * notice seeds the list, and later empty notices clear it. Each received batch is appended, after
 * a clear when its first timestamp is earlier than the last one processed. Only teacher, assistant
 * or same-group messages are kept, and the send methods only log.
 */
package chat

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.playback.PBRoom
import com.baijiayun.playback.bean.models.imodels.IMessageModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import app.convert.toPlaybackChatMessage
import emoticon.HtmlImageGetter
import emoticon.HtmlImageGetter.ScaledBitmapDrawable
import chat.model.ExpressionModel
import app.classroom.viewmodel.BaseViewModel

/**
 * 回放消息列表ViewModel
 */
class PlaybackChatViewModel : BaseViewModel() {

    // 直播间
    private lateinit var room: PBRoom

    // 回放不支持自己发送聊天消息，此参数仅作为转换IMessageModel模型的参数
    private lateinit var curUserNumber: String

    // 当前用户所在分组，用于过滤消息
    private var userGroup: Int = 0

    private fun subscribe() {
        subscribeObservable(room.chatVM.observableOfNotifyDataChange) { onNotifyDataChanged(it) }
        subscribeObservable(room.chatVM.observableOfMessageReceived) { onMessagesReceived(it) }
    }

    // 初始化
    fun setup(context: Context, room: PBRoom, curUserNumber: String, userGroup: Int) {
        // Fields are set before subscribe so the handlers see them.
        this.room = room
        this.curUserNumber = curUserNumber
        this.userGroup = userGroup
        loadExpressions(context)
        subscribe()
    }

    private var firstLoad = true
    /**
     * Time of the last message processed, counting hidden ones too.
     */
    private var lastTimestamp: Long = 0

    // 首次回调时加载消息列表，之后收到空列表时清空消息
    private fun onNotifyDataChanged(list: MutableList<IMessageModel>) {
        if (firstLoad) {
            firstLoad = false
            appendMessages(list)
        } else if (list.isEmpty()) {
            messages().clear()
            notifyDataSetChange.value = Unit
        }
    }

    // 播放中
    private fun onMessagesReceived(list: MutableList<IMessageModel>) {
        // A batch starting earlier than the last processed message means playback time moved back;
        // for example, last 5000 and first 3000 give 2000 > 0, so the list is rebuilt from this
        // batch.
        if (list.isNotEmpty() && lastTimestamp - list[0].timestamp.time > 0) {
            messages().clear()
            notifyDataSetChange.value = Unit
        }
        appendMessages(list)
    }

    // 添加消息列表
    fun appendMessages(list: List<IMessageModel>) {
        // Counts visible messages only; it is local to this call.
        var count = 0
        for (model in list) {
            if (model.from.type == LPConstants.LPUserType.Teacher || model.from.type == LPConstants.LPUserType.Assistant
                || model.from.group == userGroup
            ) {
                // 可见
                count++
                messages().add(model.toPlaybackChatMessage(curUserNumber))
            }
            // Updated for every message, so the check in onMessagesReceived also covers hidden
            // ones.
            lastTimestamp = model.timestamp.time
        }
        // Exactly one visible message gets a single-item insert at the end, while zero or several
        // trigger a full refresh.
        if (count == 1) {
            notifyItemInsert.value = messages().size - 1
        } else {
            notifyDataSetChange.value = Unit
        }
    }

    // 加载直播室的富文本信息
    fun loadExpressions(context: Context) {
        // Playback expressions are key-to-URL entries, so the key fills every name field and only
        // "[key]" is mapped; unlike the live view model, nothing is added to emoticonList.
        for (entry in room.chatVM.expressions) {
            val drawable: ScaledBitmapDrawable = HtmlImageGetter.ScaledBitmapDrawable()
            val emoticonInfo = ExpressionModel(
                entry.key, entry.key, entry.key, entry.key, entry.value,
                drawable
            )
            emoticonMap()["[" + entry.key + "]"] = emoticonInfo
            val target: SimpleTarget<Bitmap> = PlaybackExpressionBitmapTarget(drawable)
            Glide
                .with(context)
                .asBitmap()
                .load(entry.value)
                .into(target)
        }
    }

    /**
     * Playback has no sending, so this only logs.
     */
    override fun sendImageMessage(path: String) {
        Log.d(tag(), "回放不支持发送聊天消息")
    }

    override fun continueUploadQueue() {
        // 回放不支持发送聊天消息
        Log.d(tag(), "回放不支持发送聊天消息")
    }

    override fun sendMessage(msg: String) {
        // 回放不支持发送聊天消息
        Log.d(tag(), "回放不支持发送聊天消息")
    }

    override fun onCleared() {
        super.onCleared()
    }


    /**
     * Same as the live target: it fills the shared drawable with the loaded bitmap, sizes it to
     * the bitmap and invalidates it.
     */
    internal class PlaybackExpressionBitmapTarget(private val drawable: ScaledBitmapDrawable) :
        SimpleTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            drawable.bitmap = resource
            drawable.setBounds(0, 0, resource.width, resource.height)
            drawable.invalidateSelf()
        }
    }
}
