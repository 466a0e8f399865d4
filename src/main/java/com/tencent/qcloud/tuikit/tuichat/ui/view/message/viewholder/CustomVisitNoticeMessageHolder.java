/*
 * Renders a visit-notice message as a centred line of text with no avatar or bubble.
 * layoutVariableViews clears the bubble background and padding, turns off the max-width limit on
 * both content containers, centres the right-hand group, then writes the bean's text into the link
 * view in a fixed resource colour.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomVisitNoticeMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MaxWidthFrameLayout;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MaxWidthLinearLayout;

public class CustomVisitNoticeMessageHolder extends MessageContentHolder {

    public static final String TAG = "CustomVisitNoticeMessageHolder";

    private TextView linkView;

    public CustomVisitNoticeMessageHolder(View itemView) {
        super(itemView);
        linkView = itemView.findViewById(R.id.link_tv);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.test_custom_visit_notice_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, final int position) {
        // The left avatar is hidden on every bind, so this row never shows a sender icon.
        leftUserIcon.setVisibility(View.GONE);

        ((MaxWidthLinearLayout) msgArea).setBackground(null);
        ((MaxWidthLinearLayout) msgArea).setCloseMaxWidthMode();//开启 width 模式
        ((MaxWidthFrameLayout) msgContentFrame).setCloseMaxWidthMode();//开启 width 模式
        ((MaxWidthLinearLayout) msgArea).setPadding(0, 0, 0, 0);
        ((MaxWidthFrameLayout) msgContentFrame).setPadding(0, 0, 0, 0);
        ((RelativeLayout.LayoutParams) rightGroupLayout.getLayoutParams()).addRule(RelativeLayout.CENTER_HORIZONTAL);


        // Falls back to an empty string, so a message of another bean type leaves the view blank
        // rather than keeping text from the message this recycled holder showed before.
        String text = "";
        if (msg instanceof CustomVisitNoticeMessageBean) {
            CustomVisitNoticeMessageBean bean = (CustomVisitNoticeMessageBean) msg;
            text = bean.getText();
        }

        linkView.setTextColor(linkView.getResources().getColor(R.color.chat_other_reply_quote_text_color_serious));
        linkView.setText(text);

    }
}
