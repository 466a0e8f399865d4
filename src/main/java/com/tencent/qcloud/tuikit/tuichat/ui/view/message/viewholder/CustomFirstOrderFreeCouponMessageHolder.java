/*
 * Renders a first-order free coupon card. Its title and two content strings come from the bean,
 * and one of two looks is chosen from shared static state in TUIChatCacheUtils. The first look
 * (background, text color and label) applies when the sender matches currentTalkTeacherId,
 * ignoring case, and isFirstOrder is true; otherwise the second look applies. A tap on the content
 * frame posts an EventBus event with code 10040 carrying the message, whichever look is shown.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import tracking.ClickTrackAspect;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomFirstOrderFreeCouponMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MaxWidthFrameLayout;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MaxWidthLinearLayout;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatCacheUtils;

import org.greenrobot.eventbus.EventBus;

import event.EventMessage;

public class CustomFirstOrderFreeCouponMessageHolder extends MessageContentHolder {

    public static final String TAG = "CustomFirstOrderFreeCouponMessageHolder";

    /**
     * The fields are declared after the constructor without initializers, so these lookups are
     * kept.
     */
    public CustomFirstOrderFreeCouponMessageHolder(View itemView) {
        super(itemView);
        tv_title = (TextView)itemView.findViewById(R.id.tv_title);
        tv_content_left = (TextView)itemView.findViewById(R.id.tv_content_left);
        tv_content_right = (TextView)itemView.findViewById(R.id.tv_content_right);
        tv_bottom = (TextView)itemView.findViewById(R.id.tv_bottom);
        cl_container= (ConstraintLayout) itemView.findViewById(R.id.cl_container);
    }


    private TextView tv_content_left;
    private TextView tv_content_right;
    private TextView tv_bottom;
    private TextView tv_title;
    private ConstraintLayout cl_container;

    @Override
    public int getVariableLayout() {
        return R.layout.test_custom_first_order_free_coupon_layout;
    }

    @Override
    public void layoutVariableViews(final TUIMessageBean msg, int position) {
        // Empty defaults make a message of another type clear the texts left from an earlier bind.
        String title = "";
        String content_left = "";
        String content_right = "";

        ((MaxWidthLinearLayout)msgArea).setCloseMaxWidthMode();
        ((MaxWidthFrameLayout)msgContentFrame).setCloseMaxWidthMode();

        if (msg instanceof CustomFirstOrderFreeCouponMessageBean){
            CustomFirstOrderFreeCouponMessageBean bean = (CustomFirstOrderFreeCouponMessageBean)msg;
            title =bean.getTitle();
            content_left = bean.getText();
            content_right = bean.getText1();

        }

        tv_title.setText(title);
        tv_content_left.setText(content_left);
        tv_content_right.setText(content_right);

        msgContentFrame.setClickable(true);

        // The state is read at bind time, so a change to currentTalkTeacherId or isFirstOrder
        // shows only when the row is bound again. currentTalkTeacherId must be non-null because
        // the call is made on it; a null sender just compares false. Example: sender "t1" with
        // currentTalkTeacherId "T1" and isFirstOrder true takes the first branch, and with
        // isFirstOrder false the second.
        if(TUIChatCacheUtils.currentTalkTeacherId.equalsIgnoreCase(msg.getSender())&&TUIChatCacheUtils.isFirstOrder){
            cl_container.setBackgroundResource(R.drawable.tui_chat_coupon_red);
            tv_bottom.setTextColor(Color.parseColor("#F45B63"));
            tv_bottom.setText("使用");
        }else {
            cl_container.setBackgroundResource(R.drawable.tui_chat_coupon_gray);
            tv_bottom.setTextColor(Color.parseColor("#CCCCCC"));
            tv_bottom.setText("已使用");
        }

        // The listener is set in both branches, so the event is posted whichever look is shown.
        msgContentFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                EventBus.getDefault().post(new EventMessage<CustomFirstOrderFreeCouponMessageBean>((CustomFirstOrderFreeCouponMessageBean) msg, 10040));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
