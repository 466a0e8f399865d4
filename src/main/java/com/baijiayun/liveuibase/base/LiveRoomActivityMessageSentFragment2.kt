/*
 * Factory that builds a new MessageSendFragment through newInstance on each call.
 */
package com.baijiayun.liveuibase.base

import com.baijiayun.liveuibase.chat.messagesend.MessageSendFragment

internal object LiveRoomActivityMessageSentFragment2 : () -> MessageSendFragment {
    override fun invoke(): MessageSendFragment = MessageSendFragment.newInstance()
}
