/*
 * Renders a fill-in-selection service message as a full-width line: the bean's title followed by a
 * fixed suffix in a highlight colour. Tapping the line posts an EventMessage carrying the bean's
 * order id through EventBus. The layout is supplied by getVariableLayoutFull, paired with
 * isFullWidthMode returning true, while getVariableLayout returns 0.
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
import com.tencent.qcloud.tuikit.tuichat.bean.message.ServiceFillinServiceSelectionMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

import org.greenrobot.eventbus.EventBus;
import event.EventMessage;

public class ServiceFillInSelectionHolder extends MessageContentHolder {

    public static final String TAG = "ServiceFillInSelectionHolder";

    private TextView tv_title;

    public ServiceFillInSelectionHolder(View itemView) {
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


    @Override
    public int getVariableLayoutFull() {
        return R.layout.test_service_fill_in_selection_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, final int position) {
        leftUserIcon.setVisibility(View.GONE);

        // Only ServiceFillinServiceSelectionMessageBean gets text and a listener; for any other
        // type the title view keeps whatever the last bind set.
        if (msg instanceof ServiceFillinServiceSelectionMessageBean) {
            msgArea.setBackground(null);

            final ServiceFillinServiceSelectionMessageBean bean = (ServiceFillinServiceSelectionMessageBean) msg;
            if (msg != null) {

                SpannableString spanStr = new SpannableString(bean.getTitle() + " 去填写>>");
                ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#F45B63"));
                // Colours only the suffix. For a title of length 4, the span runs from index 4 to
                // the end of the combined string. getTitle() must not return null here, because
                // its length is read.
                spanStr.setSpan(span, bean.getTitle().length(), spanStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tv_title.setText(spanStr);
                // The click captures this bind's bean, so the posted order id belongs to the
                // message on screen.
                tv_title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        ClickTrackAspect.onViewClick(v);
                        EventBus.getDefault().post(new EventMessage<>(bean.getOrderId(), 10091));
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
    }

}
