/*
 * Fills the chat kit's parser table once per process. Each call to
 * ChatMessageParser.addCustomMessageType links a businessID string to the bean class that parses
 * that payload and the view holder class that draws it. A static flag, checked and set under the
 * class lock, makes later calls return at once. Several IDs share a bean or a holder: the three
 * text-like IDs reuse the text bean and holder, and the status and notice IDs each share one
 * holder. Two IDs are registered with a null holder.
 */
package com.tencent.qcloud.tuikit.tuichat;

import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomEvaluateLinkMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomFirstOrderFreeCouponMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomTextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomVisitNoticeMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ServiceCallAlarmMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ServiceCommentMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ServiceFillinServiceSelectionMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ServiceGuessYouLikeMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ServiceInvitePeopleMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ServiceInvitePeopleV2MessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ServiceNotice6MessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ServiceNotice7MessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ServiceOrderConfirmMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ServiceOrderSendMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ServicePayedMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ServicePayedStudentMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ServicePayingMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ServiceStatus3MessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ServiceStatus4MessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ServiceStatus5MessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ServiceStatus8MessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ServiceTeacherIntroduceMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ServiceTeacherRecommendMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.CommentMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.CustomEvaluateLinkMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.CustomFirstOrderFreeCouponMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.CustomTextMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.CustomVisitNoticeMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.GuessYouLikeMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.ServiceFillInSelectionHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.ServiceInvitePeopleHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.ServiceInvitePeopleV2Holder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.ServiceNoticeMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.ServiceOrderConfirmHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.ServiceOrderSendHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.ServicePayMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.ServicePayStudentMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.ServiceStatusMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.ServiceTeacherIntroduceHolder;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;

/**
 * The app's own chat message types: for each businessID its payload carries, the bean that reads
 * it and the row that shows it (the names follow the conversation summaries of
 * app.util5.FormatUtils). Registered with the chat kit before a chat screen shows its messages.
 */
public class CustomMessageTypes {

    /**
     * Static, so it holds for the whole process; it is only read and written inside the
     * synchronized method.
     */
    private static boolean registered;

    /**
     * Can be called any number of times; only the first call adds the types.
     */
    public static synchronized void register() {
        if (registered) {
            return;
        }
        // Set before the adds, but every caller holds the class lock, so no other call can pass
        // the check until this one has added every type.
        registered = true;
        // text, baseNotice45 and systemNotice43 all parse as the same custom text bean and show in
        // the same row.
        ChatMessageParser.addCustomMessageType("text", CustomTextMessageBean.class, CustomTextMessageHolder.class);
        ChatMessageParser.addCustomMessageType("baseNotice45", CustomTextMessageBean.class, CustomTextMessageHolder.class);
        ChatMessageParser.addCustomMessageType("systemNotice43", CustomTextMessageBean.class, CustomTextMessageHolder.class);
        ChatMessageParser.addCustomMessageType("evaluate_link", CustomEvaluateLinkMessageBean.class, CustomEvaluateLinkMessageHolder.class);
        // Registered with a bean but null for the holder, as is baseNotice9 below.
        ChatMessageParser.addCustomMessageType("readyTel", ServiceCallAlarmMessageBean.class, null);
        ChatMessageParser.addCustomMessageType("visit_notice", CustomVisitNoticeMessageBean.class, CustomVisitNoticeMessageHolder.class);
        ChatMessageParser.addCustomMessageType("baseNotice21", CustomFirstOrderFreeCouponMessageBean.class, CustomFirstOrderFreeCouponMessageHolder.class);
        ChatMessageParser.addCustomMessageType("baseNotice1", ServiceTeacherIntroduceMessageBean.class, ServiceTeacherIntroduceHolder.class);
        // baseNotice3, 4, 5 and 8 each have their own bean but share ServiceStatusMessageHolder,
        // so a change to that holder changes all four rows.
        ChatMessageParser.addCustomMessageType("baseNotice3", ServiceStatus3MessageBean.class, ServiceStatusMessageHolder.class);
        ChatMessageParser.addCustomMessageType("baseNotice4", ServiceStatus4MessageBean.class, ServiceStatusMessageHolder.class);
        ChatMessageParser.addCustomMessageType("baseNotice5", ServiceStatus5MessageBean.class, ServiceStatusMessageHolder.class);
        ChatMessageParser.addCustomMessageType("baseNotice8", ServiceStatus8MessageBean.class, ServiceStatusMessageHolder.class);
        // baseNotice6 and 7 share ServiceNoticeMessageHolder in the same way.
        ChatMessageParser.addCustomMessageType("baseNotice6", ServiceNotice6MessageBean.class, ServiceNoticeMessageHolder.class);
        ChatMessageParser.addCustomMessageType("baseNotice7", ServiceNotice7MessageBean.class, ServiceNoticeMessageHolder.class);
        ChatMessageParser.addCustomMessageType("baseNotice9", ServiceTeacherRecommendMessageBean.class, null);
        // baseNotice41 and 42 are separate bean and holder pairs rather than a shared one.
        ChatMessageParser.addCustomMessageType("baseNotice41", ServiceInvitePeopleMessageBean.class, ServiceInvitePeopleHolder.class);
        ChatMessageParser.addCustomMessageType("baseNotice42", ServiceInvitePeopleV2MessageBean.class, ServiceInvitePeopleV2Holder.class);
        ChatMessageParser.addCustomMessageType("systemGuessYouLike", ServiceGuessYouLikeMessageBean.class, GuessYouLikeMessageHolder.class);
        ChatMessageParser.addCustomMessageType("orderNotice22", ServiceFillinServiceSelectionMessageBean.class, ServiceFillInSelectionHolder.class);
        // orderNotice23 and 24, paying and paid, share ServicePayMessageHolder; orderNotice25 has
        // its own student holder.
        ChatMessageParser.addCustomMessageType("orderNotice23", ServicePayingMessageBean.class, ServicePayMessageHolder.class);
        ChatMessageParser.addCustomMessageType("orderNotice24", ServicePayedMessageBean.class, ServicePayMessageHolder.class);
        ChatMessageParser.addCustomMessageType("orderNotice25", ServicePayedStudentMessageBean.class, ServicePayStudentMessageHolder.class);
        ChatMessageParser.addCustomMessageType("orderNotice27", ServiceCommentMessageBean.class, CommentMessageHolder.class);
        ChatMessageParser.addCustomMessageType("orderNotice44", ServiceOrderSendMessageBean.class, ServiceOrderSendHolder.class);
        // New types go in as one more line inside the guarded block, so they too are added only
        // once.
        ChatMessageParser.addCustomMessageType("confirmOrder", ServiceOrderConfirmMessageBean.class, ServiceOrderConfirmHolder.class);
    }
}
