/*
 * Shows a prompt dialog from a fixed layout, tints one stretch of its body text, and forwards taps
 * on its close and confirm views to the inherited confirmListener as cancel and confirm. It never
 * dismisses itself, so whatever listener is set decides what happens next. The window size,
 * vertical offset and dismissal rules come from the base class through the overridden getters.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import tracking.ClickTrackAspect;

public class PushOpenDialogV2 extends BaseDialogFragment {
    public View closeView;
    public TextView confirmView;
    public TextView titleView;
    public TextView contentView;


    public static PushOpenDialogV2 newInstance(){
        return new PushOpenDialogV2();
    }


    @Override
    public int getLayoutRes() {
        return R.layout.dialog_push_open_v2;
    }

    @Override
    public int getGravity() {
        return 0;
    }

    @Override
    public boolean isBackKeyEnabled() {
        return true;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    public float getWidthRatio() {
        return 0.82f;
    }

    @Override
    public int getYOffset() {
        return -150;
    }

    @Override
    public void initView(View contentView) {
        closeView=contentView.findViewById(R.id.fl_close);
        confirmView=contentView.findViewById(R.id.tv_sure);
        titleView=contentView.findViewById(R.id.tv_title);
        // The parameter shadows the field here, so the this. prefix is what stores the body
        // TextView instead of reassigning the inflated root.
        this.contentView=contentView.findViewById(R.id.tv_content);
        SpannableString spanStr = new SpannableString(this.contentView.getText());
        // Colors characters 11 to 18 with the given color, which is eight characters because end
        // index 19 is exclusive. The layout's text must be at least 19 characters long, or setSpan
        // throws IndexOutOfBoundsException.
        spanStr.setSpan(new ForegroundColorSpan(Color.parseColor("#FFF45B63")),
                11,19,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.contentView.setText(spanStr);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // Without a listener, a tap here is only tracked and the dialog stays open.
                if (confirmListener!=null){
                    confirmListener.cancel();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                if (confirmListener!=null){
                    confirmListener.confirm();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


}
