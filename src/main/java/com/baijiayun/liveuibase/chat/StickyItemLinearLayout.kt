/*
 * Builds one pinned chat message row from a message model and switches it between a collapsed
 * preview and an expanded detail view. Call initListener before initValue, because initValue asks
 * the listener to build the styled text. Call initValue before updateLayoutForDetail, which needs
 * the message and detail text that initValue sets. When collapsed, only the item with index 0
 * stays visible, and a one-shot global layout callback cuts its measured text to two lines with an
 * ellipsis. When expanded, every item shows, and an image message loads its picture with Glide the
 * first time only.
 */
package com.baijiayun.liveuibase.chat

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.baijiahulian.common.utils.StringUtils
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.bjyutils.text.HyperLinkHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.livecore.models.imodels.IMessageModel
import com.baijiayun.liveuibase.R
import kotlin.jvm.internal.Ref
import kotlin.math.abs

@SuppressLint("ViewConstructor")
class StickyItemLinearLayout(context: Context, val index: Int) : LinearLayout(context), ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Put in front of the content in the collapsed preview and in front of reward text when it is
     * trimmed after layout.
     */
    private val detailPrefix = "　　"
    private var stickyItemListener: StickyItemListener? = null
    @SuppressLint("InflateParams")
    private var contentView: View
    private val tvUserName: TextView
    private val tvCount: TextView
    private val tvContent: TextView
    private val ivImage: ImageView
    /**
     * Set only in the image branch of initValue and read only when isImage is true.
     */
    private lateinit var imgUrl: String
    private val tvCancelSticky: TextView
    private var currentMessage: IMessageModel? = null
    private lateinit var detailContent: String
    private var isImage = false
    /**
     * Set to true in init and cleared after the first Glide request, so each item loads its
     * picture at most once.
     */
    private var haveNotLoadImage = false
    private val failedDrawable = ColorDrawable(ContextCompat.getColor(context, R.color.live_half_transparent))
    private var count = 0
    private var canCancel = false
    private val maxLine = 2

    interface StickyItemListener {
        fun onGetRewardText(model: IMessageModel, textView: TextView): SpannableStringBuilder
        fun onGetMixText(rawStr: CharSequence, textView: TextView): SpannableStringBuilder
        fun onContentClick()
        fun onCancelSticky()
    }

    /**
     * Returns the inflated row view, which setContentView can replace.
     */
    fun getContentView(): View = contentView

    init {
        // The layout is inflated with no parent, so callers reach it through getContentView.
        contentView = LayoutInflater.from(context).inflate(R.layout.bjy_chat_stick_item_layout, null)
        tvUserName = contentView.findViewById(R.id.fragment_chat_sticky_user)
        tvCount = contentView.findViewById(R.id.fragment_chat_sticky_count)
        tvContent = contentView.findViewById(R.id.fragment_chat_sticky_content)
        ivImage = contentView.findViewById(R.id.fragment_chat_sticky_image)
        tvContent.setOnClickListener { stickyItemListener?.onContentClick() }
        ivImage.setOnClickListener { stickyItemListener?.onContentClick() }
        tvCancelSticky = contentView.findViewById(R.id.fragment_chat_cancel_sticky)
        tvCancelSticky.setOnClickListener { stickyItemListener?.onCancelSticky() }
        initCancelStickyColor()
        haveNotLoadImage = true
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initCancelStickyColor() {
        val baseTextColor = ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_window_assistant_text_color)
        val redColor = ContextCompat.getColor(context, R.color.live_pad_red)

        // Refs let the listener lambdas below share the long-press flag and the touch origin.
        val hasLongClick = Ref.BooleanRef()
        val originX = Ref.FloatRef()
        val originY = Ref.FloatRef()
        // Returns false, so the long press does not consume the event; it only marks the press and
        // turns the text red.
        tvCancelSticky.setOnLongClickListener {
            hasLongClick.element = true
            tvCancelSticky.setTextColor(redColor)
            false
        }
        // Returning hasLongClick consumes the rest of the gesture after a long press, so lifting
        // the finger then does not fire the cancel click.
        tvCancelSticky.setOnTouchListener { _, event ->
            if (event != null) {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    hasLongClick.element = false
                    originX.element = event.x
                    originY.element = event.y
                } else if (abs(event.x - originX.element) > 50 || abs(event.y - originY.element) > 50 || event.action == MotionEvent.ACTION_UP) {
                    tvCancelSticky.setTextColor(baseTextColor)
                }
                hasLongClick.element
            } else {
                false
            }
        }
    }

    fun initListener(stickyItemListener: StickyItemListener): StickyItemLinearLayout {
        this.stickyItemListener = stickyItemListener
        return this
    }

    /**
     * Image messages take their url as content and others take their text. Reward text and mixed
     * text come from the listener and are null if no listener is set yet; image items show a
     * prompt string instead.
     */
    fun initValue(userName: String, message: IMessageModel, isImage: Boolean): StickyItemLinearLayout {
        tvUserName.text = userName
        currentMessage = message
        val content = if (message.getMessageType() == LPConstants.MessageType.Image) message.url else message.content
        when {
            message.getMessageType() == LPConstants.MessageType.Reward -> {
                tvContent.text = stickyItemListener?.onGetRewardText(message, tvContent)
                tvContent.visibility = View.VISIBLE
                detailContent = content
            }
            !isImage -> {
                tvContent.text = stickyItemListener?.onGetMixText(content, tvContent)
                tvContent.visibility = View.VISIBLE
                detailContent = content
            }
            else -> {
                detailContent = context.getString(R.string.live_chat_sticky_click_watch_pic)
                tvContent.text = detailContent
                imgUrl = content
            }
        }
        // Must be assigned before updateContentLinkEnable, which checks it.
        this.isImage = isImage
        updateContentLinkEnable(true)
        return this
    }

    /**
     * Image items skip link handling. Otherwise, enabling applies URL spans through
     * HyperLinkHelper and disabling clears autoLinkMask.
     */
    private fun updateContentLinkEnable(enable: Boolean) {
        if (isImage) {
            return
        }
        if (enable) {
            HyperLinkHelper.applyUrlSpan(tvContent)
        } else {
            tvContent.autoLinkMask = 0
        }
    }

    override fun onDetachedFromWindow() {
        // Removes a layout callback that may still be pending from a collapse.
        tvContent.viewTreeObserver.removeOnGlobalLayoutListener(this)
        super.onDetachedFromWindow()
    }

    /**
     * Runs after the collapsed text has been laid out, so lineCount and layout are measured on the
     * prefixed preview text.
     */
    override fun onGlobalLayout() {
        stickyItemListener?.let {
            val stringBuilder: SpannableStringBuilder?
            if (currentMessage?.getMessageType() == LPConstants.MessageType.Reward) {
                stringBuilder = SpannableStringBuilder(detailPrefix)
                stringBuilder.append(it.onGetRewardText(currentMessage!!, tvContent))
            } else {
                val detailString = when {
                    tvContent.lineCount > maxLine -> {
                        var text = (detailPrefix + detailContent)
                        val showTextNum = tvContent.layout.getLineEnd(maxLine - 1) - (if (text[tvContent.layout.getLineEnd(maxLine - 1) - 1] != '\n') 3 else 1)    // 这里-3 是为了不要容易到............超隐藏行
                        text = text.subSequence(0, showTextNum).toString()
                        "$text..."
                    }
                    else -> detailPrefix + detailContent
                }
                stringBuilder = it.onGetMixText(detailString, tvContent)
            }
            tvContent.text = stringBuilder
        }
        // Unregisters itself, so trimming happens once for each collapse.
        tvContent.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

    fun setCancelStickyVisibility(canCancel: Boolean): StickyItemLinearLayout {
        this.canCancel = canCancel
        tvCancelSticky.visibility = if (canCancel) View.VISIBLE else View.GONE
        return this
    }

    fun setContentView(v: View) {
        contentView = v
    }

    fun setStickyCount(count: Int) {
        this.count = count
        // The count badge appears only for more than one pinned item; a count of 3 shows "3".
        tvCount.visibility = if (count > 1) View.VISIBLE else View.GONE
        tvCount.text = StringUtils.toString(count)
    }

    fun updateLayoutForDetail(showDetail: Boolean) {
        // When collapsed, only the first item stays visible and acts as the summary row.
        contentView.visibility = if (showDetail || index == 0) View.VISIBLE else View.GONE
        if (isImage) {
            tvContent.visibility = if (showDetail) View.GONE else View.VISIBLE
            ivImage.visibility = if (showDetail) View.VISIBLE else View.GONE
            if (showDetail && haveNotLoadImage) {
                // The load is posted to the view's message queue and started only when the detail
                // view is first shown.
                ivImage.post {
                    val requestOptions = RequestOptions().placeholder(failedDrawable).error(failedDrawable)
                    Glide.with(context).asBitmap().load(imgUrl).apply(requestOptions).into(ivImage)
                }
                haveNotLoadImage = false
            }
        }
        // The rest restyles only the first item between header and detail form.
        if (index != 0) return
        tvUserName.visibility = if (showDetail) View.VISIBLE else View.GONE
        tvCancelSticky.visibility = if (showDetail && canCancel) View.VISIBLE else View.GONE
        // Needs initValue to have run first, or currentMessage is null here.
        tvContent.text = if (currentMessage!!.getMessageType() == LPConstants.MessageType.Reward) {
            stickyItemListener?.onGetRewardText(currentMessage!!, tvContent)
        } else {
            stickyItemListener?.onGetMixText(if (showDetail) detailContent else (detailPrefix + detailContent), tvContent)
        }
        tvContent.background = if (showDetail) ContextCompat.getDrawable(context, R.drawable.item_pad_chat_text_gray_bg) else null
        // Expanded text gets a grey background and 8dp padding; collapsed text gets 2dp and no
        // background.
        val padding = if (showDetail) 8.getDp() else 2.getDp()
        tvContent.setPadding(padding, padding, padding, padding)
        if (!showDetail) {
            // Re-registers the trim callback and re-shows the badge; in detail mode the badge is
            // hidden.
            tvContent.viewTreeObserver.addOnGlobalLayoutListener(this)
            setStickyCount(count)
        } else {
            tvCount.visibility = View.GONE
        }
        // Links are clickable only in detail mode.
        updateContentLinkEnable(showDetail)
    }
}
