/*
 * Shows the chat panel's messages as a list backed by ChatViewModel, which owns the filtered
 * message list and its count. Each row inflates item_pad_chat and adds a text or picture layout to
 * its container, chosen by the view type of the message at that position. Binding sets the
 * layout's adapter and message variables, then fills the container's content. The public getters
 * (name, role, client icon, time, text) turn a message into the strings and icons a row shows. A
 * long press hands the row's view and message to onMessageLongClick, which the panel sets.
 */
package com.baijiayun.liveuibase.chat

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.utils.LPChatMessageParser
import com.baijiayun.livecore.models.imodels.IMessageModel
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.databinding.BjyItemChatImageBinding
import com.baijiayun.liveuibase.databinding.ItemPadChatBinding
import com.baijiayun.liveuibase.databinding.ItemPadChatTextBinding
import com.baijiayun.liveuibase.utils.DatabindingUtils
import com.bumptech.glide.Glide

/**
 * The chat list: one row per message (item_pad_chat, bound to this adapter and the message) with
 * the text, or the picture, in its container. A long press on a row asks the listener.
 */
class ChatMessageAdapter(private val context: Context, private val viewModel: ChatViewModel) :
    RecyclerView.Adapter<ChatMessageAdapter.MessageHolder>() {

    /**
     * Set by the owning panel; while it is null a long press is still consumed but does nothing.
     */
    var onMessageLongClick: ((View, IMessageModel) -> Unit)? = null

    class MessageHolder(val binding: ItemPadChatBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = viewModel.count

    /**
     * Image messages get TYPE_IMAGE and all others TYPE_TEXT. RecyclerView reuses a holder only
     * for the same type, so a bound row's container holds the layout that this type inflated.
     */
    override fun getItemViewType(position: Int): Int =
        if (viewModel.getMessage(position).messageType == LPConstants.MessageType.Image) TYPE_IMAGE else TYPE_TEXT

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageHolder {
        val binding = ItemPadChatBinding.inflate(LayoutInflater.from(context), parent, false)
        if (viewType == TYPE_IMAGE) {
            BjyItemChatImageBinding.inflate(LayoutInflater.from(context), binding.chatContainer, true)
        } else {
            ItemPadChatTextBinding.inflate(LayoutInflater.from(context), binding.chatContainer)
        }
        return MessageHolder(binding)
    }

    override fun onBindViewHolder(holder: MessageHolder, position: Int) {
        val message = viewModel.getMessage(position)
        holder.binding.adapter = this
        holder.binding.message = message
        // Applies the adapter and message variables now rather than on the next frame, so the row
        // shows this message before it is drawn.
        holder.binding.executePendingBindings()
        // The container holds the one content layout added in onCreateViewHolder, at child index
        // 0.
        val content = holder.binding.chatContainer.getChildAt(0)
        if (getItemViewType(position) == TYPE_IMAGE) {
            val image = BjyItemChatImageBinding.bind(content)
            image.itemChatImageName.text = getNameFromMessage(message)
            // Mask and exclamation are reset on each bind, because the row may be recycled from
            // another picture message.
            image.itemChatImageMask.visibility = View.GONE
            image.itemChatImageExclamation.visibility = View.GONE
            Glide.with(context).load(message.url).into(image.itemChatImage)
        } else {
            val text = ItemPadChatTextBinding.bind(holder.binding.chatContainer)
            text.chatMessageContent.text = getMixText(message.content ?: "", text.chatMessageContent)
        }
        holder.itemView.setOnLongClickListener {
            onMessageLongClick?.invoke(it, message)
            // Returning true consumes the press, so no click follows it.
            true
        }
    }

    /**
     * A null message gives "" and a missing sender name counts as "". For this user's own message,
     * the name is put into the live_chat_me_prefix string.
     */
    fun getNameFromMessage(message: IMessageModel?): String {
        message ?: return ""
        val name = message.from?.name ?: ""
        return if (viewModel.isMine(message)) context.getString(R.string.live_chat_me_prefix, name) else name
    }

    /**
     * Teachers and assistants get their role label; any other type, or a missing message or
     * sender, gets "".
     */
    fun getRoleFromMessage(message: IMessageModel?): String = when (message?.from?.type) {
        LPConstants.LPUserType.Teacher -> context.getString(R.string.live_teacher)
        LPConstants.LPUserType.Assistant -> context.getString(R.string.live_assistant)
        else -> ""
    }

    /**
     * Android and iOS senders get the phone icon. A missing end type, message or sender gets no
     * icon, and any other end type gets the PC icon.
     */
    fun getClientTypeRes(message: IMessageModel?): Drawable? = when (message?.from?.endType) {
        LPConstants.LPEndType.Android, LPConstants.LPEndType.iOS -> ContextCompat.getDrawable(context, R.drawable.bjy_base_ic_client_phone)
        null -> null
        else -> ContextCompat.getDrawable(context, R.drawable.bjy_base_ic_client_pc)
    }

    /**
     * Returns "" when the message or its timestamp is null; otherwise the timestamp's time value
     * goes through DatabindingUtils.formatTime.
     */
    fun getMessageTime(message: IMessageModel?): String =
        message?.timestamp?.let { DatabindingUtils.formatTime(it.time) } ?: ""

    /** The text of a message with its emoji keys ([key]) shown as their names. */
    fun getMixText(content: String, textView: TextView): SpannableStringBuilder {
        // The parser is built on each call from the room chat's current expressions.
        val parser = LPChatMessageParser(viewModel.routerViewModel.liveRoom.chatVM.expressions)
        parser.parseMessage(content)
        // Content is replaced only when the parser types it as a named emoji: with the name smile,
        // the row reads "[smile]". Any other content is shown as it came.
        val shown = if (parser.type == LPChatMessageParser.MESSAGE_TYPE_EMOJI_WITH_NAME) "[${parser.name}]" else content
        return SpannableStringBuilder(shown)
    }

    fun getRewardText(message: IMessageModel, textView: TextView): SpannableStringBuilder =
        SpannableStringBuilder(message.content ?: "")

    companion object {
        const val TYPE_TEXT = 0
        const val TYPE_IMAGE = 1
    }
}
