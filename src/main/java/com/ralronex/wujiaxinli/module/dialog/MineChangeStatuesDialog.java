/*
 * Lets the user switch between an order-taking status and a resting status, shown as two radio
 * buttons. newInstance stores the current status in the arguments and initView binds the rows and
 * radios. onDialogReady then reads the status back and checks the matching radio, so the radios
 * must be bound before it runs. Tapping a row moves the check itself and reports the choice
 * through the inherited confirmListener: confirm for order taking, cancel for resting.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import tracking.ClickTrackAspect;

public class MineChangeStatuesDialog extends BaseDialogFragment {

    public View orderTakingLayout;
    public View restingLayout;
    public RadioButton orderTakingRadio;
    public RadioButton restingRadio;

    private static final String ONLINE_STATUES_KEY = "param_online_statues";
    /** 1: 接单中  0: 休息中 */
    public int onlineStatus;

    /**
     * Passing the status through the arguments Bundle lets the fragment read it again when it is
     * recreated.
     */
    public static MineChangeStatuesDialog newInstance(int onlineStatusParam) {
        Bundle args = new Bundle();
        args.putInt(ONLINE_STATUES_KEY, onlineStatusParam);
        MineChangeStatuesDialog f = new MineChangeStatuesDialog();
        f.setArguments(args);
        return f;
    }

    @Override
    public int getGravity() {
        return 0;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_mine_change_statues;
    }

    @Override
    public float getWidthRatio() {
        return 0.86f;
    }

    @Override
    public void onDialogReady() {
        if (getArguments() != null) {
            // getInt yields 0 when the key is absent, so a missing status shows as resting. Any
            // value other than 0 or 1 leaves both radios unchecked.
            onlineStatus = getArguments().getInt(ONLINE_STATUES_KEY);

            orderTakingRadio.setChecked(1 == onlineStatus);
            restingRadio.setChecked(onlineStatus == 0);
        }
    }

    @Override
    public boolean isBackKeyEnabled() {
        return false;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return true;
    }

    @Override
    public void initView(View mContentView) {
        orderTakingLayout = mContentView.findViewById(R.id.cl_order_taking);
        restingLayout = mContentView.findViewById(R.id.cl_resting);

        orderTakingRadio = mContentView.findViewById(R.id.rb_order_taking);
        restingRadio = mContentView.findViewById(R.id.rb_resting);

        restingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // Each row tap sets both radios by hand, so exactly one stays checked. Neither row
                // handler dismisses the dialog.
                restingRadio.setChecked(true);
                orderTakingRadio.setChecked(false);
                if (confirmListener != null) confirmListener.cancel();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        orderTakingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                restingRadio.setChecked(false);
                orderTakingRadio.setChecked(true);
                if (confirmListener != null) confirmListener.confirm();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getYOffset() {
        return -100;
    }
}
