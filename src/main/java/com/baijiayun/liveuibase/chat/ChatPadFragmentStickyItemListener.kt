/*
 * Connects one sticky chat item to its pad chat fragment. Clicks and cancel requests go to the
 * fragment and its chat view model, and text building goes to the fragment's message adapter.
 */
package com.baijiayun.liveuibase.chat

import android.text.SpannableStringBuilder
import android.widget.TextView
import com.baijiayun.livecore.models.LPMessageModel
import com.baijiayun.livecore.models.imodels.IMessageModel

class ChatPadFragmentStickyItemListener(private val index: Int, private val fragment: ChatPadFragment, private val messageModel: LPMessageModel) : StickyItemLinearLayout.StickyItemListener {
    override fun onContentClick() {
        // Only the item at index 0 expands the sticky state, and only when the fragment is not in
        // detail mode.
        if (index == 0 && !fragment.isDetail) {
            fragment.setChatStickyState(true)
        }
    }

    override fun onCancelSticky() {
        fragment.chatViewModel.cancelSticky(messageModel)
    }

    override fun onGetMixText(src: CharSequence, textView: TextView): SpannableStringBuilder {
        return fragment.messageAdapter.getMixText(src.toString(), textView)
    }

    override fun onGetRewardText(message: IMessageModel, textView: TextView): SpannableStringBuilder {
        return fragment.messageAdapter.getRewardText(message, textView)
    }
}
