package com.ralronex.wujiaxinli.module.listener;

import android.text.TextUtils;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.login.bean.TeacherImInfoResponse;

import app.chat.ChatViewModel;
import app.http.ApiException;
import app.repository2.ServiceRepository;
import app.util.ToastUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import subscriber2.CommonSubscriber;

/**
 * The chat with a listener (or, for a listener, with a user), opened with the other side's IM id
 * ("im_id") or with the listener's id ("id", whose IM id the server gives). It is the chat of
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
        String imId = getIntent().getStringExtra("im_id");
        String teacherId = getIntent().getStringExtra("id");
        chatViewModel.teacherId = teacherId;
        if (!TextUtils.isEmpty(imId)) {
            openChat(imId);
        } else if (!TextUtils.isEmpty(teacherId)) {
            new ServiceRepository().getTeacherIm(teacherId)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(this::addDisposable)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CommonSubscriber<BaseEntity<TeacherImInfoResponse>>() {
                        @Override
                        public void onSuccess(BaseEntity<TeacherImInfoResponse> entity) {
                            if (entity.getData() != null && !TextUtils.isEmpty(entity.getData().getTeacherImUser())) {
                                openChat(entity.getData().getTeacherImUser());
                            } else {
                                ToastUtils.showShortToast(mContext, "获取信息失败，请关闭页面重新打开！");
                            }
                        }

                        @Override
                        public void onFailure(ApiException e) {
                            ToastUtils.showShortToast(mContext, e.getErrorMessage());
                        }
                    });
        } else {
            ToastUtils.showShortToast(this, "获取信息失败，请关闭页面重新打开！");
        }
    }

    @Override
    public void openChat(String imId) {
        chatViewModel.targetUserId = imId;
        super.openChat(imId);
    }
}
