/*
 * Shows an order-confirm card with a product image, name, total price, order time and a confirm
 * status button. layoutVariableViews reads the bean's InfoWrapperBean. A confirmStatus of 0 makes
 * the button active: tapping it stamps the order id onto the message and posts the message on
 * EventBus. Any other status shows a confirmed label with no listener. Tapping the card body posts
 * the order id alone. Images load through Glide, and dip2px converts the dp sizes used by the
 * rounded-corner transform.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import tracking.ClickTrackAspect;

import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ServiceOrderConfirmMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ServiceOrderConfirmMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MaxWidthFrameLayout;
import com.tencent.qcloud.tuikit.tuichat.util.TUIGlideRoundedCornersTransform;

import org.greenrobot.eventbus.EventBus;
import event.EventMessage;

public class ServiceOrderConfirmHolder extends MessageContentHolder {

    public static final String TAG = "ServiceOrderConfirmHolder";

    private ImageView iv_img;
    private TextView tv_order_title;
    private TextView tv_order_desc;
    private TextView tv_order_time;
    private TextView tv_confirm;
    private ConstraintLayout cl_container;


    public ServiceOrderConfirmHolder(View itemView) {
        super(itemView);
        iv_img = (ImageView) itemView.findViewById(R.id.iv_img);
        tv_order_title = (TextView) itemView.findViewById(R.id.tv_order_title);
        tv_order_desc = (TextView) itemView.findViewById(R.id.tv_order_desc);
        tv_order_time = (TextView) itemView.findViewById(R.id.tv_order_time);
        tv_confirm = (TextView) itemView.findViewById(R.id.tv_confirm);
        cl_container = (ConstraintLayout) itemView.findViewById(R.id.cl_container);
    }

    /**
     * Converts dp to pixels by the screen density, adding 0.5 so the cast rounds to the nearest
     * value. At density 2.75, 5dp gives 13.75 + 0.5 = 14.25, which returns 14.
     */
    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Returns 0 because this holder is not full-width and takes its layout from getVariableLayout.
     */
    @Override
    public int getVariableLayoutFull() {
        return 0;
    }


    @Override
    public boolean isFullWidthMode() {
        return false;
    }

    @Override
    public int getVariableLayout() {
        return R.layout.test_service_order_confirm_layout;
    }

    @Override
    public void layoutVariableViews(final TUIMessageBean msg, int position) {
        ((MaxWidthFrameLayout) msgContentFrame).setCloseMaxWidthMode();

        if (msg instanceof ServiceOrderConfirmMessageBean) {
            msgArea.setBackground(null);
            ServiceOrderConfirmMessageBean orderMsg = (ServiceOrderConfirmMessageBean) msg;
            // Without InfoWrapperBean, the views are cleared and the listeners removed so a recycled
            // holder shows nothing from its last message.
            if (msg != null && orderMsg.getInfoWrapperBean() != null) {
                final ServiceOrderConfirmMessage.InfoWrapperBean infoWrapperBean = orderMsg.getInfoWrapperBean();
                tv_order_title.setText(infoWrapperBean.goodsName);
                // The price is shown exactly as stored, behind a fixed prefix, with no number
                // formatting.
                tv_order_desc.setText("合计￥" + infoWrapperBean.payPrice);
                tv_order_time.setText(infoWrapperBean.orderTime);
                // A null or empty icon loads the default drawable, so the image view never keeps
                // the previous card's picture.
                if (TextUtils.isEmpty(infoWrapperBean.icon)) {
                    Glide.with(itemView.getContext()).load(R.drawable.chat_user_icon_default).into(iv_img);
                } else {
                    //设置图片圆角角度
                    TUIGlideRoundedCornersTransform roundedCornersTransform = new TUIGlideRoundedCornersTransform(itemView.getContext(), dip2px(itemView.getContext(), 5.0F), TUIGlideRoundedCornersTransform.CornerType.LEFT, dip2px(itemView.getContext(), 50.0F), dip2px(itemView.getContext(), 50.0F));
                    Glide.with(itemView.getContext()).load(infoWrapperBean.icon).transform(roundedCornersTransform).into(iv_img);
                }

                // Only status 0 counts as unconfirmed; every other value renders as confirmed.
                if (infoWrapperBean.confirmStatus == 0) {
                    tv_confirm.setText(itemView.getContext().getResources().getString(R.string.please_confirm));
                    tv_confirm.setTextColor(itemView.getContext().getResources().getColor(R.color.chat_confirm_color));
                    tv_confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            ClickTrackAspect.onViewClick(v);
                            // Sets the order id on the message just before posting, so the
                            // receiver reads it from the message object itself.
                            msg.setOrderId(infoWrapperBean.orderId);
                            EventBus.getDefault().post(new EventMessage<>(msg, 10111));
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                } else {
                    tv_confirm.setText(itemView.getContext().getResources().getString(R.string.confirmed));
                    tv_confirm.setTextColor(itemView.getContext().getResources().getColor(R.color.chat_confirm_color_normal));
                    // Removes any listener a recycled holder kept from an earlier unconfirmed
                    // card, so a confirmed card cannot post a confirm event.
                    tv_confirm.setOnClickListener(null);
                }

                // The card body posts the order id under its own code, separate from the confirm
                // button's event.
                cl_container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        ClickTrackAspect.onViewClick(v);
                        EventBus.getDefault().post(new EventMessage<>(infoWrapperBean.orderId, 10112));
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else {
                tv_order_title.setText("");
                tv_order_desc.setText("");
                tv_order_time.setText("");
                tv_confirm.setText("");
                // Clearing cancels any Glide load still in flight for this view, so a late image
                // from the previous message cannot land on the blank card.
                Glide.with(itemView.getContext()).clear(iv_img);
                iv_img.setImageDrawable(null);
                tv_confirm.setOnClickListener(null);
                cl_container.setOnClickListener(null);
            }
        }
    }

}
