package com.ralronex.wujiaxinli.module.listener.presenter;

import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import app.http.ApiException;
import subscriber2.CommonSubscriber;
import com.ralronex.wujiaxinli.commonlib.utils.ToastUtil;
import com.ralronex.wujiaxinli.module.RalroNexApplication;
import com.ralronex.wujiaxinli.module.listener.intefa.ShouldOrderListener;
import com.ralronex.wujiaxinli.module.listener.model.MessageModel;
import com.ralronex.wujiaxinli.module.listener.vm.ChatViewModel;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Chat presenter that sends a message only after the server has stored it. While no ChatViewModel
 * is attached, saveChatInfo does nothing and never invokes the callback.
 */
public class C2CChatPresenterWrapper extends C2CChatPresenter {


    private ChatViewModel chatViewModel;

    private ShouldOrderListener mShouldOrderListener;




    @Override
    public void saveChatInfo(final TUIMessageBean message, IUIKitCallback<Object> callback) {
        if(chatViewModel!=null) {
            // Only element type 1 goes on. Its text is read from getTextElem() below, so any other
            // type is rejected before that call.
            if(1==message.getV2TIMMessage().getElemType()) {
                // isCanSendMessage and chatType come from C2CChatPresenter. When sending is not
                // allowed and chatType is "0", the order prompt is shown and the message is
                // dropped.
                if(!isCanSendMessage && "0".equalsIgnoreCase(chatType)){
                    if(mShouldOrderListener!=null){
                        mShouldOrderListener.onShouldOrderShow();
                    }
                    return;
                }

            }else{
                // Any other element type ends here with a toast, and the callback is never called.
                ToastUtil.shortToast(RalroNexApplication.getBaseApp(), "暂不支持发送此类消息！");
                return;
            }
            // The callback is invoked only after the save succeeds. On failure it is never called;
            // the user sees only a toast.
            new MessageModel().saveChatInfo(chatViewModel.imIdTmp,chatViewModel.typeTmp,message.getV2TIMMessage().getTextElem().getText())
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnTerminate(new Action() {
                        @Override
                        public void run() throws Exception {

                        }
                    })
                    .subscribe(new CommonSubscriber<BaseEntity>(){
                        @Override
                        public void onSuccess(BaseEntity baseEntity) {
                            callback.onSuccess(baseEntity);
                            // The view model may have been detached while the request was in
                            // flight, so it is checked again before the record refresh.
                            if(chatViewModel!=null){
                                chatViewModel.getChatRecordInfo();
                            }
                        }
                        @Override
                        public void onFailure(ApiException e) {
                            ToastUtil.shortToast(RalroNexApplication.getBaseApp(),e.getDisplayMessage());
                        }
                    });

        }
    }

    public ChatViewModel getChatViewModel() {
        return chatViewModel;
    }

    public void setChatViewModel(ChatViewModel chatViewModel) {
        this.chatViewModel = chatViewModel;
    }

    public ShouldOrderListener getmShouldOrderListener() {
        return mShouldOrderListener;
    }

    public void setmShouldOrderListener(ShouldOrderListener mShouldOrderListener) {
        this.mShouldOrderListener = mShouldOrderListener;
    }
}
