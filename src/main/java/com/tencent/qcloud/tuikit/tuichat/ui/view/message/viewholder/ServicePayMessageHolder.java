/*
 * Binds payment status notices, either paying or paid beans, as one centered line of plain text.
 * The line has no avatar, bubble background, width cap or padding. Each bind resets those
 * container settings before setting the text, and any other message type gets an empty string.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ServicePayedMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ServicePayingMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MaxWidthFrameLayout;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MaxWidthLinearLayout;

public class ServicePayMessageHolder extends MessageContentHolder {

    private TextView linkView;
    public final static String TAG = "ServicePayMessageHolder";

    public ServicePayMessageHolder(View itemView) {
        super(itemView);
        linkView = itemView.findViewById(R.id.link_tv);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.test_service_statues_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // Both containers are cast to the max-width layout classes. The cast throws
        // ClassCastException if the base layout uses other classes.
        leftUserIcon.setVisibility(View.GONE);
        ((MaxWidthLinearLayout) msgArea).setBackground(null);
        ((MaxWidthLinearLayout) msgArea).setCloseMaxWidthMode();
        ((MaxWidthFrameLayout) msgContentFrame).setCloseMaxWidthMode();
        ((MaxWidthLinearLayout) msgArea).setPadding(0, 0, 0, 0);
        ((MaxWidthFrameLayout) msgContentFrame).setPadding(0, 0, 0, 0);

        // The centering rule is added to the group's existing layout params, so its parent must be
        // a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rightGroupLayout.getLayoutParams();
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // Starts empty, so an unmatched message type clears any text left from a previous bind.
        String text = "";
        if (msg instanceof ServicePayingMessageBean) {
            ServicePayingMessageBean messageBean = (ServicePayingMessageBean) msg;
            text = messageBean.getText();
        } else if (msg instanceof ServicePayedMessageBean) {
            ServicePayedMessageBean messageBean = (ServicePayedMessageBean) msg;
            text = messageBean.getText();
        }
        linkView.setText(text);
    }
}
