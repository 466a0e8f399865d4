/*
 * Shows one consult order's details, reached by route with an int "orderId" extra. initData reads
 * the id and calls loadOrderDetail. That method fetches the order on an IO thread and passes the
 * payload to fillOrderDetail on the main thread; a failure only shows a toast. fillOrderDetail
 * sets every label, the price rows, the conclusion entry and whether the evaluate button is
 * visible. Clicks copy the order number or open the evaluate and conclusion pages, and event code
 * 10026 triggers a fresh load that repaints the same views.
 */
package com.ralronex.wujiaxinli.module.order.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.order.bean.ConsultOrderDetailResponse;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import app.http.ApiException;
import app.rating.SatisfactionLevel;
import date.DateFormatter;
import app.util5.ImageLoader;
import app.util.ToastUtils;
import event.EventMessage;
import io.reactivex.schedulers.Schedulers;
import order.OrderRepository;
import io.reactivex.android.schedulers.AndroidSchedulers;
import subscriber2.CommonSubscriber;
import tracking.ClickTrackAspect;

@Route(path = "/wujia/mine/listener/consultOrderDetails")
public class ConsultOrderDetailsActivity extends BaseToolbarActivity implements View.OnClickListener {
    /**
     * View references filled in initView; fillOrderDetail and onClick read them directly.
     */
    public TextView orderStatusTv;
    public TextView orderTypeTv;
    public TextView orderNumTv;
    public TextView orderDurationTv;
    public TextView serveDurationTv;
    public TextView dealTimeTv;
    public TextView validityTv;
    public TextView couponTv;
    public TextView commentTv;
    public TextView commentContentTv;
    public TextView messageContentTv;
    public TextView teacherNameTv;
    public TextView goCommentTv;
    public TextView proPriceTv;
    public TextView discountPriceTv;
    public TextView payPriceTv;
    public View conclusionContainer;

    public ImageView listenerImg;

    /**
     * Order id from the launching intent. It stays 0 when no extras were passed, and the detail
     * request then asks for order "0". It is also forwarded to the evaluate and conclusion pages.
     */
    public int orderId;

    /**
     * Text colors read from the layout before any status is shown, so each fill can undo the red
     * color set for statuses 4 and 6.
     */
    private ColorStateList defaultStatusColors;

    @Override
    public int getLayoutId() {
        return R.layout.activity_consult_order_details;
    }

