/*
 * Renders the second invite-people message variant full-width, in the same layout as
 * ServiceInvitePeopleHolder. It writes the bean's text into tv_title with no suffix and no click
 * handling.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ServiceInvitePeopleV2MessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public class ServiceInvitePeopleV2Holder extends MessageContentHolder {

    public static final String TAG = "ServiceInvitePeopleV2Holder";

    private TextView tv_title;

    public ServiceInvitePeopleV2Holder(View itemView) {
        super(itemView);
        tv_title = itemView.findViewById(R.id.tv_title);
    }

    @Override
    public int getVariableLayout() {
        return 0;
    }

    @Override
    public boolean isFullWidthMode() {
        return true;
    }


    /**
     * Reuses the invite-people layout resource, so that layout must keep the tv_title view the
     * constructor looks up.
     */
    @Override
    public int getVariableLayoutFull() {
        return R.layout.test_service_invite_people_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, final int position) {
        leftUserIcon.setVisibility(View.GONE);

        // For other message types tv_title keeps whatever text a previous bind put there.
        if (msg instanceof ServiceInvitePeopleV2MessageBean) {
            msgArea.setBackground(null);

            final ServiceInvitePeopleV2MessageBean bean = (ServiceInvitePeopleV2MessageBean) msg;
            if (msg != null) {
                SpannableString spanStr = new SpannableString(bean.getText());
                ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#F45B63"));
                spanStr.setSpan(span, bean.getText().length(), spanStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tv_title.setText(spanStr);
            }
        }
    }

}
