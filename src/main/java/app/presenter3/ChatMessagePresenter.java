package app.presenter3;

import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.homemessage.bean.MessageListResponse;

import app.home.message.MessageView;
import app.http.ApiException;

import message.MessageRepository;

import base.BasePresenter;

import subscriber2.CommonSubscriber;

public class ChatMessagePresenter extends BasePresenter<MessageView> {

    public ChatMessagePresenter(MessageView baseLoadView) {
        super(baseLoadView);
    }

    /**
     * Loads one page of messages for imUser, anchored at messageId in the given direction.
     */
    public void loadMessages(String imUser, String messageId, String direction) {

        new MessageRepository().loadMessageList(
                imUser, messageId, direction).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(disposable -> this.addDisposable(disposable))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                }).subscribe(new CommonSubscriber<BaseEntity<MessageListResponse>>() {
            @Override
            public void onSuccess(BaseEntity<MessageListResponse> value) {
                // Unlike ConversationPresenter this does not check the view for null, so a
                // detached view fails here.
                ChatMessagePresenter.this.view.showMessageList(value.getData());
            }

            @Override
            public void onFailure(ApiException exception) {
                ChatMessagePresenter.this.view.showErrorMessage(exception.getErrorMessage());
            }
        });
    }
}
