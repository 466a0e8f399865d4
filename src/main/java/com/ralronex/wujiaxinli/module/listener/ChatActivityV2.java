package com.ralronex.wujiaxinli.module.listener;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.dialog.BottomChatMoreSelectedDialog;
import com.ralronex.wujiaxinli.module.homemessage.bean.MessageTypeResponse;
import com.ralronex.wujiaxinli.module.listener.presenter.C2CChatPresenterWrapper;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

import app.chat.ChatViewModel;
import app.util5.AppRouter;
import app.util5.UserPrefs;
import listener.ChatEventListener;
import presenter2.C2CChatSendPresenter;

/**
 * The chat with a listener (or, for a listener, with a user), opened as ChatActivity is. It is the chat of
 * ChatActivity, sent through C2CChatSendPresenter (each text stored on the server by saveChatInfo
 * before the IM service sends it; a blacklisted chat sends nothing; without an order the user is
 * asked to order first), with the chat's shared state for its presenter, sheets and linking page in
 * app.chat.ChatViewModel (activity-scoped).
 */
@Route(path = "/wujia/chatv2")
public class ChatActivityV2 extends ChatActivity implements ChatEventListener {

    public ChatViewModel chatViewModel;

    @Override
    protected C2CChatPresenterWrapper createPresenter() {
        return new C2CChatSendPresenter();
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        chatViewModel = ViewModelProviders.of(this).get(ChatViewModel.class);
        ((C2CChatSendPresenter) mPresenter).setConversation(chatViewModel);
        ((C2CChatSendPresenter) mPresenter).setTeacherInfoLoader(this);
        // the presenter refreshes the record here after each text it sent
        chatViewModel.chatRecordLiveData.observe(this, this::onChatRecord);
    }

    @Override
    public void onCannotSendMessage() {
        onShouldOrderShow();
    }

    @Override
    public void onNewMessage(TUIMessageBean message) {
        messageList.scrollToPosition(messageAdapter.getItemCount() - 1);
    }

    @Override
    protected void initView() {
        super.initView();
        View more = findViewById(R.id.chat_more);
        more.setVisibility(View.VISIBLE);
        more.setOnClickListener(v -> showMore());
    }

    /** The sheet of actions on the other side of the chat (BottomChatMoreSelectedDialog). */
    public void showMore() {
        BottomChatMoreSelectedDialog sheet = BottomChatMoreSelectedDialog.newInstance();
        sheet.setListener(new BottomChatMoreSelectedDialog.MoreSelectedListener() {
            @Override
            public void onLookClick() {
                sheet.dismissAllowingStateLoss();
                AppRouter.openTeacherDetail(ChatActivityV2.this, chatViewModel.teacherId);
            }

            @Override
            public void onRemarkClick() {
                sheet.dismissAllowingStateLoss();
                String teacherId = chatViewModel.teacherId;
                ARouter.getInstance().build("/wujia/mine/remarksetting")
                        .withInt("userId", !TextUtils.isEmpty(teacherId) && TextUtils.isDigitsOnly(teacherId) ? Integer.parseInt(teacherId) : 0).navigation(ChatActivityV2.this);
            }

            @Override
            public void onCollectionClick() {
                MessageTypeResponse row = new MessageTypeResponse();
                row.setUserId(chatViewModel.teacherId);
                row.setIsCollection(Boolean.TRUE.equals(chatViewModel.collectionLiveData.getValue()) ? 1 : 0);
                chatViewModel.markC2cRead(row);
            }

            @Override
            public void onReportClick() {
                sheet.dismissAllowingStateLoss();
                ARouter.getInstance().build("/wujia/mine/informon").withString("teacherId", chatViewModel.teacherId).navigation(ChatActivityV2.this);
            }

            @Override
            public void onBlackListClick(boolean isAddBlackList) {
                // the sheet sets its label when it opens
                sheet.dismissAllowingStateLoss();
                chatViewModel.setBlacklisted(isAddBlackList);
            }

            @Override
            public void onCancel() {
                sheet.dismissAllowingStateLoss();
            }
        });
        sheet.show(getSupportFragmentManager(), "chat_more");
    }

    @Override
    protected void initData() {
        chatViewModel.teacherId = getIntent().getStringExtra("id");
        // a listener chats with a user, who is given a remark rather than followed
        chatViewModel.collectFlag = UserPrefs.getUserInt(this, UserPrefs.userTypeKey) == 1 ? "0" : "1";
        super.initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 关注 reads as the listener's profile does, also back from a 收藏 there
        if ("1".equals(chatViewModel.collectFlag)) {
            chatViewModel.loadCollection();
        }
    }

    @Override
    public void openChat(String imId) {
        chatViewModel.targetUserId = imId;
        if (TextUtils.isEmpty(chatViewModel.teacherId)) {
            // opened by IM id only (the 消息 tab, a push): who it is with, as the server knows him
            chatViewModel.loadTeacherId();
        }
        super.openChat(imId);
    }
}
