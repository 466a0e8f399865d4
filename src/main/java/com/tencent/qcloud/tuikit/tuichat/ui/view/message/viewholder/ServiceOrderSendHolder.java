/*
 * Binds a chat message that carries a service order card. It fills in the title, goods name, new
 * price, struck-through old price and avatar, then sets the action label and its color from the
 * pay status and the message's direction. layoutVariableViews does all of this on each bind. It
 * reads only the order's info wrapper, so a message of another type, or one with no wrapper,
 * leaves the views as the last bind left them. A tap is wired only for an unpaid order received
 * from the other side.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.content.Context;
import android.graphics.Paint;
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
import com.tencent.qcloud.tuikit.tuichat.bean.ServiceOrderSendMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ServiceOrderSendMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MaxWidthFrameLayout;
import com.tencent.qcloud.tuikit.tuichat.util.TUIGlideRoundedCornersTransform;

import event.EventMessage;
import org.greenrobot.eventbus.EventBus;

public class ServiceOrderSendHolder extends MessageContentHolder {
    private ImageView iv_img;
    private TextView tv_title;
    private TextView tv_order_title;
    private TextView tv_price;
    private TextView tv_price_older;
    private TextView tv_confirm;
    public final static String TAG = "ServiceOrderSendHolder";
    private ConstraintLayout cl_container;

    public ServiceOrderSendHolder(View itemView) {
        super(itemView);
        iv_img = itemView.findViewById(R.id.iv_img);
        tv_order_title = itemView.findViewById(R.id.tv_order_title);
        tv_price = itemView.findViewById(R.id.tv_price);
        tv_title = itemView.findViewById(R.id.tv_title);
        tv_price_older = itemView.findViewById(R.id.tv_price_older);
        tv_confirm = itemView.findViewById(R.id.tv_confirm);
        cl_container = itemView.findViewById(R.id.cl_container);
    }

    /**
     * Converts dp to whole pixels using the screen density. Adding 0.5 before the int cast rounds
     * positive values to the nearest pixel: at density 2.75, 5 dp gives 13.75 + 0.5 = 14.25, which
     * is cast to 14.
     */
    public int dip2px(Context cont, float dpValue) {
        final float scale = cont.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.test_service_order_send_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        ((MaxWidthFrameLayout) msgContentFrame).setCloseMaxWidthMode();
        // The whole body runs only for ServiceOrderSendMessageBean. The bubble background is
        // removed so that the card's own layout shows.
        if (msg instanceof ServiceOrderSendMessageBean) {
            msgArea.setBackground(null);
            ServiceOrderSendMessageBean serviceTeacherIntroduceMessageBean = (ServiceOrderSendMessageBean) msg;
            if (msg != null && serviceTeacherIntroduceMessageBean.getInfoWrapperBean() != null) {
                ServiceOrderSendMessage.InfoWrapperBean infoWrapperBean = serviceTeacherIntroduceMessageBean.getInfoWrapperBean();
                tv_title.setText(infoWrapperBean.title);
                tv_order_title.setText(infoWrapperBean.goodsName);
                tv_price.setText(infoWrapperBean.goodsNewPrice);
                tv_price_older.setText(infoWrapperBean.goodsOldPrice);
                // The strike-through flag is added to the existing paint flags, so earlier paint
                // flags on this view are kept.
                tv_price_older.getPaint().setFlags(tv_price_older.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                // A null or empty icon URL loads the bundled default avatar with no transform.
                // Otherwise the URL is loaded with its left corners rounded by 5 dp, and the two
                // 50 dp values are passed to the transform as well.
                if (TextUtils.isEmpty(infoWrapperBean.teacherIcon)) {
                    Glide.with(itemView.getContext())
                            .load(R.drawable.chat_user_icon_default)
                            .into(iv_img);

                } else {
                    Glide.with(itemView.getContext())
                            .load(infoWrapperBean.teacherIcon)
                            .transform(
                                    new TUIGlideRoundedCornersTransform(
                                            itemView.getContext(),
                                            dip2px(itemView.getContext(), 5.0f),
                                            TUIGlideRoundedCornersTransform.CornerType.LEFT,
                                            dip2px(itemView.getContext(), 50f),
                                            dip2px(itemView.getContext(), 50f))

                            ).into(iv_img);

                }

                // Throughout this method, payStatus 1 is the paid state. It picks the normal
                // color, and any other value picks the order color.
                tv_confirm.setTextColor(itemView.getContext().getColor(1 == infoWrapperBean.payStatus ? R.color.chat_send_color_normal : R.color.chat_send_order_color));


                // The label depends on both pay status and direction. An own message shows paid or
                // awaiting payment and never takes a tap. A received message shows paid or the pay
                // prompt.
                String str;
                if (msg.isSelf()) {
                    if (1 == infoWrapperBean.payStatus) {
                        str = "已支付";
                    } else {
                        str = "待支付";
                    }
                    // Holders are recycled, so the listener must be cleared here. Otherwise a view
                    // that last showed an unpaid received order would keep its click handler.
                    cl_container.setOnClickListener(null);
                } else {
                    if (1 == infoWrapperBean.payStatus) {
                        str = "已支付";
                        cl_container.setOnClickListener(null);
                    } else {
                        str = "去支付";
                        cl_container.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                ClickTrackAspect.trackClick(v);
                                // The order id, teacher id and notice id are written onto the
                                // message before posting. The EventBus subscriber for code 10114
                                // can then read them from the message it receives.
                                msg.setOrderId(infoWrapperBean.selectGoodsId);
                                msg.setTeacherId(infoWrapperBean.teacherId);
                                msg.setNoticeId(serviceTeacherIntroduceMessageBean.getNoticeId());
                                EventBus.getDefault().post(new EventMessage<TUIMessageBean>(msg, 10114));
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });

                    }
                }

                tv_confirm.setText(str);

            }
        }
    }

    /**
     * Returns no full-width layout, which matches isFullWidthMode returning false.
     */
    @Override
    public int getVariableLayoutFull() {
        return 0;
    }

    @Override
    public boolean isFullWidthMode() {
        return false;
    }
}
