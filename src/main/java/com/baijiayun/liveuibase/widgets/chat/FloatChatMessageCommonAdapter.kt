/*
 * Displays a live room's chat messages in a RecyclerView and keeps them in a bounded queue.
 * subscribe() listens to incoming messages, revocations and, optionally, a one-second expiry
 * timer; each of these changes the queue on the main thread and then refreshes the whole list.
 * Binding picks a text or image holder by message type, turns emoji codes and rewards into inline
 * image spans, and loads pictures with Glide. Subclasses supply the capacity, display time,
 * holders, background, filter and click handling. Call subscribe() to start and unSubscribe() to
 * stop and clear.
 */
package com.baijiayun.liveuibase.widgets.chat

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.baijiayun.bjyutils.kt.dp
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.utils.AliCloudImageUtil
import com.baijiayun.livebase.utils.LimitedQueue
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.livebase.utils.URLImageParser
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.livecore.models.imodels.IMessageModel
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.widgets.courseware.models.UploadingImageModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

/**
 * description：用于显示聊天消息的通用Adapter
 */
abstract class FloatChatMessageCommonAdapter(
    val context: Context,
    val liveRoom: LiveRoom
) : RecyclerView.Adapter<FloatChatMessageCommonAdapter.BaseViewHolder>() {

    /**
     * Handles for the active subscriptions, released together by unSubscribe().
     */
    private var disposableOfMessageList: Disposable? = null
    private var disposableOfReceiveMessage: Disposable? = null
    private var disposableOfMsgRevoke: Disposable? = null

    /**
     * Set only when setDisplayTime() is below Int.MAX_VALUE, so expiry runs only in that case.
     */
    private var disposableOfInterval: Disposable? = null

    /**
     * View type codes: image messages use 1 and all others use 0.
     */
    private val MESSAGE_TYPE_IMAGE = 1
    private var MESSAGE_TYPE_TEXT = 0

    /**
     * Lazy, so the abstract maxChatCount() is first called on first use rather than while the base
     * constructor runs.
     */
    private val messageModels: LimitedQueue<IMessageModel> by lazy {
        LimitedQueue<IMessageModel>(maxChatCount())
    }

    /**
     * Maps bracketed codes such as "[name]" and "[key]" to emoji image URLs, so a message can use
     * either form.
     */
    private val expressions = HashMap<String, String>()

    /**
     * Built once from the room's expression list at construction, so later changes to that list
     * are not picked up.
     */
    init {
        liveRoom.expressions.forEach {
            expressions["[${it.name}]"] = it.url
            expressions["[${it.key}]"] = it.url
            expressions["[" + it.name + "]"] = it.url
        }
    }

    /**
     * Builds the text for a reward message. Cash rewards read "prefix ￥price suffix", and gift
     * rewards read "prefix giftName suffix" with the suffix drawn as the gift image.
     */
    private fun getRewardText(model: IMessageModel, view: TextView): SpannableStringBuilder {
        val totalSpannable = SpannableStringBuilder()
        val giftPrefix = context.resources.getString(R.string.bjy_base_floating_chat_reward_gift_prefix)
        val cashPrefix = context.resources.getString(R.string.bjy_base_floating_chat_reward_cash_prefix)
        val cashSuffix = context.resources.getString(R.string.bjy_base_floating_chat_reward_cash_suffix)

        // An empty or null gift name is taken to mean a cash reward.
        if (TextUtils.isEmpty(model.getData().giftName)) {
            // cash
            totalSpannable.append(cashPrefix).append(" ").append("￥").append(model.getData().price).append(" ").append(cashSuffix)
            // The bold range starts after the prefix and its space, and spans "￥" plus the price.
            // With a 2-char prefix and price "10", the text is "XX ￥10 …" and bold covers indices
            // 3 up to 6, that is "￥10".
            totalSpannable.setSpan(StyleSpan(Typeface.BOLD), cashPrefix.length + 1, cashPrefix.length + model.getData().price.length + 2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        } else {
            //gift
            totalSpannable.append(giftPrefix).append(model.getData().giftName)
            // Only the gift name is bold. The prefix stays regular.
            totalSpannable.setSpan(StyleSpan(Typeface.BOLD), giftPrefix.length, giftPrefix.length + model.getData().giftName.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            totalSpannable.append(" ").append(cashSuffix)

            val urlImageParser = URLImageParser(view, view.textSize)
            val imageDrawable = urlImageParser.getDrawable(model.getData().giftImg)
            // The image span starts one char past the name, skipping the space, and covers exactly
            // the suffix text, so the gift icon is drawn in place of those characters.
            totalSpannable.setSpan(CenterImageSpan(imageDrawable, DynamicDrawableSpan.ALIGN_BASELINE),
                    giftPrefix.length + model.getData().giftName.length + 1, giftPrefix.length + model.getData().giftName.length + cashSuffix.length + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

            totalSpannable.removeSpan(cashSuffix)
        }
        return totalSpannable
    }

    /**
     * Replaces each bracketed emoji code found in the text with an image span. Text is never
     * removed, so positions stay the same and copying the text still gives the code.
     */
    private fun replaceWithEmoji(s: String, view: TextView): SpannableStringBuilder {
        // 正则表达式用来判断消息内是否有表情
        val pattern = Pattern.compile("\\[[a-zA-Z0-9\\u4e00-\\u9fa5]+]")
        // Matches brackets holding one or more ASCII letters, digits or CJK ideographs. Codes with
        // spaces or punctuation are left as plain text.
        var matcher = pattern.matcher(s)
        var spannable = SpannableStringBuilder(s)
        while (matcher.find()) {
            val key = matcher.group()
            // Bracketed words that are not known expression codes stay as they are.
            if (expressions.containsKey(key)) {
                val urlImageParser = URLImageParser(view, view.textSize)
                val imageDrawable = urlImageParser.getDrawable(expressions[key])
                spannable.setSpan(CenterImageSpan(imageDrawable, DynamicDrawableSpan.ALIGN_BASELINE), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                spannable.removeSpan(key)
            }
        }
        return spannable
    }

    /**
     * Starts listening to the live room. Call it again to restart: it first drops the old
     * subscriptions and empties the list.
     */
    fun subscribe() {
        unSubscribe()

        // Each incoming message gets its timestamp overwritten with the local arrival time, so
        // expiry is measured from when it arrived. Messages the subclass filter rejects are never
        // stored.
        disposableOfReceiveMessage = liveRoom.chatVM.observableOfReceiveMessage
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { iMessageModel ->
                    iMessageModel.timestamp.time = System.currentTimeMillis()
                    if (filterWhenMsgAdd(iMessageModel)) {
                        messageModels.add(iMessageModel)
                        notifyDataSetChanged()
                    }
                }

        // A revoke event can name single or multiple message ids and sender numbers. Any stored
        // message matching either list is removed.
        disposableOfMsgRevoke = liveRoom.chatVM.observableOfMsgRevoke
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    val removeIdList = ArrayList<String>()
                    val removeNumberList = ArrayList<String>()
                    it.messageId?.let { removeIdList.add(it) }
                    it.ids?.let { removeIdList.addAll(it) }
                    it.userNumbers?.let { removeNumberList.addAll(it) }

                    val originSize = messageModels.size
                    // removeAll may match several messages. The list is refreshed only if the size
                    // actually changed.
                    messageModels.removeAll {
                        removeIdList.contains(it.id) || removeNumberList.contains(it.from.number)
                    }
                    if (originSize != messageModels.size) {
                        notifyDataSetChanged()
                    }
                }

        // Returning Int.MAX_VALUE from setDisplayTime() turns expiry off. Messages then stay until
        // revoked or cleared.
        if (setDisplayTime() < Int.MAX_VALUE) {
            // Runs every second, but only while messages exist. It removes every message whose age
            // in milliseconds has reached setDisplayTime(). For example, with 5000, a message that
            // arrived 5 s ago is removed on the next tick.
            disposableOfInterval = Observable.interval(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter { messageModels.size > 0 }
                    .subscribe {
                        val iterator = messageModels.iterator()
                        var isChange = false
                        while (iterator.hasNext()) {
                            val iMessageModel = iterator.next()
                            // setDisplayTime() is read on each check, so changing its value takes
                            // effect without resubscribing.
                            if (System.currentTimeMillis() - iMessageModel.timestamp.time >= setDisplayTime()) {
                                isChange = true
                                iterator.remove()
                            }
                        }
                        if (isChange) {
                            notifyDataSetChanged()
                        }
                    }
        }


    }

    /**
     * Disposes all subscriptions, empties the list and refreshes it. This must run on the thread
     * that owns the RecyclerView, because it calls notifyDataSetChanged().
     */
    fun unSubscribe() {
        RxUtils.dispose(disposableOfReceiveMessage)
        RxUtils.dispose(disposableOfMessageList)
        RxUtils.dispose(disposableOfInterval)
        RxUtils.dispose(disposableOfMsgRevoke)

        messageModels.clear()
        notifyDataSetChanged()
        disposableOfMessageList = null
    }

    override fun getItemCount(): Int {
        return messageModels.size
    }

    /**
     * Only LPConstants.MessageType.Image counts as an image. Rewards and every other type are
     * shown as text.
     */
    override fun getItemViewType(position: Int): Int {
        val model = messageModels[position]
        return if (model.messageType == LPConstants.MessageType.Image) {
            MESSAGE_TYPE_IMAGE
        } else {
            MESSAGE_TYPE_TEXT
        }
    }

    /**
     * Applies the shared fields first: background, avatar if both its view and URL exist, name
     * label and click listener. It then fills the text or image content and ends with the doOnBind
     * hook.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {

        val messageModel = messageModels[position]
        holder.realItemView.background = setItemBackground()
        if (holder.avatarIv != null && messageModel.from.avatar != null) {
            Glide.with(context).load(messageModel.from.avatar).into(holder.avatarIv!!)
        }
        holder.userNameTv?.text = messageModel.from.name + ":"
        setItemViewClickListener(holder.realItemView)

        if (holder is TextViewHolder) {

            var totalSpannable = SpannableStringBuilder()
            // When the subclass asks for it, the sender name and a colon go in front of the
            // content, colored with the theme's product color. The span covers name length + 1 so
            // the colon is colored too.
            if (shouldNameAppendToTextContent()) {
                totalSpannable.append(messageModel.from.name).append(":")
                val colorSpan = ForegroundColorSpan(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_live_product_color))
                totalSpannable.setSpan(colorSpan, 0, messageModel.from.name.length + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // Rewards get their own layout. All other text goes through emoji replacement.
            if (messageModel.messageType == LPConstants.MessageType.Reward) {
                //自定义礼物图标
                totalSpannable.append(getRewardText(messageModel, holder.contentTv))
            } else {
                val spannableString = messageModel.content
                val emojiSpannableStr = replaceWithEmoji(spannableString, holder.contentTv)
                totalSpannable.append(emojiSpannableStr)
            }

            holder.contentTv.text = totalSpannable
        } else {
            // Any holder that is not a TextViewHolder must be an ImageViewHolder. Otherwise this
            // cast throws.
            holder as ImageViewHolder
            // An image still being uploaded is read from its local path. Only its bounds are
            // decoded, to get the width and height without loading pixels.
            if (messageModel is UploadingImageModel) {
                val size = intArrayOf(0, 0)
                val options: BitmapFactory.Options = BitmapFactory.Options()
                options.inJustDecodeBounds = true
                BitmapFactory.decodeFile(messageModel.url, options)
                size[0] = options.outWidth
                size[1] = options.outHeight
                // The measured size goes to ChatImageUtil.calculateImageSize with 100dp and 50dp,
                // and the array's values afterward are the size Glide requests.
                ChatImageUtil.calculateImageSize(size, 100.dp, 50.dp)

                Glide.with(context)
                        .load(messageModel.url)
                        .apply(RequestOptions()
                                .override(size[0], size[1])
                                .transform(RoundedCorners(10.dp)))
                        .into(holder.contentIv)
            } else {
                // GIFs are detected only by a lowercase ".gif" URL ending. They load as animations
                // with resource disk caching and no rounded corners.
                if (messageModel.url.endsWith(".gif")) {
                    Glide.with(context).asGif().apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                            .load(messageModel.url)
                            .into(holder.contentIv)
                } else {
                    // Static images are requested as an "m_mfit" 300x300 scaled URL and drawn with
                    // 10dp rounded corners.
                    Glide.with(context).asBitmap()
                            .apply(RequestOptions().transform(RoundedCorners(10.dp)))
                            .load(AliCloudImageUtil.getScaledUrl(messageModel.url, "m_mfit", 300, 300))
                            .into(holder.contentIv)
                }
            }
        }

        doOnBind(holder, messageModel)
    }

    /**
     * Only MESSAGE_TYPE_TEXT creates a text holder. Any other view type gets an image holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return if (viewType == MESSAGE_TYPE_TEXT) {
            createTextViewHolder(parent)
        } else {
            createImageViewHolder(parent)
        }

    }

    /**
     * Display time in milliseconds before a message expires. Int.MAX_VALUE turns expiry off.
     */
    abstract fun setDisplayTime(): Int

    /**
     * The avatar and name views are optional, and binding skips them when null. realItemView gets
     * the background and click listener, and defaults to itemView.
     */
    open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var userNameTv: TextView? = null

        var avatarIv: ImageView? = null

        //用于点击事件的view,一般是itemView
        var realItemView: View = itemView

        fun setAvatarImageView(imageView: ImageView) {
            this.avatarIv = imageView
        }

        fun setItemView(view: View) {
            realItemView = view
        }

        fun setUserNameTextView(textView: TextView) {
            this.userNameTv = textView
        }
    }

    /**
     * contentTv must be set through setContentTextView before the first bind. Otherwise reading it
     * throws.
     */
    abstract class TextViewHolder(itemView: View) : BaseViewHolder(itemView) {
        lateinit var contentTv: TextView

        fun setContentTextView(textView: TextView) {
            this.contentTv = textView
        }
    }

    /**
     * contentIv must be set through setContentImageView before the first bind. Otherwise reading
     * it throws.
     */
    abstract class ImageViewHolder(itemView: View) : BaseViewHolder(itemView) {
        lateinit var contentIv: ImageView

        fun setContentImageView(imageView: ImageView) {
            this.contentIv = imageView
        }
    }

    open fun setItemViewClickListener(itemView: View) {}

    /**
     * Capacity passed to the message queue, read once when the queue is first used.
     */
    abstract fun maxChatCount(): Int

    abstract fun createTextViewHolder(parent: ViewGroup): TextViewHolder

    abstract fun createImageViewHolder(parent: ViewGroup): ImageViewHolder

    /**
     * When true, the sender name also goes at the start of the text content, in addition to
     * userNameTv.
     */
    abstract fun shouldNameAppendToTextContent(): Boolean

    /**
     * 设置item控件的背景等等
     */
    abstract fun setItemBackground(): Drawable?

    /**
     * 过滤消息的添加
     * model:将要增加到列表的消息model
     *
     * return:true，将model添加到消息列表
     */
    abstract fun filterWhenMsgAdd(model: IMessageModel): Boolean

    /**
     * Runs after all default binding, so subclasses can override any view state set above.
     */
    open fun doOnBind(holder: BaseViewHolder, messageModel: IMessageModel) {
    }

}
