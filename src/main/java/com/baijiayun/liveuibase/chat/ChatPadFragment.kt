/*
 * Builds and runs the live room's chat panel from a ChatViewModel made for this fragment and the
 * shared RouterViewModel. init wires the views and click handlers and hides the pinned, @ and
 * quote bars. observeActions then attaches LiveData observers and starts the view model's
 * subscriptions and the floating message strip, so it relies on init having run. The list follows
 * the view model's full refills and single inserts and stays scrolled to the end. Pinned messages
 * are rebuilt from the view model's list on each change and keep their open or folded state in
 * isDetail. The quote lives in the router's referenceModel, which the menu sets and the close
 * button clears.
 */
package com.baijiayun.liveuibase.chat

import android.animation.ObjectAnimator
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.baijiayun.livebase.base.BaseViewModelFactory
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livecore.models.LPMessageModel
import com.baijiayun.livecore.models.LPMessageReferenceModel
import com.baijiayun.livecore.models.imodels.IMessageModel
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BasePadFragment
import com.baijiayun.liveuibase.databinding.BjyBaseItemFloatingIvMessageBinding
import com.baijiayun.liveuibase.databinding.BjyBaseItemFloatingTvMessageBinding
import com.baijiayun.liveuibase.databinding.FragmentPadChatListBinding
import com.baijiayun.liveuibase.widgets.chat.FloatChatMessageCommonAdapter

/**
 * The chat panel of the live room: the message list, the pinned messages (up to three, folded to
 * one unless opened), the "someone @-ed you" bar, the quote bar, and the send button that opens
 * the message input. A long press on a message offers copy, quote and (teachers) pin.
 */
class ChatPadFragment : BasePadFragment() {
    lateinit var binding: FragmentPadChatListBinding
    lateinit var chatViewModel: ChatViewModel
    lateinit var messageAdapter: ChatMessageAdapter
    /**
     * Whether the pinned messages show open; it is kept across rebuilds of the pinned items and
     * flipped by the arrow button.
     */
    var isDetail = false
        private set
    /**
     * Made in observeActions and unsubscribed in onDestroyView; it is null before observeActions
     * runs.
     */
    private var floatingAdapter: FloatingAdapter? = null

    override fun getLayoutId(): Int = R.layout.fragment_pad_chat_list

    override fun init(view: View) {
        super.init(view)
        binding = FragmentPadChatListBinding.bind(view)
        // The factory passes the router into the view model, which is scoped to this fragment.
        chatViewModel = ViewModelProvider(this, BaseViewModelFactory { ChatViewModel(routerViewModel) })
            .get(ChatViewModel::class.java)
        messageAdapter = ChatMessageAdapter(contextReference, chatViewModel)
        messageAdapter.onMessageLongClick = { anchor, message -> showMessageMenu(anchor, message) }
        binding.chatRecyclerView.layoutManager = LinearLayoutManager(contextReference)
        binding.chatRecyclerView.adapter = messageAdapter
        // Pull-to-refresh is turned off; the list changes only through the view model.
        binding.refreshLayout.isEnabled = false
        // Only sets the router's actionShowSendMessageFragment to true; opening the input is left
        // to whoever observes that value.
        binding.sendMessageBtn.setOnClickListener { routerViewModel.actionShowSendMessageFragment.value = true }
        binding.bjyBaseSomeoneAtYouContainer.setOnClickListener {
            // Scrolls to the first list position whose id matches the @-ing message. If that
            // message is no longer in the list, for example after a refill for a private chat,
            // nothing scrolls. Either way the @ is cleared afterwards.
            chatViewModel.atUser.value?.let { at ->
                val index = (0 until chatViewModel.count).firstOrNull { chatViewModel.getMessage(it).id == at.id }
                index?.let { binding.chatRecyclerView.scrollToPosition(it) }
            }
            chatViewModel.clearAtUser()
        }
        // Only clears the router's quote; hiding the bar is left to the referenceModel observer
        // set in observeActions.
        binding.layoutReference.closeIv.setOnClickListener { routerViewModel.referenceModel.value = null }
        binding.fragmentChatStickyPackUp.setOnClickListener { setChatStickyState(!isDetail) }
        // These stay hidden until the observers in observeActions have something to show. The
        // floating container is shown only outside a DiscussionFragment.
        binding.fragmentChatStickyContainer.visibility = View.GONE
        binding.bjyBaseSomeoneAtYouContainer.visibility = View.GONE
        binding.layoutReference.root.visibility = View.GONE
        binding.floatingContainer.visibility = View.GONE
    }

