/*
 * Renders a service comment message as a centered card with no avatar and no bubble background.
 * The card shows a title and an optional sub-heading, followed by either three rating buttons or
 * follow-up action buttons, chosen by the message's evaluation flag and result. Each button posts
 * an EventBus EventMessage with the message's order id and a fixed integer code, leaving the
 * response to subscribers. layoutVariableViews resets visibility and listeners on every bind, so a
 * recycled holder reflects only the current message.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import tracking.ClickTrackAspect;

import com.ralronex.baselib.widget.roundview.RoundTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ServiceCommentMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MaxWidthFrameLayout;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MaxWidthLinearLayout;

import org.greenrobot.eventbus.EventBus;

import event.EventMessage;

public class CommentMessageHolder extends MessageContentHolder {


    public static final String TAG = "CommentMessageHolder";

    /**
     * The fields are declared below this constructor but have no initializers, so the assignments
     * made here are kept.
     */
    public CommentMessageHolder(View itemView) {
        super(itemView);
        tv_title = (TextView)itemView.findViewById(R.id.tv_title);
        tv_desc = (TextView)itemView.findViewById(R.id.tv_desc);
        iv_no_satisfied = (RoundTextView) itemView.findViewById(R.id.iv_no_satisfied);
        iv_satisfied = (RoundTextView) itemView.findViewById(R.id.iv_satisfied);
        iv_very_satisfied = (RoundTextView) itemView.findViewById(R.id.iv_very_satisfied);
        ll_bottom = (LinearLayout) itemView.findViewById(R.id.ll_bottom);
        tv_order_again = (TextView) itemView.findViewById(R.id.tv_order_again);
        tv_buy_package= (TextView) itemView.findViewById(R.id.tv_buy_package);
        tv_change_listener= (TextView) itemView.findViewById(R.id.tv_change_listener);
        v_comment_divider= itemView.findViewById(R.id.v_comment_divider);
        v_bottom_divider= itemView.findViewById(R.id.v_bottom_divider);
    }


    private TextView tv_title;
    private TextView tv_desc;
    private RoundTextView iv_no_satisfied;
    private RoundTextView iv_satisfied;
    private RoundTextView iv_very_satisfied;
    private LinearLayout ll_bottom;
    private TextView tv_order_again;
    private TextView tv_buy_package;
    private TextView tv_change_listener;
    private View v_comment_divider;
    private View v_bottom_divider;

    /**
     * This layout must contain every id the constructor looks up.
     */
    @Override
    public int getVariableLayout() {
        return R.layout.test_service_comment_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // These resets run before the type check, so any message bound to this holder gets the
        // same container: no avatar, no bubble background, max-width mode closed and zero padding.
        // The casts require msgArea to be a MaxWidthLinearLayout and msgContentFrame a
        // MaxWidthFrameLayout, or a ClassCastException is thrown.
        leftUserIcon.setVisibility(View.GONE);
        ((MaxWidthLinearLayout)msgArea).setBackground(null);
        ((MaxWidthLinearLayout)msgArea).setCloseMaxWidthMode();
        ((MaxWidthFrameLayout)msgContentFrame).setCloseMaxWidthMode();
        ((MaxWidthLinearLayout)msgArea).setPadding(0,0,0,0);
        ((MaxWidthFrameLayout)msgContentFrame).setPadding(0,0,0,0);
        // The rule is added to the existing LayoutParams object in place, so it stays on this
        // holder for later binds.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)rightGroupLayout.getLayoutParams();
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // Messages of other types get only the container changes above.
        if (!(msg instanceof ServiceCommentMessageBean)) {
            return;
        }
        msgArea.setBackground(null);
        ServiceCommentMessageBean serviceCommentMessageBean = (ServiceCommentMessageBean) msg;
        if (msg!=null){
            // The description is hidden when the sub-heading is empty, and its text is set for
            // every comment.
            tv_desc.setVisibility(TextUtils.isEmpty(serviceCommentMessageBean.getSubHead())?View.GONE:View.VISIBLE);
            tv_desc.setText(serviceCommentMessageBean.getSubHead());
            tv_order_again.setVisibility(View.GONE);
            tv_buy_package.setVisibility(View.GONE);
            tv_change_listener.setVisibility(View.GONE);
            // Only the exact value "0", ignoring case, counts as not yet evaluated; null or any
            // other value takes the else branch. The literal is on the left, so a null flag does
            // not throw. Example: flag "1" with result "2" shows the order-again and buy-package
            // buttons, while flag "1" with result "1" or null shows only the change-listener
            // button.
            if("0".equalsIgnoreCase(serviceCommentMessageBean.getIsEvaluate())){
                iv_no_satisfied.setVisibility(View.VISIBLE);
                iv_satisfied.setVisibility(View.VISIBLE);
                iv_very_satisfied.setVisibility(View.VISIBLE);
                // Selection is cleared on each bind, so a recycled holder does not keep a selected
                // rating from an earlier message.
                iv_no_satisfied.setSelected(false);
                iv_satisfied.setSelected(false);
                iv_very_satisfied.setSelected(false);
            }else {
                // In this branch the action buttons are only made visible; they are all hidden
                // before the branch, so a recycled view shows only the ones for this message.
                iv_no_satisfied.setVisibility(View.GONE);
                iv_satisfied.setVisibility(View.GONE);
                iv_very_satisfied.setVisibility(View.GONE);
                if ("2".equalsIgnoreCase(serviceCommentMessageBean.getResult())){
                    tv_order_again.setVisibility(View.VISIBLE);
                    tv_buy_package.setVisibility(View.VISIBLE);
                }else {
                    tv_change_listener.setVisibility(View.VISIBLE);
                }
            }
            tv_title.setText(serviceCommentMessageBean.getMainHead());
            // All three rating buttons post the same event, code 10102 with the order id. The
            // event does not record which rating was tapped.
            iv_no_satisfied.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    // Each handler calls ClickTrackAspect before its action and the SensorsData
                    // helper after it. Keep this order when adding buttons.
                    ClickTrackAspect.trackClick(view);
                    // The anonymous listener captures the bean from this bind. Rebinding sets a
                    // new listener, so a tap always reports the current message's order id.
                    EventBus.getDefault().post(new EventMessage<String>(serviceCommentMessageBean.getOrderId(), 10102));
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            iv_satisfied.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    ClickTrackAspect.trackClick(view);
                    EventBus.getDefault().post(new EventMessage<String>(serviceCommentMessageBean.getOrderId(), 10102));
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            iv_very_satisfied.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    ClickTrackAspect.trackClick(view);
                    EventBus.getDefault().post(new EventMessage<String>(serviceCommentMessageBean.getOrderId(), 10102));
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            // The follow-up buttons post codes 10103, 10104 and 10105 respectively. Their
            // listeners are set even while the buttons are hidden.
            tv_order_again.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    ClickTrackAspect.trackClick(view);
                    EventBus.getDefault().post(new EventMessage<String>(serviceCommentMessageBean.getOrderId(), 10103));
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            tv_buy_package.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    ClickTrackAspect.trackClick(view);
                    EventBus.getDefault().post(new EventMessage<String>(serviceCommentMessageBean.getOrderId(), 10104));
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            tv_change_listener.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    ClickTrackAspect.trackClick(view);
                    EventBus.getDefault().post(new EventMessage<String>(serviceCommentMessageBean.getOrderId(), 10105));
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }

}
