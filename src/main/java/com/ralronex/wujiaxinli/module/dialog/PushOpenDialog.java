/*
 * Prompt asking the user to turn on push notifications, created through newInstance with no
 * arguments. The close area calls the inherited confirmListener's cancel and tv_sure calls
 * confirm, and neither handler dismisses the dialog itself. The back key is enabled while outside
 * touches do not cancel, which is the reverse of the order and call dialogs above.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.view.View;
import android.widget.TextView;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * @Title: 开启推送dialog
 */
public class PushOpenDialog extends BaseDialogFragment {

    /**
     * Typed as a plain View, so the layout may use any view class for fl_close.
     */
    public View closeLayout;
    public TextView titleTv;
    public TextView sureTv;

    public static PushOpenDialog newInstance() {
        return new PushOpenDialog();
    }

    @Override
    public int getGravity() {
        return 0;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_push_open;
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
    public void initView(View root) {
        closeLayout = root.findViewById(R.id.fl_close);
        sureTv = root.findViewById(R.id.tv_sure);
        titleTv = root.findViewById(R.id.tv_title);
        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Without a listener, a tap only sends the click-tracking event.
                if (confirmListener != null) {
                    confirmListener.cancel();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (confirmListener != null) {
                    confirmListener.confirm();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    @Override
    public float getWidthRatio() {
        return .72f;
    }

    @Override
    public int getYOffset() {
        return -150;
    }
}
