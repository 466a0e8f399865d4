/*
 * Shows a notice with a close area and a confirm button. Each click first calls the inherited
 * confirmListener, cancel for the close area and confirm for the button, and then dismisses the
 * dialog. The overrides give the base class its layout, a width ratio of 0.82 and a vertical
 * offset of -150.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.view.View;
import android.widget.TextView;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import tracking.ClickTrackAspect;

public class OrderSendDialog extends BaseDialogFragment {

    /** 关闭按钮 */
    public View closeLayout;
    /** 确定按钮 */
    public TextView sureButton;
    /** 标题 */
    public TextView titleText;
    /** 内容 */
    public TextView contentText;


    public static OrderSendDialog newInstance() {
        return new OrderSendDialog();
    }

    @Override
    public int getGravity() {
        return 0;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_order_send;
    }

    @Override
    public float getWidthRatio() {
        return 0.82f;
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
    public void initView(View mContentView) {
        closeLayout = mContentView.findViewById(R.id.fl_close);
        sureButton = mContentView.findViewById(R.id.tv_sure);
        titleText = mContentView.findViewById(R.id.tv_title);
        // titleText and contentText are only bound here, so their text comes from the layout
        // unless a caller sets it through these public fields after initView.
        contentText = mContentView.findViewById(R.id.tv_content);

        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // Here the listener runs before dismissal, the reverse of the level task dialog,
                // so a callback that reads the dialog still finds it showing.
                if (confirmListener != null) confirmListener.cancel();
                dismissAllowingStateLoss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                if (confirmListener != null) confirmListener.confirm();
                dismissAllowingStateLoss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getYOffset() {
        return -150;
    }
}
