package com.ralronex.wujiaxinli.module.listener;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.chat.ChatViewModel;

/**
 * The chat with a listener (or, for a listener, with a user), opened as ChatActivity is. It is the chat of
 * ChatActivity (each text stored on the server by saveChatInfo before the IM service sends it;
 * without an order the user is asked to order first), with the chat's shared state for its sheets
 * and linking page in app.chat.ChatViewModel (activity-scoped).
 */
@Route(path = "/wujia/chatv2")
public class ChatActivityV2 extends ChatActivity {

    public ChatViewModel chatViewModel;

    @Override
    protected void initViewModel() {
        super.initViewModel();
        chatViewModel = ViewModelProviders.of(this).get(ChatViewModel.class);
    }

    @Override
    protected void initData() {
        chatViewModel.teacherId = getIntent().getStringExtra("id");
        super.initData();
    }

    @Override
    public void openChat(String imId) {
        chatViewModel.targetUserId = imId;
        super.openChat(imId);
    }
}
