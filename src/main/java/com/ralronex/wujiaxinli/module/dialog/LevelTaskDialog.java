/*
 * Shows a task dialog with a single confirm button. Its overrides give the inherited dialog base
 * its gravity, layout, width ratio, back-key and outside-touch settings and vertical offset, and
 * initView wires the button. A click closes the dialog first and then calls the inherited
 * confirmListener, if one is set.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.view.View;
import android.widget.TextView;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import tracking.ClickTrackAspect;

public class LevelTaskDialog extends BaseDialogFragment {

    public TextView confirmButton;


    public static LevelTaskDialog newInstance() {
        return new LevelTaskDialog();
    }

    @Override
    public int getGravity() {
        // 0 is the value of Gravity.NO_GRAVITY, unlike the Gravity.CENTER returned by the loading
        // dialog.
        return 0;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_level_task;
    }

    @Override
    public float getWidthRatio() {
        return 0.78f;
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
        confirmButton = mContentView.findViewById(R.id.tv_sure);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // Dismissal comes before the callback. The state-loss variant avoids an exception
                // if the click arrives after the host has saved its state.
                dismissAllowingStateLoss();
                if (confirmListener != null) confirmListener.confirm();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getYOffset() {
        return -150;
    }


}
