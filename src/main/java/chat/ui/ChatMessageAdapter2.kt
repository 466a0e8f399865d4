/*
 * Binds chat messages from a view model into RecyclerView rows. Each row shows a circular avatar
 * and the sender name colored by role, followed by either text with emoticons drawn as images or a
 * picture. The item count and entries come from chatViewModel.count and messageAt, and binding the
 * last row clears showMessageReminder. Touches on a row, and on a remote picture, go through a
 * GestureDetectorCompat that drives MessageGestureListener. A long press opens the one-item copy
 * popup from showCopyMenu, and a single tap on a picture posts its url to showBigChatPicture.
 * Local ImageMessage entries also show their upload state and retry the upload queue when tapped
 * after a failure.
 */
package chat.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.PopupWindow

import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toDrawable
import androidx.core.view.GestureDetectorCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.CircleCrop

import com.weldemex.live.R

import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

import app.classroom.viewmodel.BaseViewModel
import app.convert.ConvertUtils
import app.live.binding.ChatItemBinding
import emoticon.BitmapViewTarget
import emoticon.DrawableViewTarget
import emoticon.EmoticonRenderer
import emoticon.ImageSizeUtil
import chat.model.ImageMessage
import chat.model.SubtitleEntry
import model.Role

class ChatMessageAdapter2(val context: Context,
                            val chatViewModel: BaseViewModel) :
    RecyclerView.Adapter<ChatMessageAdapter2.ChatViewHolder>() {
    /**
     * Formats times as two-digit 24-hour hours and minutes, e.g. 14:05, in the device's default
     * locale; it is lazy, so it is built on first use.
     */
    private val timeFormat by lazy { SimpleDateFormat("HH:mm", Locale.getDefault()) }
    /**
     * One half-transparent drawable is used as both placeholder and error image by every picture
     * request in this adapter; it is lazy because it reads a color from the context's resources.
     */
    private val failedColorDrawable by lazy {
        ContextCompat.getColor(context, R.color.live_half_transparent).toDrawable() }

    override fun getItemCount(): Int {
        return chatViewModel.count
    }

    /**
     * Own messages always get the mine-name color whatever the role. Otherwise teachers and
     * assistants get the green color, and every other role gets the other-name color.
     */
    private fun getNameColor(message: SubtitleEntry): Int {
        if (message.isSelf) {
            return context.resources.getColor(R.color.color_mine_name)
        }

        return when(message.sender.role) {
            Role.Teacher,
            Role.Assistant -> context.resources.getColor(com.weldemex.commonlib.R.color.es_green)
            Role.Student,
            Role.Visitor -> context.resources.getColor(R.color.color_other_name)
            else -> context.resources.getColor(R.color.color_other_name)
        }
    }

    /**
     * Wraps the sender name with ConvertUtils.formatName and appends a colon, so a name that
     * formatName leaves as "Ann" becomes "Ann:".
     */
    private fun getSenderLabel(message: SubtitleEntry): String {
        return "${ConvertUtils.formatName(message.sender.name)}:"
    }

    /**
     * Local ImageMessage entries load the file at url, sized from its decoded bounds. Every other
     * image entry loads remotely at 300x300, either as a gif from url or as a bitmap from
     * thumbUrl.
     */
    private fun bindImageMessage(holder: ChatViewHolder, message: SubtitleEntry) {
        // Listeners from the message last bound to this recycled row are cleared first; otherwise
        // an old retry click or tap handler could fire for this message.
        holder.binding.chatImage.setOnClickListener(null)
        holder.binding.chatImage.setOnTouchListener(null)
        // 如果是图片
        if (message is ImageMessage) {
            val size = intArrayOf(0, 0)

            // inJustDecodeBounds makes decodeFile read only the image size into outWidth and
            // outHeight, without keeping a bitmap in memory.
            BitmapFactory.Options().run {
                inJustDecodeBounds = true
                BitmapFactory.decodeFile(message.url, this)
                size[0] = outWidth
                size[1] = outHeight
            }

            // The size array is handed to scaleToBounds with 100 dp and 50 dp bounds, and whatever
            // values it holds after that call become Glide's override size.
            ImageSizeUtil.scaleToBounds(size, ConvertUtils.dpToPx(100), ConvertUtils.dpToPx(50))
            val options = RequestOptions()
                    .override(size[0], size[1])
                    .placeholder(failedColorDrawable)
                    .error(failedColorDrawable)
            // Wrapping url in a File means this branch treats url as a local path, not a network
            // address.
            Glide.with(context)
                    .load(File(message.url))
                    .apply(options)
                    .into(holder.binding.chatImage)

            // 多媒体的上传状态，0 上传中 1上传失败
            when (message.status) {
                0 -> {
                    holder.binding.chatImageMask.visibility = View.VISIBLE
                    holder.binding.chatImageExclamation.visibility = View.GONE
                }

                // After a failed upload, tapping the picture calls continueUploadQueue on the view
                // model.
                1 -> {
                    holder.binding.chatImageMask.visibility = View.GONE
                    holder.binding.chatImageExclamation.visibility = View.VISIBLE
                    holder.binding.chatImage.setOnClickListener {
                        chatViewModel.continueUploadQueue()
                    }
                }
            }

        } else {

            // Remote pictures are requested at 300x300 px, and the view targets below receive 100
            // and 50 as their own size arguments.
            val options = RequestOptions()
                    .override(300, 300)
                    .placeholder(failedColorDrawable)
                    .error(failedColorDrawable)

            val url = message.url
            // Any url containing ".gif" anywhere, not only at the end, takes the gif path with
            // automatic disk caching and loads the full url. Other pictures load thumbUrl as a
            // bitmap.
            if (url.contains(".gif")) {
                // gif 图片
                Glide.with(context)
                        .asGif()
                        .apply(options.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                        .load(url)
                        .into(DrawableViewTarget(holder.binding.chatImage, 100, 50))
            } else {
                Glide.with(context)
                        .asBitmap()
                        .load(message.thumbUrl)
                        .apply(options)
                        .into(BitmapViewTarget(holder.binding.chatImage, 100, 50))
            }

            // 隐藏 图片蒙板，和图片上传失败标示
            holder.binding.chatImageMask.visibility = View.GONE
            holder.binding.chatImageExclamation.visibility = View.GONE
            // For remote pictures the picture gets its own detector with imageMessage true, so a
            // single tap opens the large picture and a long press copies the image tag.
            val gestureDetectorCompat = GestureDetectorCompat(context, MessageGestureListener(message, holder, true))
            // Returning true makes the picture consume every touch, so those touches do not reach
            // the row's own listener.
            holder.binding.chatImage.setOnTouchListener { _, event ->
                gestureDetectorCompat.onTouchEvent(event)
                true
            }
        }


    }


    @SuppressLint("ClickableViewAccessibility", "RecyclerView")
    override fun onBindViewHolder(holder: ChatViewHolder, positionInQueue: Int) {
        // Positions outside 0 until itemCount return without binding, and the row keeps whatever
        // it showed before.
        if (positionInQueue < 0 || positionInQueue >= itemCount) {
            return
        }
        val chatCount = chatViewModel.count
        // When the newest message is bound it is on screen, so the new-message reminder flag is
        // set to false.
        if (positionInQueue == chatCount - 1) {
            chatViewModel.showMessageReminder.value = false
        }

        // If messageAt returns null, nothing is bound. Inside run, this refers to the
        // SubtitleEntry.
        chatViewModel.messageAt(positionInQueue)?.run {
            val headImage = holder.binding.chatUserAvatar
            loadAvatar(headImage, this)
            val chatMessage = getSenderLabel(this)
            val spanText = SpannableStringBuilder.valueOf(chatMessage)
            // The color span is set before any content is appended, so it covers only the label.
            // For "Ann:" it spans 0 to 4, and the appended text keeps the default color.
            spanText.setSpan(ForegroundColorSpan(getNameColor(this)), 0,
                    spanText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // 如果是图片消息
            if (type == SubtitleEntry.MessageType.Image) {
                // Image entries keep only the colored label as text. Text entries hide the image
                // container and append the content, with emoticon codes replaced through the view
                // model's emoticon map.
                holder.binding.imgContainer.visibility = View.VISIBLE
                bindImageMessage(holder, this)
            } else {
                holder.binding.imgContainer.visibility = View.GONE
                val spanImage = EmoticonRenderer.replaceWithDrawables(content,
                    holder.binding.messageContent, chatViewModel.getEmoticonMap())
                spanText.append(spanImage)
            }

            holder.binding.messageContent.text = spanText
            // A fresh detector and listener are made on each bind, so the gestures always act on
            // the message currently in this row.
            val gestureDetectorCompat = GestureDetectorCompat(context, MessageGestureListener(this, holder,
                        type == SubtitleEntry.MessageType.Image))
            // Returning true consumes every touch on the row, so the detector is the only handler
            // of those touches.
            holder.binding.root.setOnTouchListener { _, event ->
                gestureDetectorCompat.onTouchEvent(event)
                true
            }
        }
    }
    /**
     * The role-based head icon is used only as the error drawable. The sender's avatar itself is
     * loaded with a circle crop.
     */
    private fun loadAvatar(imageView: ImageView, message: SubtitleEntry) {
        val headIcon = when(message.sender.role) {
            Role.Teacher,
            Role.Assistant -> R.mipmap.ic_teacher_head
            Role.Student,
            Role.Visitor -> R.mipmap.ic_other_head
            else -> R.mipmap.ic_other_head
        }
        val options = RequestOptions.bitmapTransform(CircleCrop()).error(headIcon)
        Glide.with(imageView.context).load(message.sender.avatar).apply(options).into(imageView)
    }

    /**
     * Every row inflates the same ChatItemBinding layout, with attachToParent false so that
     * RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatViewHolder {
        val binding = ChatItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChatViewHolder(binding, binding.root)
    }

    class ChatViewHolder(val binding: ChatItemBinding, itemView: View) :
        RecyclerView.ViewHolder(itemView)

    /**
     * The message, item view and image flag are captured when the listener is built, so each
     * listener acts on the message bound at that moment.
     */
    inner class MessageGestureListener(private val message: SubtitleEntry?,
                                       holder: RecyclerView.ViewHolder, private val imageMessage: Boolean) :
            GestureDetector.SimpleOnGestureListener() {

        private val itemView = holder.itemView
        private val adapterPosition = holder.adapterPosition

        /**
         * The copy popup opens at the raw screen coordinates of the long press.
         */
        override fun onLongPress(e: MotionEvent) {
            super.onLongPress(e)
            val view = itemView
            val msg = message
            if (view != null && msg != null) {
                showCopyMenu(e.rawX.toInt(), e.rawY.toInt(), view, msg, imageMessage)
            }
        }

        /**
         * This fires only for a tap that is not part of a double tap. It returns true for every
         * tap, but only image messages post their url.
         */
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            if (imageMessage) {
                message?.run {
                    val pictureUrl = message.url
                    this@ChatMessageAdapter2.chatViewModel.showBigChatPicture.value = pictureUrl
                }
            }
            return true
        }

    }

    /**
     * Builds a focusable popup 80 dp wide whose ListView holds a single copy item. Choosing it
     * copies "[img:url]" when addMenu is true and the text content otherwise.
     */
    private fun showCopyMenu(x: Int, y: Int, parentView: View, message: SubtitleEntry, addMenu: Boolean) {
        val popupWindow = PopupWindow(context)
        popupWindow.isFocusable = true
        popupWindow.width = ConvertUtils.dpToPx(80)
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The transparent popup background lets the ListView's white, rounded, stroked drawable
        // act as the visible frame.
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val menuItems = ArrayList<String>()
        var appId = context.getString(R.string.bjy_base_chat_copy)
        menuItems.add(appId)

        val listView = ListView(context).apply {
            val stroke = GradientDrawable().apply {
                setColor(context.getColor(com.weldemex.commonlib.R.color.white))
                setStroke(1, ContextCompat.getColor(context, R.color.base_bg_stroke))
                cornerRadius = ConvertUtils.dpToPxF(2f)
            }
            background = stroke
            adapter = ArrayAdapter(this.context, R.layout.bjy_menu_chat_message, menuItems.toTypedArray())
            dividerHeight = 0
            setPadding(0, ConvertUtils.dpToPx(2), 0, ConvertUtils.dpToPx(2))
        }

        // The popup is dismissed after any item click, whether or not the item matched the copy
        // text.
        listView.setOnItemClickListener { _, _, position, _ ->
            if (menuItems[position] == appId) {
                if (addMenu) {
                    val url = "[img:${message.url}]"
                    ConvertUtils.copyToClipboard(listView.context, url)
                } else {
                    ConvertUtils.copyToClipboard(listView.context, message.content)
                }
            }
            popupWindow.dismiss()
        }

        popupWindow.contentView = listView
        // The popup is centered on x and placed 65 dp above y. At 2x density, x = 500 gives a left
        // edge of 500 - 160 / 2 = 420 and y = 700 gives a top of 700 - 130 = 570.
        popupWindow.showAtLocation(parentView, Gravity.NO_GRAVITY,
                x - popupWindow.width / 2, y - ConvertUtils.dpToPx(65))
    }
}
