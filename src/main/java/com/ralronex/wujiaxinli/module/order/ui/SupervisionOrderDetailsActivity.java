/*
 * Shows the details of one supervision order and lets the user copy its number or leave a message
 * on it. initData reads the order id from the launching intent, requests the order detail for the
 * stored user on an IO thread, and hands the result to fillOrderViews on the main thread.
 * fillOrderViews writes into the view fields, so it relies on initView having bound them first.
 * onClick and onReceiveMessage work on the same orderId and message views, and a matching event
 * message can replace the leave-message link after the detail has loaded.
 */
package com.ralronex.wujiaxinli.module.order.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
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

import date.DateFormatter;
import event.EventMessage;
import app.http.ApiException;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import order.OrderRepository;
import app.rating.SatisfactionLevel;
import subscriber2.CommonSubscriber;
import tracking.ClickTrackAspect;
import app.util5.ImageLoader;
import app.util.ToastUtils;
import app.util5.UserPrefs;

@Route(path = "/wujia/mine/supervision/supervisionOrderDetails")
public class SupervisionOrderDetailsActivity extends BaseToolbarActivity implements View.OnClickListener {

    public TextView orderStatus;
    public TextView listenerName;
    public ImageView listenerImage;
    public TextView orderNumber;
    public TextView orderDuration;
    public TextView serveDuration;
    public TextView dealTime;
    public TextView termOfValidity;
    public TextView coupon;
    public TextView comment;
    public TextView commentContent;
    public TextView goMessage;
    public TextView messageContent;
    public TextView orderProPrice;
    public TextView orderDiscountPrice;
    public TextView orderPayPrice;