    @Override
    public void initData() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            orderId = getIntent().getExtras().getInt("orderId");
        }
        loadOrderDetail();

    }


    @Override
    public void initView() {
        setToolbarTitle("订单详情");

        orderStatusTv = findViewById(R.id.orderStatusTv);
        defaultStatusColors = orderStatusTv.getTextColors();
        orderTypeTv = findViewById(R.id.orderTypeTv);
        teacherNameTv = findViewById(R.id.teacherNameTv);
        goCommentTv = findViewById(R.id.goCommentTv);
        listenerImg = findViewById(R.id.listenerImg);
        orderNumTv = findViewById(R.id.orderNum);
        orderDurationTv = findViewById(R.id.bugDurationTv);
        serveDurationTv = findViewById(R.id.serveDurationTv);
        dealTimeTv = findViewById(R.id.dealTimeTv);
        validityTv = findViewById(R.id.termOfValidityTv);
        couponTv = findViewById(R.id.couponTv);
        commentTv = findViewById(R.id.commentTv);
        commentContentTv = findViewById(R.id.commentContentTv);
        messageContentTv = findViewById(R.id.messageContentTv);
        proPriceTv = findViewById(R.id.orderProPriceTv);
        discountPriceTv = findViewById(R.id.orderDiscountPriceTv);
        payPriceTv = findViewById(R.id.orderPayPriceTv);
        conclusionContainer = findViewById(R.id.conclusionContainer);

        findViewById(R.id.copyOrderNumTv).setOnClickListener(this);
        goCommentTv.setOnClickListener(this);
    }

    private void loadOrderDetail() {
        // The id is sent as a string. Results are observed on the main thread, so fillOrderDetail
        // can touch views directly. The doOnSubscribe and doOnTerminate hooks are empty.
        new OrderRepository().getConsultOrderDetail(String.valueOf(orderId))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(s -> {
                }).observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                }).subscribe(new CommonSubscriber<BaseEntity<ConsultOrderDetailResponse>>() {
            @Override
            public void onSuccess(BaseEntity<ConsultOrderDetailResponse> data) {


                fillOrderDetail(data.getData());
            }

            @Override
            public void onFailure(ApiException ex) {
                ToastUtils.showShortToast(mContext, ex.getErrorMessage());
            }
        });
    }

    /**
     * Rebuilds the whole screen from one response. It first resets the evaluate button to visible
     * and the status color to the default, because a reload after event 10026 reuses the same
     * views; later steps can only hide the button again. The button ends hidden for statuses 0, 1,
     * 4 and 6, when a service comment exists, or when the used duration is zero or less.
     */
    private void fillOrderDetail(ConsultOrderDetailResponse data) {
        goCommentTv.setVisibility(View.VISIBLE);
        orderStatusTv.setTextColor(defaultStatusColors);
        if (data.getOrderServeStatus() == 0) {
            orderStatusTv.setText("未支付");
            goCommentTv.setVisibility(View.GONE);
        } else if (data.getOrderServeStatus() == 1) {
            orderStatusTv.setText("未服务");
            goCommentTv.setVisibility(View.GONE);
        } else if (data.getOrderServeStatus() == 2) {
            orderStatusTv.setText("未评价");
        } else if (data.getOrderServeStatus() == 3) {
            orderStatusTv.setText("已结束");
        } else if (4 ==data.getOrderServeStatus()){
            // The red text color is set for 4 and 6; other codes keep the layout's default color,
            // restored at the start of each fill.
            orderStatusTv.setText("退款中");
            goCommentTv.setVisibility(View.GONE);
            orderStatusTv.setTextColor(getColor(R.color.theme_red));
        } else if (5 ==data.getOrderServeStatus()){
            orderStatusTv.setText("已关闭");
        } else if (6 ==data.getOrderServeStatus()){
            orderStatusTv.setTextColor(getColor(R.color.theme_red));
            orderStatusTv.setText("退款完成");
            goCommentTv.setVisibility(View.GONE);
        } else {
            orderStatusTv.setText("未知");
        }

        // Primary type 1 always reads as a package; otherwise service type 1 is text and any other
        // value is voice.
        if (data.getPrimaryType() == 1) {
            orderTypeTv.setText("套餐");
        } else {
            if (data.getServiceType() == 1) {
                orderTypeTv.setText("文字");
            } else {
                orderTypeTv.setText("语音");
            }
        }

        teacherNameTv.setText(data.getUserName());
        ImageLoader.loadImageWithPlaceholder(mContext, R.mipmap.test_recommend_list, data.getUserIcon(), listenerImg);

        // This text is what the copy button puts on the clipboard. The two duration rows below use
        // integer division by 1440 for day-based orders, so 2880 shows "2天" and 2000 shows "1天".
        orderNumTv.setText(data.getOrderSn());

        //服务时长
//        数字+“天” if（order数据中primaryType = 1 && serviceType = 1）
//  数字+“分钟”     else
        serveDurationTv.setText((1 == data.getPrimaryType() && 1 == data.getServiceType()) ? data.getOrderServeDuration() / 1440 + "天" : data.getOrderServeDuration() + "分钟");
        //处理时间
        dealTimeTv.setText(DateFormatter.format(data.getServicBeginTime()));
        //有效期
        validityTv.setText(DateFormatter.format(data.getOrderServeExpireTime()));
        //时长
//        数字+“天” if（order数据中primaryType = 1 && serviceType = 1）
//  数字+“分钟”     else
        orderDurationTv.setText((1 == data.getPrimaryType() && 1 == data.getServiceType()) ? new Integer(data.getOrderDuration()) / 1440 + "天" : data.getOrderDuration() + "分钟");

        // Coupon text is written only for coupon status 1. Otherwise the view keeps whatever text
        // it already had, including text from an earlier fill.
        if (data.getCouponStatus() == 1) {
            couponTv.setText(data.getCouponName());
        }

        // A null or empty list leaves the comment views untouched. In the loop, type 0 is the
        // service rating and type 1 is a message. A later entry of the same type overwrites an
        // earlier one, and other types are ignored.
        List<ConsultOrderDetailResponse.OrderComment> orderComments = data.getOrderComment();
        if (orderComments != null && !orderComments.isEmpty()) {
            boolean isCommented = false;
            for (ConsultOrderDetailResponse.OrderComment comment : orderComments) {
                if (comment.getCommentType() == 0) {//服务评价
                    commentTv.setText(SatisfactionLevel.fromScore(comment.getCommentLevel()).getLabel());
                    commentContentTv.setText(comment.getCommentContent());
                    commentContentTv.setVisibility(View.VISIBLE);
                    isCommented = true;
                } else if (comment.getCommentType() == 1) {
                    messageContentTv.setText(comment.getCommentContent());
                    messageContentTv.setVisibility(View.VISIBLE);
                }
            }
            // Any service comment hides the evaluate button, even for status 2.
            if (isCommented) {
                goCommentTv.setVisibility(View.GONE);
            }
        }
        // Prices are shown as the getters return them, prefixed with the yuan sign.
        proPriceTv.setText("￥" + data.getOrderProPrice());
        discountPriceTv.setText("￥" + data.getOrderDiscountPrice());
        payPriceTv.setText("￥" + data.getOrderPayPrice());

        // The conclusion row shows only for summaryStatus 1. The click listener is set on every
        // fill, but the row can only be tapped while it is visible.
        conclusionContainer.setVisibility(data.getSummaryStatus() == 1 ? View.VISIBLE : View.GONE);
        conclusionContainer.setOnClickListener(this::goConclusion);
        
        // This check runs last, so it overrides every earlier decision: an order with no used
        // service time never shows the evaluate button.
        if (data.getOrderServeUsedDuration() <= 0) {
            goCommentTv.setVisibility(View.GONE);
        }


    }

    /**
     * Opens the conclusion page with this order's id and roleType 0, the same extras the list
     * fragment sends from its conclusion button.
     */
    @SensorsDataInstrumented
    private void goConclusion(View v) {
        ClickTrackAspect.trackClick(v);
        ARouter.getInstance()
                .build("/wujia/mine/listener/conclusion")
                .withInt("orderId", orderId)
                .withInt("roleType", 0)
                .navigation(mContext);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Dispatches by view id. The evaluate page gets orderId as a string, unlike the int used for
     * the conclusion page. Copy puts the current order number text on the clipboard under a fixed
     * label and confirms with a toast.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        if (v.getId() == R.id.goCommentTv) {
            ARouter.getInstance()
                    .build("/wujia/listener/evaluate")
                    .withString("orderId", String.valueOf(orderId))
                    .navigation(mContext);
        } else if (v.getId() == R.id.copyOrderNumTv) {
            ClipboardManager cmb = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("Label", orderNumTv.getText().toString());
            cmb.setPrimaryClip(clipData);
            ToastUtils.showShortToast(mContext, "复制成功");

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onReceiveMessage(EventMessage eventMessage) {
        super.onReceiveMessage(eventMessage);
        // Code 10026 reloads the detail; any other code only reaches the base class handler.
        if (10026 == eventMessage.getCode()) {
            loadOrderDetail();

        }
    }

    @Override
    public void onNavigationClick() {
        finishActivity();
    }
}
