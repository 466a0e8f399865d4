/*
 * Shows one consultation order, found by the orderId intent extra. The order is fetched from
 * OrderRepository, and bindOrderDetail writes it into the views, choosing what to show from the
 * serve status. While the order is unpaid, a Handler posts a CountDownTask every second, and the
 * page reloads once the remaining pay time runs out. The pay button passes the amount to
 * PayManager, with the result routed back through onPayResult. Closing the order cancels it
 * through the repository and posts event 10026, which onReceiveMessage also answers with a reload.
 * bindOrderDetail depends on the views looked up in initView.
 */
package com.ralronex.wujiaxinli.module.order.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.commonlib.event.EventModel;
import com.ralronex.wujiaxinli.module.dialog.ConfirmDialog;
import com.ralronex.wujiaxinli.module.order.bean.ConsultOrderDetailResponse;
import com.ralronex.wujiaxinli.module.order.dialog.RefundProgressFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.http.ApiException;
import app.pay.PayManager;
import app.rating.SatisfactionLevel;
import app.util5.DialogFactory;
import app.util5.FormatUtils;
import app.util5.ImageLoader;
import app.util5.LifecycleUtils;
import app.util.ToastUtils;
import app.util5.UserPrefs;
import order.OrderRepository;
import subscriber2.CommonSubscriber;
import tracking.ClickTrackAspect;

import event.EventMessage;
import org.greenrobot.eventbus.EventBus;
import analytics.sensors.AnalyticsTracker;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import date.DateFormatter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/wujia/mine/confideOrderDetails")
public class ConfideOrderDetailsActivity extends BaseToolbarActivity implements View.OnClickListener {

    /**
     * View references filled in initView; each successful load writes into them again through
     * bindOrderDetail.
     */
    public TextView statusText;
    public TextView typeText;
    public TextView teacherNameText;
    public TextView serveDurationText;
    public ImageView listenerImage;
    public TextView orderNumText;
    public TextView durationText;
    public TextView dealTimeText;
    public TextView validityText;
    public TextView couponText;
    public TextView commentText;
    public TextView commentContentText;
    public TextView messageContentText;
    public TextView goCommentText;
    public TextView proPriceText;
    public TextView discountPriceText;
    public TextView payPriceText;
    /**
     * Read from the intent extras in initData and used as the request id and as the id passed to
     * the evaluate, conclusion and payment calls.
     */
    public int orderId;
    /**
     * Last order bound, null until the first successful load; the pay and status click handlers
     * return early while it is null.
     */
    public ConsultOrderDetailResponse orderDetail;
    /**
     * Optional intent from the "intent_data" extra; after a successful payment it is started and
     * this page finishes instead of refreshing.
     */
    public Intent successIntent;
    public View statusContainer;
    public TextView usedDurationText;
    public TextView unusedDurationText;
    public TextView usedPriceText;
    public TextView unusedPriceText;
    public TextView serviceCompleteTimeText;
    public TextView refundTimeText;
    /**
     * Shared by every countdown tick; initHandler creates it and releaseHandler clears its pending
     * tasks but keeps the object.
     */
    public Handler handler;
    public TextView countDownText;
    /**
     * Remaining pay time in seconds, one second per tick; copied from the response on each bind
     * and decremented by CountDownTask.
     */
    public int residuePayTime;
    public View countDownContainer;
    public View payContainer;
    public View pendingContainer;
    public View conclusionContainer;

