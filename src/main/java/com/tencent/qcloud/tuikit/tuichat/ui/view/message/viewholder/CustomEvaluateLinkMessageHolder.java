/*
 * Renders a custom evaluate-link message as one text view. Its color depends on whether the
 * current user sent the message, and a tap on the content frame becomes an EventBus event with
 * code 10038 carrying the bound message. A message of another type shows empty text but still gets
 * the color and the click listener.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;
import android.widget.TextView;

import tracking.ClickTrackAspect;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.qcloud.tuicore.TUIThemeManager;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomEvaluateLinkMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

import org.greenrobot.eventbus.EventBus;

import event.EventMessage;

/**
 * 消息渲染
 */
public class CustomEvaluateLinkMessageHolder extends MessageContentHolder {


    public static final String TAG = "CustomEvaluateLinkMessageHolder";

    private TextView linkView;
    public CustomEvaluateLinkMessageHolder(View itemView) {
        super(itemView);
        linkView = itemView.findViewById(R.id.link_tv);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.test_custom_evaluate_message_layout;
    }

    @Override
    public void layoutVariableViews(final TUIMessageBean msg, int position) {
        // Starts as "" so a message that is not a CustomEvaluateLinkMessageBean clears any text
        // left from the previous bind.
        String textStr = "";
        if (msg instanceof CustomEvaluateLinkMessageBean){
            CustomEvaluateLinkMessageBean bean = (CustomEvaluateLinkMessageBean)msg;
            textStr = bean.getText();
        }

        // The theme attribute is resolved to a color resource id, then to a color. Received
        // messages use the other-link attribute and the user's own messages use the self-link
        // attribute.
        if (!msg.isSelf()) {
            linkView.setTextColor(linkView.getResources().getColor(TUIThemeManager.getAttrResId(linkView.getContext(), R.attr.chat_other_custom_msg_link_color)));
        } else {
            linkView.setTextColor(linkView.getResources().getColor(TUIThemeManager.getAttrResId(linkView.getContext(), R.attr.chat_self_custom_msg_link_color)));
        }
        linkView.setText(textStr);
        // The frame is made clickable explicitly before its listener is set.
        msgContentFrame.setClickable(true);
        msgContentFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                   ClickTrackAspect.trackClick(v);
                   // msg is the final parameter captured from this bind, so the event carries the
                   // message currently shown. A new bind replaces the listener.
                   EventBus.getDefault().post(new EventMessage<CustomEvaluateLinkMessageBean>((CustomEvaluateLinkMessageBean) msg, 10038));
                   SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
