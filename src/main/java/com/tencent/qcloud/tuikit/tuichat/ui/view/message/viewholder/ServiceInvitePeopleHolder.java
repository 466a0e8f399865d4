/*
 * Renders an invite-people service message as a full-width line: the bean's text followed by a
 * fixed suffix in a highlight colour. Tapping the line posts an EventMessage through EventBus. The
 * layout comes from getVariableLayoutFull, paired with isFullWidthMode returning true.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import tracking.ClickTrackAspect;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ServiceInvitePeopleMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

import org.greenrobot.eventbus.EventBus;
import event.EventMessage;

public class ServiceInvitePeopleHolder extends MessageContentHolder {

    public static final String TAG = "ServiceInvitePeopleHolder";

    private TextView tv_title;

    public ServiceInvitePeopleHolder(View itemView) {
        super(itemView);
        tv_title = itemView.findViewById(R.id.tv_title);
    }

    /**
     * Returns 0 because this holder takes its layout from getVariableLayoutFull instead.
     */
    @Override
    public int getVariableLayout() {
        return 0;
    }

    @Override
    public boolean isFullWidthMode() {
        return true;
    }


    @Override
    public int getVariableLayoutFull() {
        return R.layout.test_service_invite_people_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, final int position) {
        leftUserIcon.setVisibility(View.GONE);

        if (msg instanceof ServiceInvitePeopleMessageBean) {
            msgArea.setBackground(null);

            final ServiceInvitePeopleMessageBean bean = (ServiceInvitePeopleMessageBean) msg;
            if (msg != null) {
                SpannableString spanStr = new SpannableString(bean.getText() + " 下单吧>>");
                ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#F45B63"));
                // Colours only the appended suffix. For text of length 10, the span covers index
                // 10 to the end of the combined string. getText() must not return null, since its
                // length is read.
                spanStr.setSpan(span, bean.getText().length(), spanStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tv_title.setText(spanStr);
                tv_title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        ClickTrackAspect.onViewClick(v);
                        // Posts only the numeric code with no payload, so the receiver gets the
                        // same event whichever invite message was tapped.
                        EventBus.getDefault().post(new EventMessage<>(10093));
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
    }

}