    /**
     * Passing a null token removes every pending callback and message, which stops any scheduled
     * CountDownTask.
     */
    private void releaseHandler() {
        if (handler != null) {
           handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 倒计时任务
     */
    public class CountDownTask implements Runnable {
        /**
         * Each tick decrements first, then reposts itself while the value is still zero or more.
         * Starting at 2: the ticks show 1, then 0, and the tick that reaches -1 reloads instead.
         * The reload therefore comes one second after the display reads zero.
         */
        @Override
        public void run() {
            residuePayTime = residuePayTime - 1;
            if (handler != null && residuePayTime >= 0) {
                handler.postDelayed(this, 1000);
            } else {
                // The reload rebinds, and rebinding calls initHandler, so a new countdown starts
                // only if the server still reports status 0 with time left.
                loadOrderDetail();
            }

            // Keeps -1 from being displayed on the final tick.
            if (countDownText != null && residuePayTime >= 0) {
                countDownText.setText(FormatUtils.formatDuration(residuePayTime));
            }
        }
    }

    /**
     * Clearing before reuse matters because each bind may post a new task; without it two tasks
     * would each decrement residuePayTime, counting down twice a second.
     */
    public final void initHandler() {
        releaseHandler();
        if (handler == null) {
            handler = new Handler();
        }
    }

    /**
     * Makes the pay-page load event fire once per activity instance, even though bindOrderDetail
     * runs again on every reload.
     */
    public boolean pageOnloadSent = false;

    public final void reportPayPageLoad(ConsultOrderDetailResponse order) {
        if (pageOnloadSent) return;
        pageOnloadSent = true;

        // The last argument is true unless practiceOrder equals 1.
        JSONObject props = UserPrefs.buildRoleJson(
                ConfideOrderDetailsActivity.this,
                order.getUserId(), 1,
                order.getPracticeOrder() != 1);

        // A JSONException is only logged; the event is still sent, without the order id.
        try {
            props.putOpt("s_order_id", order.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AnalyticsTracker.trackWithPage("psy_pay_pageonload", "continue_pay", props);
    }

    /**
     * The amount is the product price minus the discount, so "99.00" and "20.00" give 79.0. A
     * non-numeric price throws NumberFormatException, which this catch block does not handle.
     */
    public final void reportContinuePay(ConsultOrderDetailResponse order) {
        JSONObject props = UserPrefs.buildRoleJson(
                ConfideOrderDetailsActivity.this,
                order.getUserId(), 1, order.getPracticeOrder() != 1);
        try {
            double payAmount = Double.parseDouble(order.getOrderProPrice())
                    - Double.parseDouble(order.getOrderDiscountPrice());
            props.putOpt("s_order_id", order.getId());
            props.putOpt("s_actual_payment", payAmount);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AnalyticsTracker.trackWithPage("psy_pay_btn_click", "continue_pay", props);
    }

    /**
     * Status codes are compared ignoring case: "0000" counts as success, "1000" as a user cancel,
     * and anything else, including null, as failure. Only success marks the order status as
     * changed, through the EventModel LiveData.
     */
    public final void onPayResult(String pid, String resultStatus, String result) {
        if ("0000".equalsIgnoreCase(resultStatus)) {  // 表示支付成功
            EventModel.getInstance().isOrderStatuesChange.postValue(true);
            if (successIntent != null) {
                startActivity(successIntent);
                finish();
            } else {
                ToastUtils.showLongToast(ConfideOrderDetailsActivity.this, "支付成功！");
                // Without a success target the page stays open and reloads after a short delay so
                // the new status is shown.
                scheduleRefresh();
            }
        } else if ("1000".equalsIgnoreCase(resultStatus)) {  // 表示用户取消支付
            ToastUtils.showLongToast(ConfideOrderDetailsActivity.this, "用户取消");
        } else {  // 表示支付失败
            ToastUtils.showLongToast(ConfideOrderDetailsActivity.this, "支付失败");
        }
    }

    @SensorsDataInstrumented
    public final void onConclusionClick(View v){
            ClickTrackAspect.trackClick(v);
            ARouter.getInstance().build("/wujia/mine/listener/conclusion")
                    .withInt("orderId", orderId)
                    .withInt("roleType", 0)
                    .navigation(mContext);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 独立加载订单信息的方法
     */
    public final void loadOrderDetail() {
        // A new repository is made for each call. The request runs on the io scheduler and its
        // result is delivered on the main thread. Failures show the error message in a toast, and
        // successes are bound. Calls are not coordinated, so each reply that arrives is bound in
        // turn.
        OrderRepository orderRepository = new OrderRepository();
        orderRepository.getConsultOrderDetail(String.valueOf(orderId))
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
                .subscribe(new CommonSubscriber<BaseEntity<ConsultOrderDetailResponse>>() {
                    @Override
                    public void onFailure(ApiException e) {
                        ToastUtils.showShortToast(mContext, e.getErrorMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity<ConsultOrderDetailResponse> entity) {
                        // getData may be null; bindOrderDetail then returns without changing the
                        // page.
                        bindOrderDetail(entity.getData());
                    }
                });
    }

    /**
     * 延迟刷新订单信息
     */
    public final void scheduleRefresh() {
        // Posting through a view runs the reload on the UI thread after 800 ms; nothing is
        // scheduled if the container is null. releaseHandler does not cancel this runnable,
        // because it is not on the handler.
        if (countDownContainer != null) {
            countDownContainer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadOrderDetail();
                }
            }, 800);
        }
    }

    /**
     * Stores the response and copies its pay countdown before any view is touched. Every view
     * below is reset on each bind because reloads reuse the same views. A reply without an order
     * leaves the page and the stored order as they were.
     */
    public final void bindOrderDetail(ConsultOrderDetailResponse orderDetailResponse) {
        if (orderDetailResponse == null) {
            return;
        }
        this.orderDetail  = orderDetailResponse;
        this.residuePayTime = orderDetail.getResiduePayTime();
        // Defaults applied before the status branches: the comment link is shown and the pay and
        // countdown areas are hidden, and the branches override these as needed.
        goCommentText.setVisibility(View.VISIBLE);
        payContainer.setVisibility(View.GONE);
        countDownContainer.setVisibility(View.GONE);
        // Status 0 is unpaid and shows the pay area and countdown; statuses 1 to 6 show the
        // pending container with their own labels; any other value is labelled unknown.
        if (orderDetailResponse.getOrderServeStatus() == 0) {
            // 待支付
            statusText.setText("未支付");
            goCommentText.setVisibility(View.GONE);
            countDownText.setText(FormatUtils.formatDuration(orderDetailResponse.getResiduePayTime()));
            payContainer.setVisibility(View.VISIBLE);
            reportPayPageLoad(orderDetailResponse);
            countDownContainer.setVisibility(View.VISIBLE);
            // Any earlier countdown is cleared before the new one is posted. With no time left,
            // the formatted zero stays on screen and no automatic reload is scheduled.
            initHandler();
            // 启动倒计时
            if (residuePayTime > 0){
                handler.postDelayed(new CountDownTask(), 1000);
            }
            pendingContainer.setVisibility(View.GONE);
        } else if (orderDetailResponse.getOrderServeStatus() == 1) {
            // 待服务
            statusText.setText("未服务");
            goCommentText.setVisibility(View.GONE);
            pendingContainer.setVisibility(View.VISIBLE);
        } else if (orderDetailResponse.getOrderServeStatus() == 2) {
            // 待评价
            statusText.setText("未评价");
            pendingContainer.setVisibility(View.VISIBLE);
        } else if (orderDetailResponse.getOrderServeStatus() == 3) {
            // 已结束
            statusText.setText("已结束");
            pendingContainer.setVisibility(View.VISIBLE);
        } else if (4 == orderDetailResponse.getOrderServeStatus()) {
            // 退款中
            statusText.setText("退款中");
            goCommentText.setVisibility(View.GONE);
            // Only statuses 4 and 6 set the status text colour; the other branches leave the
            // colour it already has.
            statusText.setTextColor(getColor(R.color.theme_red));
            pendingContainer.setVisibility(View.VISIBLE);
        } else if (5 == orderDetailResponse.getOrderServeStatus()) {
            // 已关闭
            statusText.setText("已关闭");
            pendingContainer.setVisibility(View.VISIBLE);
        }else if (6 == orderDetailResponse.getOrderServeStatus()) {
            // 退款完成
            statusText.setTextColor(getColor(R.color.theme_red));
            statusText.setText("退款完成");
            goCommentText.setVisibility(View.GONE);
            pendingContainer.setVisibility(View.VISIBLE);
        } else {
            statusText.setText("未知");
            pendingContainer.setVisibility(View.VISIBLE);
        }

        // primaryType 1 is labelled as a package; otherwise serviceType 1 is labelled as text and
        // every other value as voice.
        if (orderDetailResponse.getPrimaryType() == 1){
            typeText.setText("套餐");
        } else {
            if (orderDetailResponse.getServiceType() != 1) {
                typeText.setText("语音");
            } else {
                typeText.setText("文字");
            }
        }

        ImageLoader.loadCircleImage(mContext, R.mipmap.test_recommend_list, orderDetailResponse.getUserIcon(), listenerImage);
        orderNumText.setText(orderDetailResponse.getOrderSn());
        // When primaryType and serviceType are both 1, the serve duration is divided by 1440 and
        // shown in days, so 4320 shows "3天"; otherwise the raw value is shown with the minutes
        // unit.
        serveDurationText.setText(1 == orderDetailResponse.getPrimaryType() && 1 == orderDetailResponse.getServiceType() ?
                orderDetailResponse.getOrderServeDuration() / 1440 + "天": orderDetailResponse.getOrderServeDuration() + "分钟");
        dealTimeText.setText(DateFormatter.format(orderDetailResponse.getServicBeginTime()));
        validityText.setText(DateFormatter.format(orderDetailResponse.getOrderServeExpireTime()));
        // The same package case divides by 24*60 in integer arithmetic, so 2880 gives 2 days and
        // 2000 gives 1. Otherwise the value is multiplied by 60 before formatting, so 90 is passed
        // on as 5400.
        durationText.setText(1 == orderDetailResponse.getPrimaryType() && 1 == orderDetailResponse.getServiceType() ?
                new Integer(orderDetailResponse.getOrderDuration()).intValue() / (24 * 60) + "天" : FormatUtils.formatDurationChinese((new Integer(orderDetailResponse.getOrderDuration())).intValue() * 60));

        // The coupon text is written only when couponStatus is 1; otherwise the view keeps
        // whatever text it already had.
        if (orderDetailResponse.getCouponStatus() == 1) {
            couponText.setText(orderDetailResponse.getCouponName());
        }


        teacherNameText.setText(orderDetailResponse.getUserName());

        // 处理评价信息
        List<ConsultOrderDetailResponse.OrderComment> orderCommentList = orderDetailResponse.getOrderComment();
        // Type 0 is a rating comment shown with its satisfaction label, and type 1 is a message; a
        // later entry of the same type overwrites an earlier one. Any rating comment hides the
        // link to write a comment.
        if (orderCommentList != null && !orderCommentList.isEmpty()) {
            boolean hasLevelComment = false;
            for (ConsultOrderDetailResponse.OrderComment orderComment : orderCommentList) {
                if (orderComment.getCommentType() == 0) {
                    hasLevelComment = true;
                    commentText.setText(SatisfactionLevel.fromScore(orderComment.getCommentLevel()).getLabel());
                    commentContentText.setText(orderComment.getCommentContent());
                    commentContentText.setVisibility(View.VISIBLE);
                } else if (orderComment.getCommentType() == 1) {
                    messageContentText.setText(orderComment.getCommentContent());
                    messageContentText.setVisibility(View.VISIBLE);
                }
            }

            if (hasLevelComment) {
                goCommentText.setVisibility(View.GONE);
            }
        }

        proPriceText.setText("￥" + orderDetailResponse.getOrderProPrice());
        discountPriceText.setText("￥" + orderDetailResponse.getOrderDiscountPrice());
        payPriceText.setText("￥" + orderDetailResponse.getOrderPayPrice());

        // 已使用的服务时长
        usedDurationText.setText(1 == orderDetailResponse.getPrimaryType() && 1 == orderDetailResponse.getServiceType() ?
                orderDetailResponse.getOrderServeUsedDuration() / (24 * 60 * 60) + "天" : FormatUtils.formatDurationChinese(orderDetailResponse.getOrderServeUsedDuration()));
        // 未使用的服务时长
        unusedDurationText.setText(1 == orderDetailResponse.getPrimaryType() && 1 == orderDetailResponse.getServiceType() ?
                orderDetailResponse.getOrderServeRemainDuration() / (24 * 60 * 60) + "天" : FormatUtils.formatDurationChinese(orderDetailResponse.getOrderServeRemainDuration()));
        // 已使用的服务价值
        usedPriceText.setText(String.format(getString(R.string.price_fomate), orderDetailResponse.getOrderUsedAmount()));
        // 未使用的服务价值
        unusedPriceText.setText(String.format(getString(R.string.price_fomate), orderDetailResponse.getOrderRemainAmount()));
        // 服务完成时间
        serviceCompleteTimeText.setText(DateFormatter.format(orderDetailResponse.getOrderServeFinishTime()));
        // 退款完成时间
        refundTimeText.setText(DateFormatter.format(orderDetailResponse.getOrderRefundFinishTime()));

        // 绑定订单解析的点击回调
        conclusionContainer.setVisibility(orderDetailResponse.getSummaryStatus() == 1 ? View.VISIBLE : View.GONE);

        // Reassigned on every bind, which replaces the previous listener rather than adding a
        // second one.
        conclusionContainer.setOnClickListener(this::onConclusionClick);

        // Runs last, so an order with no used service time hides the comment link whatever its
        // status branch chose.
        if (orderDetailResponse.getOrderServeUsedDuration() <= 0) {
            goCommentText.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_confide_order_details;
    }

    @Override
    public void initData() {
        // A bundle without the orderId key yields 0 from getInt.
        if (getIntent() != null && getIntent().getExtras() != null) {
            orderId = getIntent().getExtras().getInt("orderId");
        }
        // Stored only when present; otherwise successIntent stays null and a successful payment
        // refreshes this page instead.
        if (getIntent() != null && getIntent().hasExtra("intent_data")) {
            successIntent = getIntent().getParcelableExtra("intent_data");
        }

        // The handler is prepared before the first load; bindOrderDetail uses it for the countdown
        // when the order is unpaid.
        initHandler();
        loadOrderDetail();
    }

    @Override
    public void initView() {
        setToolbarTitle("订单详情");

        statusText = (TextView) findViewById(R.id.orderStatusTv);
        typeText = (TextView) findViewById(R.id.orderTypeTv);
        teacherNameText = (TextView) findViewById(R.id.teacherNameTv);
        listenerImage = (ImageView) findViewById(R.id.listenerImg);
        orderNumText = (TextView) findViewById(R.id.orderNum);
        durationText = (TextView) findViewById(R.id.bugDurationTv);
        serveDurationText = (TextView) findViewById(R.id.serveDurationTv);

        dealTimeText = (TextView) findViewById(R.id.dealTimeTv);
        validityText = (TextView) findViewById(R.id.termOfValidityTv);
        couponText = (TextView) findViewById(R.id.couponTv);
        commentText = (TextView) findViewById(R.id.commentTv);
        commentContentText = (TextView) findViewById(R.id.commentContentTv);
        messageContentText = (TextView) findViewById(R.id.messageContentTv);
        goCommentText = (TextView) findViewById(R.id.goCommentTv);
        proPriceText = (TextView) findViewById(R.id.orderProPriceTv);
        discountPriceText = (TextView) findViewById(R.id.orderDiscountPriceTv);
        payPriceText = (TextView) findViewById(R.id.orderPayPriceTv);
        statusContainer = findViewById(R.id.ll_order_statues);
        // Tapping the status row opens the refund progress, which onClick allows only for statuses
        // 4 and 6.
        statusContainer.setOnClickListener(this);
        conclusionContainer = findViewById(R.id.conclusionContainer);


        usedDurationText = (TextView) findViewById(R.id.tv_duration_used);
        unusedDurationText = (TextView) findViewById(R.id.tv_duration_unused);
        usedPriceText = (TextView) findViewById(R.id.tv_price_used);
        unusedPriceText = (TextView) findViewById(R.id.tv_price_unused);
        serviceCompleteTimeText = (TextView) findViewById(R.id.tv_service_complete_time);
        refundTimeText = (TextView) findViewById(R.id.tv_price_unused_refund_time);
        countDownText = (TextView) findViewById(R.id.tv_count_down);
        payContainer = findViewById(R.id.cl_pay_container);
        countDownContainer = findViewById(R.id.ll_count_down_container);
        pendingContainer = findViewById(R.id.ll_uel_container);


        findViewById(R.id.copyOrderNumTv).setOnClickListener(this);
        findViewById(R.id.tv_save).setOnClickListener(this);
        findViewById(R.id.tv_close_order).setOnClickListener(this);
        goCommentText.setOnClickListener(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        int id = v.getId();
        // In this dialog the cancel callback is the one that closes the order, while confirm only
        // dismisses it.
        if (id == R.id.tv_close_order) {
            BaseDialogFragment dialog = DialogFactory.createDialogByKey("close_order_dialog", mContext);
            dialog.setConfirmListener(new BaseDialogFragment.ConfirmListener() {
                @Override
                public void cancel() {
                    if (dialog != null) {
                        dialog.dismissAllowingStateLoss();
                    }

                    // 关闭订单
                    OrderRepository orderRepository = new OrderRepository();
                    orderRepository.cancelOrder("" + orderId)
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
                            .subscribe(new CommonSubscriber<BaseEntity<Object>>() {
                                @Override
                                public void onFailure(ApiException e) {
                                    ToastUtils.showShortToast(ConfideOrderDetailsActivity.this, e.toString());
                                }

                                @Override
                                public void onSuccess(BaseEntity<Object> entity) {
                                    // Event code 10026 is the same code onReceiveMessage reloads
                                    // on; the activity then finishes only while its context is
                                    // still alive.
                                    EventBus.getDefault().post(new EventMessage<>(10026));
                                    EventModel.getInstance().isOrderStatuesChange.postValue(true);
                                    if (LifecycleUtils.isContextAlive(ConfideOrderDetailsActivity.this)) {
                                        finish();
                                    }
                                }
                            });
                }

                @Override
                public void confirm() {
                    if (dialog != null) {
                        dialog.dismissAllowingStateLoss();
                    }
                }
            });

            dialog.show(getSupportFragmentManager(), ConfirmDialog.class.getSimpleName());
        } else if (id == R.id.tv_save) {
            // The early return skips the shared tracking call at the end of onClick, so it is made
            // here.
            if( orderDetail == null ){
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The callback is registered before payCourse so the result reaches onPayResult. The
            // order id is sent as the pid, and the amount is calculated as in reportContinuePay.
            PayManager.getInstance().setPayCallback(this::onPayResult);
                String pidFromServer = "" + orderId;
                double amount = Double.parseDouble(orderDetail.getOrderProPrice()) - Double.parseDouble(orderDetail.getOrderDiscountPrice());
                PayManager.getInstance().payCourse(ConfideOrderDetailsActivity.this, pidFromServer, amount);
                // 埋点：点击立即支付
                reportContinuePay(orderDetail);


        } else if (id == R.id.ll_order_statues) {
            // 处理退款进度
            if (orderDetail == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The refund list is copied into an ArrayList before being handed to the dialog
            // fragment; a null list shows nothing.
            if ( (6 == orderDetail.getOrderServeStatus() || 4 == orderDetail.getOrderServeStatus()) && orderDetail.getRefundList() != null ) {
                RefundProgressFragment fragment = RefundProgressFragment.newInstance(new ArrayList<>(orderDetail.getRefundList()));
                fragment.show(getSupportFragmentManager(), RefundProgressFragment.class.getSimpleName());
            }
        } else if (id == R.id.goCommentTv) {
            // 去评价
            ARouter.getInstance().build("/wujia/listener/evaluate")
                    .withString("orderId", String.valueOf(orderId))
                    .navigation(mContext);
        } else if (id == R.id.copyOrderNumTv) {
            // Copies the displayed order number text, so before the first load it copies whatever
            // text the layout holds.
            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(
                    Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label",
                    orderNumText.getText().toString());
            clipboardManager.setPrimaryClip(clip);
            ToastUtils.showShortToast(mContext, "复制成功");
        }
        // Every branch that does not return early reaches this shared click tracking call.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the pending countdown so no reload is triggered after the page is destroyed.
        releaseHandler();
    }

    @Override
    public void onReceiveMessage(EventMessage eventMessage) {
        super.onReceiveMessage(eventMessage);
        // Code 10026 is the order-closed event posted by the close flow, so any page still
        // listening reloads its order.
        if (eventMessage.getCode() == 10026){
            loadOrderDetail();
        }
    }

    @Override
    public void onNavigationClick() {
        // The toolbar back button closes the page through the base class's finishActivity.
        finishActivity();
    }
}