    override fun observeActions() {
        super.observeActions()
        // A full refill: redraw every row, update the empty tip and jump to the last message.
        chatViewModel.notifyDataSetChange.observe(viewLifecycleOwner) {
            messageAdapter.notifyDataSetChanged()
            showEmptyTip()
            scrollToBottom()
        }
        chatViewModel.notifyItemInsert.observe(viewLifecycleOwner) {
            // One message appended at the given position, which the view model posts as the last
            // index.
            messageAdapter.notifyItemInserted(it)
            showEmptyTip()
            scrollToBottom()
        }
        val atUserVisibility = ChatPadFragmentAtUserVisibility(binding)
        // Called with the newest message that @-ed this user, or with null once it is cleared.
        chatViewModel.atUser.observe(viewLifecycleOwner) { atUserVisibility(it) }
        val referenceVisibility = ChatPadFragmentReferenceVisibility(binding.layoutReference, this)
        routerViewModel.referenceModel.observe(viewLifecycleOwner) { referenceVisibility(it) }
        chatViewModel.stickyList.observe(viewLifecycleOwner) { showSticky(it) }
        // A ban disables the send button and puts the ban text on it; lifting the ban restores the
        // input hint.
        chatViewModel.forbidChat.observe(viewLifecycleOwner) { forbidden ->
            binding.sendMessageBtn.isEnabled = !forbidden
            binding.sendMessageBtn.setText(if (forbidden) R.string.live_forbid_send_message else R.string.live_input_chat_content_hint)
        }
        // Starts the view model's room subscriptions and fills the list; that first refill reaches
        // the list through the observers above.
        chatViewModel.subscribe()
        val floatingAction = ChatPadFragmentFloatingAdapterAction(this)
        // A tap on a floating message runs ChatPadFragmentFloatingAdapterAction.
        floatingAdapter = FloatingAdapter { floatingAction.invoke() }.also {
            binding.floatingRecycler.layoutManager = LinearLayoutManager(contextReference)
            binding.floatingRecycler.adapter = it
        }
        // The room's own panel floats the last messages; the discussion panel they open does not.
        if (parentFragment !is DiscussionFragment) {
            floatingAdapter?.subscribe()
            binding.floatingContainer.visibility = View.VISIBLE
        }
    }

    private fun showEmptyTip() {
        // The tip shows only while the filtered list is empty.
        binding.chatNoMessageTv.visibility = if (chatViewModel.count == 0) View.VISIBLE else View.GONE
    }

    private fun scrollToBottom() {
        // Guarded because with no messages the last index would be -1.
        if (chatViewModel.count > 0) binding.chatRecyclerView.scrollToPosition(chatViewModel.count - 1)
    }

    private fun showMessageMenu(anchor: View, message: IMessageModel) {
        val menu = PopupMenu(contextReference, anchor)
        menu.menu.add(0, MENU_COPY, 0, R.string.live_chat_copy)
        menu.menu.add(0, MENU_REFERENCE, 1, R.string.live_chat_reference)
        // Pinning is offered only to teachers and assistants.
        if (chatViewModel.canSticky()) menu.menu.add(0, MENU_STICKY, 2, R.string.live_chat_sticky)
        menu.setOnMenuItemClickListener {
            when (it.itemId) {
                MENU_COPY -> com.baijiayun.bjyutils.kt.copy(contextReference, message.content ?: "")
                MENU_REFERENCE -> ChatPadFragmentReferenceModelSetter(chatViewModel, this).invoke(chatViewModel.reference(message))
                MENU_STICKY -> {
                    val pinned = chatViewModel.stickyList.value.orEmpty()
                    // At most three messages stay pinned. With A, B and C pinned, pinning D shows
                    // the warning, while pinning B again goes through and moves B to the front.
                    if (pinned.size >= 3 && pinned.none { p -> p.id == message.id }) showStickyOutOf3()
                    else chatViewModel.sticky(message)
                }
            }
            // Every item is handled here, so the click is consumed.
            true
        }
        menu.show()
    }

    /** The quoted message as shown in the quote bar: its text, or a picture label. */
    fun getReferenceContent(model: LPMessageReferenceModel): SpannableStringBuilder {
        // A null content counts as empty. Picture messages, whose content starts with "[img:",
        // show the live_chat_sticky_click_watch_pic string instead of their raw text.
        val content = model.content ?: ""
        return if (content.startsWith("[img:")) SpannableStringBuilder(getString(R.string.live_chat_sticky_click_watch_pic))
        else SpannableStringBuilder(content)
    }

