package listener;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

/**
 * What the chat screen hears from its sending presenter: a message the user may not send (no
 * order yet), and each new message from the other side.
 */
public interface ChatEventListener {
    void onCannotSendMessage();

    void onNewMessage(TUIMessageBean message);
}
