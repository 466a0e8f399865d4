/*
 * Renders a service notice as a centred line of text plus a tappable availability view, with no
 * avatar or bubble. layoutVariableViews strips the bubble background and padding, lifts the
 * max-width limit and centres the right-hand group. It then takes the text from either of two
 * notice bean types and sets a click listener that posts a fixed EventMessage on EventBus.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import tracking.ClickTrackAspect;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ServiceNotice6MessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ServiceNotice7MessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MaxWidthFrameLayout;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MaxWidthLinearLayout;

import org.greenrobot.eventbus.EventBus;
import event.EventMessage;

public class ServiceNoticeMessageHolder extends MessageContentHolder {

    public static final String TAG = "ServiceNoticeMessageHolder";

    private TextView linkView;
    private TextView tv_service_available;

    public ServiceNoticeMessageHolder(View itemView) {
        super(itemView);
        linkView = itemView.findViewById(R.id.link_tv);
        tv_service_available = itemView.findViewById(R.id.tv_service_available);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.test_service_notice_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, final int position) {
        // The avatar hiding and layout changes below run for every message, before the bean type
        // is checked.
        leftUserIcon.setVisibility(View.GONE);

        ((MaxWidthLinearLayout) msgArea).setBackground(null);
        ((MaxWidthLinearLayout) msgArea).setCloseMaxWidthMode();//开启 width 模式
        ((MaxWidthFrameLayout) msgContentFrame).setCloseMaxWidthMode();//开启 width 模式
        ((MaxWidthLinearLayout) msgArea).setPadding(0, 0, 0, 0);
        ((MaxWidthFrameLayout) msgContentFrame).setPadding(0, 0, 0, 0);
        ((RelativeLayout.LayoutParams) rightGroupLayout.getLayoutParams()).addRule(RelativeLayout.CENTER_HORIZONTAL);


        // Both notice bean types expose getText and share this one layout; any other type shows an
        // empty string.
        String text = "";
        if (msg instanceof ServiceNotice6MessageBean) {
            ServiceNotice6MessageBean bean = (ServiceNotice6MessageBean) msg;
            text = bean.getText();
        } else if (msg instanceof ServiceNotice7MessageBean) {
            ServiceNotice7MessageBean bean = (ServiceNotice7MessageBean) msg;
            text = bean.getText();
        }

        // The click posts the same payload, an empty string with code 10080, for every notice,
        // independent of the bound message.
        tv_service_available.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                EventBus.getDefault().post(new EventMessage<>("", 10080));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The text is set on every bind, including the empty fallback, so a recycled holder never
        // keeps an earlier notice's text.
        linkView.setText(text);
    }

}