    /**
     * Id of the order shown here; it is sent in the detail request and passed on to the
     * leave-message screen, and stays 0 when the intent carries no extras.
     */
    public int orderId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_supervison_order_details;
    }

    @Override
    public void initView() {
        setToolbarTitle("订单详情");
        orderStatus = (TextView) findViewById(R.id.orderStatusTv);
        listenerName = (TextView) findViewById(R.id.listenerTv);
        listenerImage = (ImageView)findViewById(R.id.listenerImg);
        orderNumber = (TextView) findViewById(R.id.orderNum);
        orderDuration = (TextView) findViewById(R.id.bugDurationTv);
        serveDuration = (TextView) findViewById(R.id.serveDurationTv);
        dealTime = (TextView) findViewById(R.id.dealTimeTv);
        termOfValidity = (TextView) findViewById(R.id.termOfValidityTv);
        coupon = (TextView) findViewById(R.id.couponTv);
        comment = (TextView) findViewById(R.id.commentTv);
        commentContent = (TextView) findViewById(R.id.commentContentTv);
        goMessage = (TextView) findViewById(R.id.goMessageTv);
        messageContent = (TextView) findViewById(R.id.messageContentTv);
        orderProPrice = (TextView) findViewById(R.id.orderProPriceTv);
        orderDiscountPrice = (TextView) findViewById(R.id.orderDiscountPriceTv);
        orderPayPrice = (TextView) findViewById(R.id.orderPayPriceTv);
        // The copy control has no field of its own; only its click is needed, and onClick tells it
        // apart by view id.
        findViewById(R.id.copyOrderNumTv).setOnClickListener(this);
        findViewById(R.id.goMessageTv).setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Bundle.getInt returns 0 for a missing key, and when extras are absent orderId keeps its
        // default 0; in both cases the request below still goes out with that 0.
        if (getIntent() != null && getIntent().getExtras() != null) {//获取订单ID
            orderId = getIntent().getExtras().getInt("orderId");
        }

        //网络请求
        UserBean userBean = UserPrefs.loadUser(mContext);
        OrderDetailRequestBean orderDetailRequestBean = new OrderDetailRequestBean();
        orderDetailRequestBean.setId(orderId);
        // The request runs on an IO thread and its result is delivered on the main thread, which
        // is required because both callbacks touch views.
        new OrderRepository()
                .getListenOrderDetail(String.valueOf(userBean.getUserId()), orderDetailRequestBean)//Sending a request
                .subscribeOn(Schedulers.io())//IO thread
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())//切换到主线程
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<ListenOrderDetailResponse>>() {
                    @Override
                    public void onFailure(ApiException throwable) {
                        // On failure only a toast is shown; every view keeps the text it had in
                        // the layout.
                        ToastUtils.showShortToast(mContext,throwable.getErrorMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity<ListenOrderDetailResponse> t) {
                        fillOrderViews(t.getData());

                    }
                });
    }

    private void fillOrderViews(ListenOrderDetailResponse orderDetailResponse) {
        // The link is shown first and hidden again below when a reply-type comment exists or the
        // comment list is null or empty. So it stays visible only when comments exist and none of
        // them has type 1.
        goMessage.setVisibility(View.VISIBLE);
        // Status codes 1 to 5 each map to a fixed label; any other value, including 0, shows the
        // fallback label.
        if(orderDetailResponse.getOrderServeStatus() == 1){
            orderStatus.setText("未服务");
        }else if(orderDetailResponse.getOrderServeStatus() == 2){
            orderStatus.setText("未评价");
        }else if(orderDetailResponse.getOrderServeStatus() == 3){
            orderStatus.setText("已结束");
        }else if(4 == orderDetailResponse.getOrderServeStatus()){
            orderStatus.setText("退款中");
        }else if(5 == orderDetailResponse.getOrderServeStatus()){
            orderStatus.setText("已关闭");
        }else {
            orderStatus.setText("未知");
        }

        listenerName.setText(orderDetailResponse.getUserName());
        ImageLoader.loadCircleImage(mContext,R.mipmap.test_recommend_list,orderDetailResponse.getUserIcon(),listenerImage);
        orderNumber.setText(orderDetailResponse.getOrderSn());

        serveDuration.setText(orderDetailResponse.getOrderServeDuration()+"分钟");
        orderDuration.setText(orderDetailResponse.getOrderDuration()+"分钟");
        dealTime.setText(DateFormatter.format(orderDetailResponse.getServicBeginTime()));
        termOfValidity.setText(DateFormatter.format(orderDetailResponse.getOrderServeExpireTime()));

        // Coupon text is set only when the status is 1 and the type is 0 or 1; any other
        // combination leaves the coupon view as laid out.
        if(orderDetailResponse.getCouponStatus() == 1){
            if(orderDetailResponse.getCouponType() == 0){
                coupon.setText("1倾诉券");
            }else if(orderDetailResponse.getCouponType() == 1){
                coupon.setText("1督导券");
            }

        }

        // Comments are applied in list order, so if two share a type the later one overwrites the
        // earlier. Type 0 carries a rating level, turned into a label through SatisfactionLevel,
        // plus its text. Type 1 carries message text, which replaces the link.
        List<ListenOrderDetailResponse.OrderComment> comments = orderDetailResponse.getOrderComment();
        if(comments!= null && !comments.isEmpty()){
            for (ListenOrderDetailResponse.OrderComment cm:comments){
                if(cm.getCommentType() == 0){
                    comment.setText(SatisfactionLevel.fromScore(cm.getCommentLevel()).getLabel());
                    commentContent.setText(cm.getCommentContent());
                    commentContent.setVisibility(View.VISIBLE);
                }else if(cm.getCommentType() == 1){
                    goMessage.setVisibility(View.GONE);
                    messageContent.setText(cm.getCommentContent());
                    messageContent.setVisibility(View.VISIBLE);

                }
            }

        }else {
            goMessage.setVisibility(View.GONE);
        }

        // Each amount is appended to the currency sign in its default string form, with no
        // rounding or number formatting.
        orderProPrice.setText("￥"+orderDetailResponse.getOrderProPrice());
        orderDiscountPrice.setText("￥"+orderDetailResponse.getOrderDiscountPrice());
        orderPayPrice.setText("￥"+orderDetailResponse.getOrderPayPrice());


    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The two tracking calls bracket the handling, so every click on either control is
        // recorded whatever branch runs.
        ClickTrackAspect.trackClick(v);
        if(v.getId() == R.id.goMessageTv){//跳转留言
            // The leave-message screen receives the same orderId used for the detail request.
            ARouter.getInstance().build("/wujia/mine/listener/leavemessage")
                    .withInt("orderId",orderId)
                    .navigation(mContext);
        }else if(v.getId() == R.id.copyOrderNumTv){//复制订单编号
            // Copies whatever the order-number view currently shows; before the detail arrives,
            // that is the layout's own text.
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("Label", orderNumber.getText().toString());
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData);
            ToastUtils.showShortToast(mContext,"复制成功");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onNavigationClick() {
        finishActivity();
    }

    @Override
    public void onReceiveMessage(EventMessage message) {
        super.onReceiveMessage(message);
        // A message of type 10074 must carry a String as its data, or the cast below throws; the
        // text then takes the link's place, just as a type 1 comment does in fillOrderViews.
        if(message.getType() == 10074){// 收到新的留言内容时显示留言
            goMessage.setVisibility(View.GONE);
            String messageContentStr = (String) message.getData();
            messageContent.setText(messageContentStr);
            messageContent.setVisibility(View.VISIBLE);
        }
    }
}
