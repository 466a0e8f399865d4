/*
 * Runs the chat input dialog, reading and writing the shared RouterViewModel that
 * getRouterViewModel returns. init hides the private chat, emoji, quick reply and input bar parts,
 * and wires send to both the button and the keyboard's send action. It also reads the router's
 * referenceModel once to show or hide the quote bar. The text watcher and the chooseAtUser
 * observer work as a pair: the watcher stores where the typed "@" was and opens
 * ChooseAtUserDialog, and the observer writes the picked user's name there. send checks the text
 * and the bans, sends, then clears the quote and the input and closes the dialog.
 */
package com.baijiayun.liveuibase.chat.messagesend

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import com.baijiayun.bjyutils.keyboard.KeyboardUtils
import com.baijiayun.bjyutils.widgets.SimpleTextWatcher
import com.baijiayun.liveuibase.chat.ChooseAtUserDialog
import com.baijiayun.livebase.base.BaseDialogFragment
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.databinding.BjyDialogMessageSendBinding
import com.baijiayun.liveuibase.utils.getRouterViewModel

/**
 * The chat input of the live room: a text field and a send button. What is sent goes to the room's
 * chat; a quoted message (set from the chat panel) is shown above and cleared once sent. Typing
 * "@" opens the list of the room's users; the one picked is written after it.
 */
class MessageSendFragment : BaseDialogFragment() {
    private lateinit var binding: BjyDialogMessageSendBinding
    /** Where the name picked in the @ list goes: just after the "@" typed. */
    private var atPosition = 0

    override fun getLayoutId(): Int = R.layout.bjy_dialog_message_send

    override fun init(savedInstanceState: Bundle?, arguments: Bundle?) {
        hideTitleBar()
        binding = BjyDialogMessageSendBinding.bind(contentView)
        binding.dialogPrivateChatBtn.visibility = View.GONE
        binding.dialogPrivateChatUsers.visibility = View.GONE
        binding.dialogMessageSendEmoji.visibility = View.GONE
        binding.dialogQuickReplySclv.visibility = View.GONE
        contentView.findViewById<View>(R.id.chat_input_bar).visibility = View.GONE
        binding.dialogMessageSendBtn.setOnClickListener { send() }
        binding.dialogMessageSendEt.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                send()
                true
            } else false
        }
        binding.dialogMessageSendEt.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                // i2 == 1 means one character was added at index i, so only a single typed "@"
                // opens the list, not pasted text. Typing "@" after "hi " (index 3) sets
                // atPosition to 4.
                if (i2 == 1 && charSequence != null && charSequence[i] == '@') {
                    atPosition = i + 1
                    ChooseAtUserDialog().show(parentFragmentManager, ChooseAtUserDialog::class.java.simpleName)
                }
            }
        })
        getRouterViewModel()?.chooseAtUser?.observe(this) { user ->
            user ?: return@observe
            val input = binding.dialogMessageSendEt
            val text = input.text ?: return@observe
            // Clamped because the text may have shrunk since the "@" was typed. With "hi @" and
            // atPosition 4, picking Ann gives "hi @Ann " and puts the caret at 8.
            val at = atPosition.coerceIn(0, text.length)
            text.insert(at, "${user.name} ")
            input.setSelection(at + "${user.name} ".length)
            // Cleared so the same pick is not written again when the observer receives the value
            // anew.
            getRouterViewModel()?.chooseAtUser?.value = null
        }
        binding.layoutReference.closeIv.setOnClickListener {
            getRouterViewModel()?.referenceModel?.value = null
            binding.layoutReference.root.visibility = View.GONE
        }
        val reference = getRouterViewModel()?.referenceModel?.value
        // Read once when the dialog opens; later changes to the quote do not update this bar.
        binding.layoutReference.root.visibility = if (reference?.first == null) View.GONE else View.VISIBLE
        binding.layoutReference.nameTv.text = reference?.first?.from?.name ?: ""
        binding.layoutReference.contentTv.text = reference?.second ?: ""
    }

    private fun send() {
        // The text is trimmed, so input of only spaces counts as empty and shows the hint.
        val text = binding.dialogMessageSendEt.text?.toString()?.trim().orEmpty()
        if (text.isEmpty()) {
            showToast(getString(R.string.live_input_chat_content_hint))
            return
        }
        val router = getRouterViewModel() ?: return
        // With no router, or a room not yet initialized, this returns silently and keeps the text.
        if (!router.isLiveRoomInitialized) return
        val chatVM = router.liveRoom.chatVM
        // Same rule as ChatViewModel.isForbidden: the user's own ban, or a room-wide ban for
        // anyone but teachers and assistants.
        if ((chatVM.isChatForbidden && !router.liveRoom.isTeacherOrAssistant) || chatVM.isSelfForbidden) {
            showToast(getString(R.string.live_forbid_send_message))
            return
        }
        chatVM.sendMessage(text, router.referenceModel.value?.first)
        // The quote is used once and cleared along with the input.
        router.referenceModel.value = null
        binding.dialogMessageSendEt.setText("")
        KeyboardUtils.hideSoftInput(binding.dialogMessageSendEt)
        // Allows state loss, so closing does not fail if the state has already been saved.
        dismissAllowingStateLoss()
    }

    override fun setWindowParams(windowParams: WindowManager.LayoutParams) {
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        windowParams.gravity = Gravity.BOTTOM
    }

    companion object {
        @JvmStatic
        fun newInstance(): MessageSendFragment = MessageSendFragment()
    }
}