    /** Opens (true) or folds the pinned messages. */
    fun setChatStickyState(detail: Boolean) {
        isDetail = detail
        val container = binding.fragmentChatStickyItemContainer
        // The as? cast skips children that are not StickyItemLinearLayout.
        for (i in 0 until container.childCount) {
            (container.getChildAt(i) as? StickyItemLinearLayout)?.updateLayoutForDetail(detail)
        }
        // The arrow is turned by 180 degrees while the list is open.
        binding.fragmentChatStickyPackUp.rotation = if (detail) 180f else 0f
    }

    private fun showSticky(list: List<IMessageModel>) {
        val container = binding.fragmentChatStickyItemContainer
        // Items are rebuilt from scratch on every change of the pinned list, and each one gets its
        // index and the list size.
        container.removeAllViews()
        binding.fragmentChatStickyContainer.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        list.forEachIndexed { index, message ->
            val item = StickyItemLinearLayout(contextReference, index)
            item.initListener(ChatPadFragmentStickyItemListener(index, this, message as LPMessageModel))
                .initValue(message.from?.name ?: "", message, message.messageType == LPConstants.MessageType.Image)
                .setCancelStickyVisibility(chatViewModel.canSticky())
                .setStickyCount(list.size)
            item.addView(item.getContentView())
            container.addView(item)
        }
        // Reapplies the current open or folded state to the new items, so a change of pins does
        // not fold an opened panel.
        setChatStickyState(isDetail)
    }

    /** Tells that no more than three messages can be pinned (teachers). */
    fun showStickyOutOf3() {
        binding.fragmentChatStickyOutOf3.visibility = View.VISIBLE
        // Fades the warning from fully shown to invisible over 2000 ms, with
        // ChatPadFragmentStickyWarningListener attached to the animation.
        ObjectAnimator.ofFloat(binding.fragmentChatStickyOutOf3, View.ALPHA, 1f, 0f).apply {
            duration = 2000
            addListener(ChatPadFragmentStickyWarningListener(binding))
            start()
        }
    }

    override fun onDestroyView() {
        // Stops the floating strip's room subscription before the view goes.
        floatingAdapter?.unSubscribe()
        super.onDestroyView()
    }

    /** The last messages floating over the video; a tap opens the discussion panel. */
    private inner class FloatingAdapter(private val action: () -> Unit) :
        FloatChatMessageCommonAdapter(contextReference, routerViewModel.liveRoom) {

        override fun setDisplayTime(): Int = 5 * 1000

        /**
         * The base adapter is given a cap of three floating messages, with 5 * 1000 as each one's
         * display time.
         */
        override fun maxChatCount(): Int = 3

        override fun createTextViewHolder(parent: ViewGroup): TextViewHolder {
            val b = BjyBaseItemFloatingTvMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // Anonymous subclasses of the base holder, wired to this layout's content, avatar and
            // item views so the base adapter can fill them.
            return object : TextViewHolder(b.root) {}.apply {
                setContentTextView(b.floatingContentTv)
                setAvatarImageView(b.floatingAvatarIv)
                setItemView(b.floatingRealItem)
            }
        }

        override fun createImageViewHolder(parent: ViewGroup): ImageViewHolder {
            val b = BjyBaseItemFloatingIvMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return object : ImageViewHolder(b.root) {}.apply {
                setContentImageView(b.floatingContentIv)
                setAvatarImageView(b.floatingAvatarIv)
                setItemView(b.floatingRealItem)
            }
        }

        override fun shouldNameAppendToTextContent(): Boolean = true

        override fun setItemBackground(): Drawable? = ContextCompat.getDrawable(contextReference, R.drawable.bjy_base_bg_floating_message)

        /**
         * Private messages give false here and public ones true.
         */
        override fun filterWhenMsgAdd(model: IMessageModel): Boolean = !model.isPrivateChat

        override fun setItemViewClickListener(itemView: View) {
            // Each floating row calls the action passed to this adapter's constructor.
            itemView.setOnClickListener { action() }
        }
    }

    companion object {
        /**
         * Item ids of the long-press menu; they only need to differ from each other.
         */
        private const val MENU_COPY = 1
        private const val MENU_REFERENCE = 2
        private const val MENU_STICKY = 3
    }
}
