package emojipanel;

import chat.model.ExpressionModel;

/** What the emoji panel reports: an emoticon was picked, or its send button was pressed. */
public interface EmojiListener {
    void onEmoticonSelected(ExpressionModel emoticon);

    void onSendEmoji();
}
