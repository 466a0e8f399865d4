package app.classroom.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import chat.model.ExpressionModel
import chat.model.ImageMessage
import chat.model.SubtitleEntry
import chatmodel.ChatImgSaveModel
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import io.reactivex.CompletableSource
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.subjects.CompletableSubject
import java.util.concurrent.LinkedBlockingQueue

/**
 * The chat of a room screen (live: chat.LiveChatViewModel, replay: chat.PlaybackChatViewModel),
 * as the chat list (ChatMessageFragment, ChatMessageAdapter2) and the room screens read it: the
 * messages, then the own pictures still uploading (count and messageAt run over both), the
 * room's emoticons, the ban state, and the events the list and the screen act on. Subscriptions
 * made here end when the view model is cleared.
 */
abstract class BaseViewModel : ViewModel(), ScopeProvider {

    /** Whose message came last: Me scrolls the list to the bottom whatever is on screen. */
    enum class Mode { None, Me, Other }

    private val messageList = ArrayList<SubtitleEntry>()
    private val emoticons = LinkedHashMap<String, ExpressionModel>()
    private val emoticonItems = ArrayList<ExpressionModel>()
    private val cleared = CompletableSubject.create()
    private var forbidden = false

    /** Own pictures waiting to be sent; the head is the one uploading. */
    val imageMessageUploadingQueue = LinkedBlockingQueue<ImageMessage>()

    var mode = Mode.None

    val notifyDataSetChange = MutableLiveData<Unit>()
    val notifyItemInsert = MutableLiveData<Int>()
    val notifyItemChange = MutableLiveData<Int>()
    val notifyForbidChat = MutableLiveData<Boolean>()
    val showMessageReminder = MutableLiveData<Boolean>()
    val showBigChatPicture = MutableLiveData<String>()
    /** 0: the input opens with the keyboard, 1: with the emoji panel. */
    val actionShowSendMessageFragment = MutableLiveData<Int>()
    val sendPictureMessage = MutableLiveData<String>()
    val showSavePicDialog = MutableLiveData<ChatImgSaveModel>()
    val saveImageRequest = MutableLiveData<ChatImgSaveModel>()

    val count: Int
        get() = messageList.size + imageMessageUploadingQueue.size

    fun messages(): MutableList<SubtitleEntry> = messageList

    fun messageAt(position: Int): SubtitleEntry? {
        if (position < 0) return null
        if (position < messageList.size) return messageList[position]
        return imageMessageUploadingQueue.elementAtOrNull(position - messageList.size)
    }

    fun emoticonMap(): MutableMap<String, ExpressionModel> = emoticons

    fun getEmoticonMap(): Map<String, ExpressionModel> = emoticons

    fun emoticonList(): MutableList<ExpressionModel> = emoticonItems

    fun isForbidden(): Boolean = forbidden

    fun setForbidden(forbidden: Boolean) {
        this.forbidden = forbidden
    }

    fun tag(): String = javaClass.simpleName

    abstract fun sendMessage(msg: String)

    abstract fun sendImageMessage(path: String)

    abstract fun continueUploadQueue()

    /** The quick emoji buttons send their key ("[1]", "[2]") as a message. */
    fun sendEmoji(key: String) {
        sendMessage(key)
    }

    protected fun <T> subscribeObservable(observable: Observable<T>, onNext: (T) -> Unit) {
        observable.`as`(AutoDispose.autoDisposable<T>(this)).subscribe({ onNext(it) }, { onError(it) })
    }

    protected fun <T> subscribeFlowable(flowable: Flowable<T>, onNext: (T) -> Unit) {
        flowable.`as`(AutoDispose.autoDisposable<T>(this)).subscribe({ onNext(it) }, { onError(it) })
    }

    private fun onError(e: Throwable) {
        Log.e(tag(), "subscription failed", e)
    }

    override fun requestScope(): CompletableSource = cleared

    override fun onCleared() {
        super.onCleared()
        cleared.onComplete()
    }
}
