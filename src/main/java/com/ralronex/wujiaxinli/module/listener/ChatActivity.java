/*
 * Sets up the message list and hands its adapter to the presenter, then connects the view model's
 * LiveData to onChatRecord and onTeacherInfo. initData finds the IM id: it uses "im_id" directly,
 * or asks getTeacherIm for the IM id of "id". openChat then starts the presenter and requests the
 * chat record. onChatRecord copies the send permission and chat type onto the presenter. When the
 * presenter reports a text that may not be sent, onShouldOrderShow loads the listener's info,
 * which leads to the order dialog. onReceiveMessage maps card-click codes to pages or requests.
 * openChat uses viewModel, so initViewModel must have run before it.
 */
package com.ralronex.wujiaxinli.module.listener;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.module.dialog.OrderTeacherDialog;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.listener.bean.ChatRecordInfoBean;
import com.ralronex.wujiaxinli.module.login.bean.TeacherImInfoResponse;
import com.ralronex.wujiaxinli.module.listener.intefa.ShouldOrderListener;
import com.ralronex.wujiaxinli.module.listener.presenter.C2CChatPresenterWrapper;
import com.ralronex.wujiaxinli.module.listener.vm.ChatViewModel;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.CustomMessageTypes;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageAdapter;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatCacheUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ServiceOrderConfirmMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ServiceGuessYouLikeMessageBean;

import app.http.ApiException;
import app.util5.AppRouter;
import app.util5.UserPrefs;
import event.EventMessage;
import order.OrderRepository;
import app.repository2.ServiceRepository;
import app.util.ToastUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import subscriber2.CommonSubscriber;

/**
 * The older chat screen, kept for pair-exercise chats ("is_pair_exercise"): the conversation with
 * the IM id "im_id" (or the listener's id "id", whose IM id the server gives) through C2CChatPresenterWrapper, which stores each text on the server
 * (saveChatInfo) before the IM service sends it, with the chat record of
 * module.listener.vm.ChatViewModel telling whether the user may write.
 */
@Route(path = "/wujia/chat")
public class ChatActivity extends BaseToolbarActivity<C2CChatPresenterWrapper> implements ShouldOrderListener {

    public ChatViewModel viewModel;
    public MessageAdapter messageAdapter;
    public RecyclerView messageList;
    public EditText inputView;
    public TextView orderTipsView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    protected C2CChatPresenterWrapper createPresenter() {
        return new C2CChatPresenterWrapper();
    }

    @Override
    protected void initView() {
        // The custom message types are registered before the adapter is built and before any
        // message is loaded.
        CustomMessageTypes.register();
        messageList = findViewById(R.id.chat_message_list);
        inputView = findViewById(R.id.chat_input);
        orderTipsView = findViewById(R.id.chat_order_tips);
        messageAdapter = new MessageAdapter(this);
        messageList.setLayoutManager(new LinearLayoutManager(this));
        messageList.setAdapter(messageAdapter);
        // The presenter needs the adapter and the should-order listener before openChat calls
        // start(), because messages and the order prompt go through them.
        mPresenter.setMessageAdapter(messageAdapter);
        mPresenter.setmShouldOrderListener(this);
        findViewById(R.id.chat_send).setOnClickListener(v -> sendText());
    }

