/*
 * Relays emoji panel events into a ChatInputFragment: a picked expression's key goes to the
 * field's insertBox without sending, and the panel's send action sends the field's current text
 * through sendMessage, which also clears the field and dismisses.
 */
package com.weldemex.live.chat.input;

import emojipanel.EmojiListener;

import chat.model.ExpressionModel;

public class EmojiCallback implements EmojiListener {
    private final ChatInputFragment chatInputFragment;

    public EmojiCallback(final ChatInputFragment chatInputFragment) {
        this.chatInputFragment = chatInputFragment;
    }

    @Override
    public void onEmoticonSelected(ExpressionModel emoticon) {
        chatInputFragment.messageEdit.insertBox(emoticon.getKey());
    }

    @Override
    public void onSendEmoji() {
        chatInputFragment.sendMessage(chatInputFragment.messageEdit.getText().toString());
    }
}
