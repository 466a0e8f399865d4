/*
 * Shows the bjyBaseSomeoneAtYouContainer view while a message model is given, and removes it from
 * layout (GONE) when the model is null.
 */
package com.baijiayun.liveuibase.chat

import android.view.View
import com.baijiayun.livecore.models.imodels.IMessageModel
import com.baijiayun.liveuibase.databinding.FragmentPadChatListBinding
import kotlin.jvm.functions.Function1

internal class ChatPadFragmentAtUserVisibility(private val binding: FragmentPadChatListBinding) : Function1<IMessageModel?, Unit> {
    override fun invoke(model: IMessageModel?) {
        binding.bjyBaseSomeoneAtYouContainer.visibility = if (model == null) View.GONE else View.VISIBLE
    }
}
