/*
 * Shows one listen order's details. initData reads the orderId extra, requests the detail for the
 * stored user on an IO thread, and on the main thread passes the result to showOrderDetail, which
 * fills the TextViews bound in initView. showOrderDetail therefore depends on initView having run
 * first. The orderId field feeds every navigation this screen starts, while the copy action reads
 * the order number back from its view. A posted event with code 10074 replaces the leave-message
 * link with the received text, the same switch showOrderDetail makes for a type-1 comment.
 */
package com.ralronex.wujiaxinli.module.order.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.login.bean.UserBean;
import com.ralronex.wujiaxinli.module.order.bean.ListenOrderDetailResponse;
import com.ralronex.wujiaxinli.module.order.bean.OrderDetailRequestBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import app.rating.SatisfactionLevel;
import app.util5.FormatUtils;
import app.util.ToastUtils;
import app.util5.UserPrefs;
import event.EventMessage;
import io.reactivex.disposables.Disposable;
import app.http.ApiException;
import tracking.ClickTrackAspect;
import subscriber2.CommonSubscriber;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import order.OrderRepository;
import date.DateFormatter;

@Route(path = "/wujia/mine/listener/listenerOrderDetails")
public class ListenOrderDetailsActivity extends BaseToolbarActivity implements View.OnClickListener {

    /**
     * Set once from the launching intent in initData and reused as the orderId extra for every
     * screen this activity opens.
     */
    public int orderId;

    public TextView orderStatusTv;
    public TextView orderTypeTv;
    public TextView listenerTv;
    public TextView orderNumTv;
    public TextView bugDurationTv;
    public TextView serveDurationTv;
    public TextView dealTimeTv;
    public TextView termOfValidityTv;
    public TextView couponTv;
    public TextView commentTv;
    public TextView commentContentTv;
    public TextView goMessageTv;
    public TextView messageContentTv;
    public TextView orderProPriceTv;
    public TextView orderDiscountPriceTv;
    public TextView orderPayPriceTv;

    /* 服务结论 */
    public View conclusionContainer;
    public TextView priceUsedTv;            // 已用服务价值
    public TextView priceUnusedTv;          // 未用服务价值
    public TextView durationUsedTv;         // 已用时长
    public TextView durationUnusedTv;       // 未用时长
    public TextView serviceCompleteTimeTv;  // 服务完成时间
    public TextView priceUnusedRefundTimeTv; // 未用款退款时间


    @Override
    public int getLayoutId() {
        return R.layout.activity_listen_order_details;
    }

