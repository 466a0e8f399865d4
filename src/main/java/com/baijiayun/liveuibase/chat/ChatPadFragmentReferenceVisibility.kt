/*
 * Updates the reference bar from a pair of model and content. With no model, the bar is hidden and
 * the private-chat start button's enabled state is computed again. With a model, the bar shows the
 * sender name and the content, and that button is disabled.
 */
package com.baijiayun.liveuibase.chat

import android.text.SpannableStringBuilder
import android.view.View
import com.baijiayun.livecore.models.LPMessageReferenceModel
import com.baijiayun.liveuibase.databinding.BjyBaseLayoutMessageReferenceBinding
import kotlin.jvm.functions.Function1

internal class ChatPadFragmentReferenceVisibility(private val binding: BjyBaseLayoutMessageReferenceBinding, private val fragment: ChatPadFragment) : Function1<Pair<LPMessageReferenceModel?, SpannableStringBuilder?>?, Unit> {
    override fun invoke(pair: Pair<LPMessageReferenceModel?, SpannableStringBuilder?>?) {
        if (pair?.first == null) {
            binding.root.visibility = View.GONE
            // The button is enabled only when this user is not forbidden, and either chat is not
            // forbidden or whispering the teacher is allowed in forbid-all mode.
            fragment.binding.chatPrivateStart.isEnabled = !fragment.chatViewModel.isSelfForbidden && (!fragment.routerViewModel.liveRoom.chatVM.isChatForbidden || fragment.chatViewModel.canWhisperTeacherInForbidAllMode())
        } else {
            binding.root.visibility = View.VISIBLE
            binding.nameTv.text = pair?.first?.from?.name ?: ""
            binding.contentTv.text = pair?.second ?: ""
            fragment.binding.chatPrivateStart.isEnabled = false
        }
    }
}
