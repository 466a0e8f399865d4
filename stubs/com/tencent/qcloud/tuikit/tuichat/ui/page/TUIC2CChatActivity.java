/*
 * Stand-in for the chat kit's one-to-one chat page (TUIChat, not served): the chat's name over
 * the last 20 text messages of the conversation with chatId, read from the IM SDK stand-in. No
 * input bar.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.List;

public class TUIC2CChatActivity extends Activity {

    public TextView titleView;
    public TextView messagesView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(this);
        titleView.setText(getIntent().getStringExtra("chatName"));
        messagesView = new TextView(this);
        root.addView(titleView);
        root.addView(messagesView);
        setContentView(root);
        // Asks once for 20 messages and pages no further, while the kit's page loads older
        // messages when the list is scrolled up.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(getIntent().getStringExtra("chatId"), 20, null,
                new V2TIMValueCallback<List<V2TIMMessage>>() {
                    @Override
                    public void onSuccess(List<V2TIMMessage> messages) {
                        StringBuilder text = new StringBuilder();
                        for (V2TIMMessage message : messages) {
                            // Non-text messages are left out here, while the kit's page also shows
                            // image and voice messages.
                            if (message.getTextElem() != null) {
                                text.append(message.getSender()).append(": ").append(message.getTextElem().getText()).append('\n');
                            }
                        }
                        messagesView.setText(text.toString().trim());
                    }

                    @Override
                    public void onError(int code, String desc) {
                        messagesView.setText(desc);
                    }
                });
    }
}