    @Override
    public void initData() {
        // Reads the int extra under the key "orderId"; ListenOrderListFragment supplies it with
        // withInt when it routes here.
        orderId = getIntent().getExtras().getInt("orderId");

        UserBean userBean = UserPrefs.loadUser(mContext);
        OrderDetailRequestBean orderDetailRequestBean = new OrderDetailRequestBean();
        orderDetailRequestBean.setId(orderId);
        // The request carries the user id as a string plus the order id; a failure only toasts the
        // server message and leaves the views as the layout drew them.
        new OrderRepository().getListenOrderDetail(String.valueOf(userBean.getUserId()), orderDetailRequestBean)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                }).subscribe(new CommonSubscriber<BaseEntity<ListenOrderDetailResponse>>() {
                    @Override
                    public void onFailure(ApiException e) {
                        ToastUtils.showShortToast(mContext, e.getErrorMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity<ListenOrderDetailResponse> t) {
                        showOrderDetail(t.getData());
                    }
                });
    }

    @Override
    public void initView() {
        setToolbarTitle("订单详情");

        orderStatusTv = (TextView) findViewById(R.id.orderStatusTv);
        orderTypeTv = (TextView) findViewById(R.id.orderTypeTv);
        listenerTv = (TextView) findViewById(R.id.listenerTv);
        orderNumTv = (TextView) findViewById(R.id.orderNum);
        bugDurationTv = (TextView) findViewById(R.id.bugDurationTv);
        serveDurationTv = (TextView) findViewById(R.id.serveDurationTv);
        dealTimeTv = (TextView) findViewById(R.id.dealTimeTv);
        termOfValidityTv = (TextView) findViewById(R.id.termOfValidityTv);
        couponTv = (TextView) findViewById(R.id.couponTv);

        commentTv = (TextView) findViewById(R.id.commentTv);
        commentContentTv = (TextView) findViewById(R.id.commentContentTv);
        goMessageTv = (TextView) findViewById(R.id.goMessageTv);
        messageContentTv = (TextView) findViewById(R.id.messageContentTv);

        orderProPriceTv = (TextView) findViewById(R.id.orderProPriceTv);
        orderDiscountPriceTv = (TextView) findViewById(R.id.orderDiscountPriceTv);
        orderPayPriceTv = (TextView) findViewById(R.id.orderPayPriceTv);

        conclusionContainer = findViewById(R.id.conclusionContainer);

        durationUsedTv = (TextView) findViewById(R.id.tv_duration_used);
        durationUnusedTv = (TextView) findViewById(R.id.tv_duration_unused);
        serviceCompleteTimeTv = (TextView) findViewById(R.id.tv_service_complete_time);
        priceUsedTv = (TextView) findViewById(R.id.tv_price_used);
        priceUnusedTv = (TextView) findViewById(R.id.tv_price_unused);
        priceUnusedRefundTimeTv = (TextView) findViewById(R.id.tv_price_unused_refund_time);

        findViewById(R.id.copyOrderNumTv).setOnClickListener(this);
        findViewById(R.id.goMessageTv).setOnClickListener(this);
    }

    /**
     * Writes every part of the response into the views. It dereferences the response and the views
     * directly, so it needs a non-null response and a prior initView.
     */
    public final void showOrderDetail(ListenOrderDetailResponse response) {

        // Starts with the leave-message link visible; the comment handling below hides it when a
        // message already exists or when there are no comments at all.
        goMessageTv.setVisibility(View.VISIBLE);

        // Maps status codes 1 to 6 onto fixed labels; any other code, including 0, shows 未知.
        if (response.getOrderServeStatus() == 1) {
            orderStatusTv.setText("未服务");
        } else if (response.getOrderServeStatus() == 2) {
            orderStatusTv.setText("未评价");
        } else if (response.getOrderServeStatus() == 3) {
            orderStatusTv.setText("已结束");
        } else if (4 == response.getOrderServeStatus()) {
            orderStatusTv.setText("退款中");
        } else if (5 == response.getOrderServeStatus()) {
            orderStatusTv.setText("已关闭");
        } else if (6 == response.getOrderServeStatus()) {
            orderStatusTv.setText("退款完成");
        } else {
            orderStatusTv.setText("未知");
        }
        // primaryType 1 marks a package and wins over serviceType; otherwise serviceType 1 shows
        // 文字 and any other value 语音.
        if (response.getPrimaryType() != 1) {
            if (response.getServiceType() != 1) {
                orderTypeTv.setText("语音");
            } else {
                orderTypeTv.setText("文字");
            }
        } else {
            orderTypeTv.setText("套餐");
        }
        listenerTv.setText(String.valueOf(response.getUserId()));

        orderNumTv.setText(response.getOrderSn());
        // For primaryType 1 with serviceType 1 the value is divided by 24*60, turning minutes into
        // whole days: 4320 shows 3天, and 2000 shows 1天 after integer truncation. Every other order
        // shows the raw number followed by 分钟.
        serveDurationTv.setText((1 == response.getPrimaryType() && 1 == response.getServiceType()) ? (response.getOrderServeDuration() / (24 * 60)) + "天" : response.getOrderServeDuration() + "分钟");
        // Same package test as above; otherwise the minutes are multiplied by 60 before
        // formatting, so formatDurationChinese receives seconds.
        bugDurationTv.setText(
                (1 == response.getPrimaryType() && 1 == response.getServiceType()) ?
                        new Integer(response.getOrderDuration()) / (24 * 60) + "天" :
                        FormatUtils.formatDurationChinese(new Integer(response.getOrderDuration()) * 60)
        );
        dealTimeTv.setText(DateFormatter.format(response.getServicBeginTime()));
        termOfValidityTv.setText(DateFormatter.format(response.getOrderServeExpireTime()));
        // The coupon name is shown only when couponStatus is 1; otherwise the view keeps whatever
        // text the layout gives it.
        if (response.getCouponStatus() == 1) {
            couponTv.setText(response.getCouponName());
        }
        // Comment type 0 is the rating with its text and type 1 is the left message. Other types
        // are ignored, and a later entry of the same type overwrites an earlier one.
        List<ListenOrderDetailResponse.OrderComment> commentList = response.getOrderComment();
        if (commentList != null && !commentList.isEmpty()) {
            for (ListenOrderDetailResponse.OrderComment orderComment : commentList) {
                // The numeric level goes through SatisfactionLevel.fromScore, and only the
                // resulting label is displayed.
                if (orderComment.getCommentType() == 0) {
                    commentTv.setText(SatisfactionLevel.fromScore(orderComment.getCommentLevel()).getLabel());
                    commentContentTv.setText(orderComment.getCommentContent());
                    commentContentTv.setVisibility(View.VISIBLE);
                } else if (orderComment.getCommentType() == 1) {
                    goMessageTv.setVisibility(View.GONE);
                    messageContentTv.setText(orderComment.getCommentContent());
                    messageContentTv.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // A null or empty comment list means no message link either, while a non-empty list
            // without a type-1 entry keeps it visible.
            goMessageTv.setVisibility(View.GONE);
        }

        orderProPriceTv.setText("￥" + response.getOrderProPrice());
        orderDiscountPriceTv.setText("￥" + response.getOrderDiscountPrice());
        orderPayPriceTv.setText("￥" + response.getOrderPayPrice());

        // 服务结论
        // 已用时长
        int usedDuration = response.getOrderServeUsedDuration();
        // Used and remaining durations divide by 24*60*60, unlike the minute-based fields above.
        // For primaryType 1 with serviceType 1, 172800 shows 2天; other orders pass the number
        // straight to formatDurationChinese.
        durationUsedTv.setText((1 == response.getPrimaryType() && 1 == response.getServiceType()) ?
                usedDuration / (24 * 60 * 60) + "天" :
                FormatUtils.formatDurationChinese(usedDuration));

        // 未用时长
        int unUsedDuration = response.getOrderServeRemainDuration();
        durationUnusedTv.setText((1 == response.getPrimaryType() && 1 == response.getServiceType()) ?
                unUsedDuration / (24 * 60 * 60) + "天" :
                FormatUtils.formatDurationChinese(unUsedDuration));
        priceUsedTv.setText(String.format(getString(R.string.price_fomate), response.getOrderUsedAmount()));
        priceUnusedTv.setText(String.format(getString(R.string.price_fomate), response.getOrderRemainAmount()));
        serviceCompleteTimeTv.setText(DateFormatter.format(response.getOrderServeFinishTime()));
        priceUnusedRefundTimeTv.setText(DateFormatter.format(response.getOrderRefundFinishTime()));
        // The whole conclusion block is shown only when summaryStatus is 1, but its texts are
        // filled in either way.
        conclusionContainer.setVisibility(response.getSummaryStatus() == 1 ? View.VISIBLE : View.GONE);
        // Registering again on each call replaces the previous listener, so the block keeps a
        // single handler.
        conclusionContainer.setOnClickListener(this::onConclusionClick);
    }

    /**
     * Opens the conclusion screen for this order with roleType 1, the same route and extras the
     * list fragment uses for its operation button; the two tracking calls wrap the navigation.
     */
    @SensorsDataInstrumented
    private void onConclusionClick(View v) {
        ClickTrackAspect.trackClick(v);
        ARouter.getInstance()
                .build("/wujia/mine/listener/conclusion")
                .withInt("orderId", orderId)
                .withInt("roleType", 1)
                .navigation(mContext);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        // Only the two views registered in initView reach this method.
        if (v.getId() == R.id.goMessageTv) {
            ARouter.getInstance()
                    .build("/wujia/mine/listener/leavemessage")
                    .withInt("orderId", orderId)
                    .navigation(mContext);
        } else if (v.getId() == R.id.copyOrderNumTv) {
            // Copies whatever orderNumTv currently shows, which before the detail arrives is the
            // layout's own text.
            ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("Label", orderNumTv.getText().toString());
            cmb.setPrimaryClip(mClipData);
            ToastUtils.showShortToast(mContext, "复制成功");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onReceiveMessage(EventMessage message) {
        super.onReceiveMessage(message);
        // This code carries the left message as its data; it is cast to String and shown in place
        // of the link, as showOrderDetail does for a type-1 comment.
        if (message.getCode() == 10074) {
            goMessageTv.setVisibility(View.GONE);
            messageContentTv.setText((String) message.getData());
            messageContentTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onNavigationClick() {
        finishActivity();
    }
}
