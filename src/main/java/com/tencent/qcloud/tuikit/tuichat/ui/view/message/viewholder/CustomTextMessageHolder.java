/*
 * Renders a custom text message in one TextView. It picks a theme text color by display mode and
 * sender, then applies nonzero size and color overrides from properties. The text is set through
 * FaceManager emoji handling, using the message text, else its extra, else a fallback string. Text
 * selection is enabled only outside forward and reply-detail modes while isSelectText is true.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuicore.TUIThemeManager;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomTextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.component.face.FaceManager;

/**
 * 消息渲染
 */
public class CustomTextMessageHolder extends MessageContentHolder {

    protected TextView msgBodyText;

    public CustomTextMessageHolder(View itemView) {
        super(itemView);
        msgBodyText = itemView.findViewById(R.id.msg_body_tv);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_text;
    }

    /**
     * Protected so a subclass can turn off text selection. It is checked at the end of every bind.
     */
    protected boolean isSelectText = true;

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        if (!(msg instanceof CustomTextMessageBean)) {
            return;
        }
        CustomTextMessageBean textMessageBean = (CustomTextMessageBean) msg;
        // In forward or reply-detail mode the other-side color is used even for the user's own
        // messages.
        if (isForwardMode || isReplyDetailMode || !msg.isSelf()) {
            int textColorId = TUIThemeManager.getAttrResId(msgBodyText.getContext(), R.attr.chat_other_msg_text_color);
            int textColor = msgBodyText.getResources().getColor(textColorId);
            msgBodyText.setTextColor(textColor);
        } else {
            int textColorId = TUIThemeManager.getAttrResId(msgBodyText.getContext(), R.attr.chat_self_msg_text_color);
            int textColor = msgBodyText.getResources().getColor(textColorId);
            msgBodyText.setTextColor(textColor);
        }
        msgBodyText.setVisibility(View.VISIBLE);
        // Zero in properties means no override: the font size from the layout or the theme color
        // chosen above stays.
        if (properties.getChatContextFontSize() != 0) {
            msgBodyText.setTextSize(properties.getChatContextFontSize());
        }
        // These overrides check only isSelf, so in forward mode a nonzero right-side color still
        // replaces the other-side theme color on the user's own messages.
        if (!msg.isSelf()) {
            if (properties.getLeftChatContentFontColor() != 0) {
                msgBodyText.setTextColor(properties.getLeftChatContentFontColor());
            }
        } else {
            if (properties.getRightChatContentFontColor() != 0) {
                msgBodyText.setTextColor(properties.getRightChatContentFontColor());
            }
        }
        // Returning true consumes the long press on the frame, so no other long-click handling
        // runs for it.
        msgContentFrame.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        boolean textHasEmoji = false;
        // A non-null text wins even when it is empty. extra is used only when text is null and
        // extra is non-empty; otherwise the no_support_msg string is shown.
        if (textMessageBean.getText() != null) {
            textHasEmoji = FaceManager.handlerEmojiText(msgBodyText, textMessageBean.getText(), false);
        } else if (!TextUtils.isEmpty(textMessageBean.getExtra())){
            textHasEmoji = FaceManager.handlerEmojiText(msgBodyText, textMessageBean.getExtra(), false);
        } else {
            textHasEmoji = FaceManager.handlerEmojiText(msgBodyText,
                    ServiceInitializer.getAppContext().getString(R.string.no_support_msg), false);
        }
        // The emoji flag returned by handlerEmojiText is passed on to the selection helper
        // together with the view and position.
        if (!isForwardMode && !isReplyDetailMode && isSelectText) {
            setSelectableTextHelper(msg, msgBodyText, position, textHasEmoji);
        }
    }
}
