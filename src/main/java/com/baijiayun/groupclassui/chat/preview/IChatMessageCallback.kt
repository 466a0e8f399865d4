package com.baijiayun.groupclassui.chat.preview

/** Told by a small-class dialog that opened from the chat when it closes. */
interface IChatMessageCallback
