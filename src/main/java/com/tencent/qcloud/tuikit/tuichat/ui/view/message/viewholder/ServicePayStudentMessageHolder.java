/*
 * Binds a student-side payment notice as centered plain text with no avatar, bubble background,
 * width cap or padding. Text comes only from ServicePayedStudentMessageBean. The notice container
 * always gets a click listener, whatever the message type. The listener posts event code 10081 on
 * the EventBus with an empty string payload.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import tracking.ClickTrackAspect;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ServicePayedStudentMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MaxWidthFrameLayout;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MaxWidthLinearLayout;

import event.EventMessage;
import org.greenrobot.eventbus.EventBus;

public class ServicePayStudentMessageHolder extends MessageContentHolder {

    private TextView linkView;
    private View ll_notice_container;
    public final static String TAG = "ServicePayStudentMessageHolder";


    public ServicePayStudentMessageHolder(View itemView) {
        super(itemView);
        linkView = itemView.findViewById(R.id.link_tv);
        ll_notice_container = itemView.findViewById(R.id.ll_notice_container);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.test_service_pay_student_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // Container styling is reset on every bind because the holder may be reused for another
        // message.
        leftUserIcon.setVisibility(View.GONE);
        ((MaxWidthLinearLayout) msgArea).setBackground(null);
        ((MaxWidthLinearLayout) msgArea).setCloseMaxWidthMode();
        ((MaxWidthFrameLayout) msgContentFrame).setCloseMaxWidthMode();
        ((MaxWidthLinearLayout) msgArea).setPadding(0, 0, 0, 0);
        ((MaxWidthFrameLayout) msgContentFrame).setPadding(0, 0, 0, 0);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rightGroupLayout.getLayoutParams();
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // Stays empty for any other bean type, so recycled text is cleared.
        String text = "";
        if (msg instanceof ServicePayedStudentMessageBean) {
            ServicePayedStudentMessageBean messageBean = (ServicePayedStudentMessageBean) msg;
            text = messageBean.getText();
        }
        // A new listener replaces the previous one on each bind. It carries no data from the
        // message, only the event code, so every notice posts the same event.
        ll_notice_container.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                EventBus.getDefault().post(new EventMessage<>("", 10081));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        linkView.setText(text);
    }
}
