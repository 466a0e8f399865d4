/*
 * Binds service status messages as one centered line, without avatar or bubble styling. Status 3,
 * 4 and 5 beans only supply plain text. A status 8 bean instead shows its text followed by a
 * colored call-to-action, and tapping it posts event code 10093 on the EventBus. The status 8
 * check runs after the plain-text chain and takes over the text view. The other branch clears the
 * listener, so the view's click state comes only from the current message.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import tracking.ClickTrackAspect;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ServiceStatus3MessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ServiceStatus4MessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ServiceStatus5MessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ServiceStatus8MessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MaxWidthFrameLayout;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MaxWidthLinearLayout;

import event.EventMessage;
import org.greenrobot.eventbus.EventBus;

public class ServiceStatusMessageHolder extends MessageContentHolder {

    private TextView linkView;
    private TextView tv_talk;
    public final static String TAG = "ServiceStatusMessageHolder";


    public ServiceStatusMessageHolder(View itemView) {
        super(itemView);
        linkView = itemView.findViewById(R.id.link_tv);
        tv_talk = itemView.findViewById(R.id.tv_talk);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.test_service_statues_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // The talk view and the left avatar are hidden on every bind, and nothing in this holder
        // shows them again.
        leftUserIcon.setVisibility(View.GONE);
        tv_talk.setVisibility(View.GONE);
        ((MaxWidthLinearLayout) msgArea).setBackground(null);
        ((MaxWidthLinearLayout) msgArea).setCloseMaxWidthMode();
        ((MaxWidthFrameLayout) msgContentFrame).setCloseMaxWidthMode();
        ((MaxWidthLinearLayout) msgArea).setPadding(0, 0, 0, 0);
        ((MaxWidthFrameLayout) msgContentFrame).setPadding(0, 0, 0, 0);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rightGroupLayout.getLayoutParams();
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // Starts empty, so a message of none of the handled types shows no text.
        String text = "";
        if (msg instanceof ServiceStatus4MessageBean) {
            ServiceStatus4MessageBean messageBean = (ServiceStatus4MessageBean) msg;
            text = messageBean.getText();
        } else if (msg instanceof ServiceStatus3MessageBean) {
            ServiceStatus3MessageBean messageBean = (ServiceStatus3MessageBean) msg;
            text = messageBean.getText();
        } else if (msg instanceof ServiceStatus5MessageBean) {
            ServiceStatus5MessageBean messageBean = (ServiceStatus5MessageBean) msg;
            text = messageBean.getText();
        }

        if (msg instanceof ServiceStatus8MessageBean) {
            ServiceStatus8MessageBean messageBean = (ServiceStatus8MessageBean) msg;
            // The text and the appended prompt are joined with a space. The span starts right
            // after the original text: for text of length 10, it covers index 10 to the end,
            // coloring the space, the prompt and the two > marks.
            SpannableString sb = new SpannableString(messageBean.getText() + " " + "立即倾诉" + ">>");
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#F45B63"));
            sb.setSpan(span, messageBean.getText().length(), sb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            linkView.setText(sb);
            // The tap posts only the event code, with no data from the message.
            linkView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    EventBus.getDefault().post(new EventMessage<>(10093));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            // The listener set in the status 8 branch is cleared here, so a recycled view does not
            // keep it.
            linkView.setOnClickListener(null);
            linkView.setText(text);
        }


    }
}