    @Override
    protected void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(ChatViewModel.class);
        mPresenter.setChatViewModel(viewModel);
        // The record result drives onChatRecord. dataResultLiveData carries the teacher-info
        // result, which is cast to BaseEntity for onTeacherInfo.
        viewModel.chatRecordInfoResultLiveData.observe(this, this::onChatRecord);
        viewModel.dataResultLiveData.observe(this, e -> onTeacherInfo((BaseEntity) e));
    }

    @Override
    protected void initData() {
        // "im_id" wins when both extras are present. With neither extra, only a toast is shown and
        // no chat is opened.
        String imId = getIntent().getStringExtra("im_id");
        String teacherId = getIntent().getStringExtra("id");
        if (!TextUtils.isEmpty(imId)) {
            openChat(imId);
        } else if (!TextUtils.isEmpty(teacherId)) {
            // This is an asynchronous lookup. It is registered through addDisposable and its
            // result is delivered on the main thread, so openChat runs there.
            new ServiceRepository().getTeacherIm(teacherId)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(this::addDisposable)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CommonSubscriber<BaseEntity<TeacherImInfoResponse>>() {
                        @Override
                        public void onSuccess(BaseEntity<TeacherImInfoResponse> entity) {
                            // Missing data, or an empty IM user, shows the retry toast and leaves
                            // the chat unopened.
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

    /** Shows the conversation with imId and asks the server whether the user may write. */
    public void openChat(String imId) {
        // This static field holds the IM id of the open chat. viewModel.imIdTmp keeps the same id
        // for getUserInfoByIm in onShouldOrderShow.
        TUIChatCacheUtils.currentTalkTeacherId = imId;
        viewModel.imIdTmp = imId;
        // The IM id is the title until the profile lookup returns a nickname. A lookup error, or
        // an empty nickname, leaves the IM id as the title.
        setToolbarTitle(imId);
        // the title is the other side's nickname, as the IM service's profile gives it
        V2TIMManager.getInstance().getUsersInfo(java.util.Collections.singletonList(imId), new V2TIMValueCallback<java.util.List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(java.util.List<V2TIMUserFullInfo> infos) {
                if (!infos.isEmpty() && !TextUtils.isEmpty(infos.get(0).getNickName())) {
                    setToolbarTitle(infos.get(0).getNickName());
                }
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        // The user id must be set before start(), which begins the conversation with that id.
        mPresenter.setChatUserId(imId);
        mPresenter.start();
        viewModel.getChatRecordInfo();
    }

    public void onChatRecord(BaseEntity<ChatRecordInfoBean> entity) {
        if (entity.isSuccess() && entity.getData() != null) {
            // Only a canIm of 1 allows sending; any other value blocks it. The chat type is
            // replaced only when the server sends a non-empty one, so otherwise the earlier value
            // stays.
            mPresenter.isCanSendMessage = entity.getData().getCanIm() == 1;
            if (!TextUtils.isEmpty(entity.getData().getChatType())) {
                mPresenter.chatType = entity.getData().getChatType();
            }
        }
        // The tips show only when sending is blocked and the chat type is "0". For example, canIm
        // 0 with type "0" shows them, while canIm 1 hides them. A failed or empty result changes
        // nothing on the presenter, so the earlier values decide.
        orderTipsView.setVisibility(!mPresenter.isCanSendMessage && "0".equals(mPresenter.chatType) ? View.VISIBLE : View.GONE);
    }

    public void sendText() {
        // The text is trimmed, so input that is only spaces sends nothing, and surrounding spaces
        // are not sent.
        String text = inputView.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        TUIMessageBean message = ChatMessageParser.parseMessage(V2TIMManager.getMessageManager().createTextMessage(text));
        mPresenter.sendMessage(message, new IUIKitCallback<TUIMessageBean>() {
            @Override
            public void onSuccess(TUIMessageBean data) {
                // The input is cleared and the list scrolled only in onSuccess, so a text that
                // fails to send stays in the box.
                inputView.setText("");
                messageList.scrollToPosition(messageAdapter.getItemCount() - 1);
            }
        });
    }

    /** A text the user may not send yet: the listener's order prompt, once their info is in. */
    @Override
    public void onShouldOrderShow() {
        // The tips appear at once. The listener's info is then requested by the listener id when
        // the intent has one, and otherwise by the IM id saved in openChat.
        orderTipsView.setVisibility(View.VISIBLE);
        String teacherId = getIntent().getStringExtra("id");
        if (!TextUtils.isEmpty(teacherId)) {
            viewModel.queryTeacherInfo(teacherId);
        } else {
            viewModel.getUserInfoByIm(viewModel.imIdTmp);
        }
    }

    /** OrderTeacherDialog: order now (the order page), or go on with the unfinished service (the linking page). */
    public void onTeacherInfo(BaseEntity entity) {
        // A failed result, or data that is not a TeacherInfoBean, gets the order-first toast
        // instead of the dialog.
        if (!entity.isSuccess() || !(entity.getData() instanceof TeacherInfoBean)) {
            ToastUtils.showShortToast(this, getString(R.string.chat_order_first));
            return;
        }
        TeacherInfoBean info = (TeacherInfoBean) entity.getData();
        OrderTeacherDialog dialog = OrderTeacherDialog.newInstance(info);
        dialog.setConfirmListener(new BaseDialogFragment.ConfirmListener() {
            @Override
            public void confirm() {
                dialog.dismissAllowingStateLoss();
                // With hasOrderTmp 1, the linking page gets the listener id as an int "teacherId".
                // Otherwise the order page gets it as a string "id" and is marked as opened from
                // the chat page.
                if (info.getHasOrderTmp() == 1) {
                    ARouter.getInstance().build("/wujia/listener/linking").withInt("teacherId", info.getId()).navigation(ChatActivity.this);
                } else {
                    ARouter.getInstance().build("/wujia/ordersubmit").withString("id", info.getId() + "")
                            .withBoolean("is_new_chat_page", true).navigation(ChatActivity.this);
                }
            }

            @Override
            public void cancel() {
                dialog.dismissAllowingStateLoss();
            }
        });
        dialog.show(getSupportFragmentManager(), "order_teacher");
    }

    /**
     * The chat's cards (the holders in com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder)
     * post their clicks; the chat opens what each names, for the listener it was opened with ("id").
     */
    @Override
    protected void onReceiveMessage(EventMessage message) {
        // This is null or empty when the chat was opened by "im_id" alone, and the routes below
        // pass it on unchanged.
        String teacherId = getIntent().getStringExtra("id");
        switch (message.getCode()) {
            case 10114: // "去支付" on an order the listener sent: the order page with that package
                TUIMessageBean order = (TUIMessageBean) message.getData();
                // The package id is the card's order id parsed as an int, so a non-numeric id
                // throws NumberFormatException here.
                ARouter.getInstance().build("/wujia/ordersubmit").withString("id", order.getTeacherId())
                        .withInt("goods_id", Integer.parseInt(order.getOrderId())).withString("msg_id", order.getNoticeId())
                        .withBoolean("is_new_chat_page", true).navigation(this);
                break;
            case 10109: // the listener's card: "立即下单"
            case 10093: // "下单吧>>"
            case 10103: // after the rating: "再来一单"
            case 10104: // after the rating: "购套餐享优惠", the packages
                ARouter.getInstance().build("/wujia/ordersubmit").withString("id", teacherId).withBoolean("is_new_chat_page", true)
                        .withInt("choice_type", message.getCode() == 10104 ? 2 : 1).navigation(this);
                break;
            case 10110: // the listener's card itself
                AppRouter.openTeacherDetail(this, teacherId);
                break;
            case 10111: // "请确认" on an order confirmation
                TUIMessageBean confirm = (TUIMessageBean) message.getData();
                // On success, only the local card is marked confirmed (confirmStatus 1) and the
                // whole list is redrawn. The data is cast to ServiceOrderConfirmMessageBean, so
                // this code expects only that card type.
                new OrderRepository().confirmOrder(confirm.getOrderId()).subscribeOn(Schedulers.io())
                        .doOnSubscribe(this::addDisposable).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CommonSubscriber<BaseEntity<Object>>() {
                            @Override
                            public void onSuccess(BaseEntity<Object> entity) {
                                ((ServiceOrderConfirmMessageBean) confirm).getInfoWrapperBean().confirmStatus = 1;
                                messageAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onFailure(ApiException e) {
                                ToastUtils.showShortToast(mContext, e.getErrorMessage());
                            }
                        });
                break;
            case 10112: // the order confirmation card itself: that order, as the app's order notices open it
                // A user type of 1 opens the listener-side order details, and any other type opens
                // the user-side ones. The order id is the event data's string form, parsed to an
                // int.
                ARouter.getInstance().build(UserPrefs.getUserInt(this, UserPrefs.userTypeKey) == 1 ? "/wujia/mine/listener/consultOrderDetails"
                        : "/wujia/mine/confideOrderDetails").withInt("orderId", Integer.parseInt(String.valueOf(message.getData()))).navigation(this);
                break;
            case 10102: // a rating on the service: the evaluation of that order
                ARouter.getInstance().build("/wujia/listener/evaluate").withString("orderId", (String) message.getData()).navigation(this);
                break;
            case 10098: // "换一换" on a guess-you-like card: its next six tags come first
                ServiceGuessYouLikeMessageBean guess = (ServiceGuessYouLikeMessageBean) message.getData();
                java.util.List<String> tags = new java.util.ArrayList<>(guess.getTagList());
                // A shift of -6 moves the first six tags to the end. For example, tags A to H
                // become G, H, A, B, C, D, E, F. With fewer tags, the shift wraps around the list
                // size. A new list is set on the card instead of changing its old list.
                java.util.Collections.rotate(tags, -6);
                guess.setTagList(tags);
                messageAdapter.notifyDataSetChanged();
                break;
            case 10105: // after the rating: "换个倾听师"
                ARouter.getInstance().build("/wujia/mine/recommendlistener").withString("id", teacherId).withInt("type", 0).navigation(this);
                break;
            default:
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before super.onDestroy(). The null check covers a presenter
        // that was never created.
        if (mPresenter != null) {
            mPresenter.destroy();
        }
        super.onDestroy();
    }
}
